/*
 * Callbacks for loading the relation choices and for saving the contacts. The save result is an
 * untyped Object, and both failures carry a message.
 */
package contract;

import com.raltelin.kakaya.bean.EmergencyRelationBean;

import java.util.List;

import mvp.BaseView;

/**
 * Emergency contacts: relation list and save.
 */
public interface SaveEmergencyView extends BaseView {
    void getEmergencySuccess(List<EmergencyRelationBean> beans);

    void getEmergencyFailed(String message);

    void saveEmergencySuccess(Object o);

    void saveEmergencyFailed(String message);
}
