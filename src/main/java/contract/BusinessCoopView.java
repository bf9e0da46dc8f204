/*
 * Reports the result of a cooperation request: the server's reply or an error message.
 */
package contract;

import com.raltelin.kakaya.bean.CoopResponseBean;

import mvp.BaseView;

/**
 * Business cooperation form.
 */
public interface BusinessCoopView extends BaseView {
    void submitCoopSuccess(CoopResponseBean coopResponseBean);

    void submitCoopFailed(String msg);
}
