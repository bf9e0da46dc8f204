/*
 * Callbacks for two independent requests, user info and face style. Only the face-style failure
 * carries a message.
 */
package contract;

import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import mvp.BaseView;

/**
 * Main screen: user info, face config.
 */
public interface UserView extends BaseView {
    void getUserInfoSuccess(UserInfoBean entity);

    void getUserInfoFailed();

    void getFaceStyleSuccessful(FaceStyleBean entity);

    void getFaceStyleFailed(String message);
}
