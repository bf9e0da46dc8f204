/*
 * Callbacks for two start-screen requests, version control and user info. Only the version failure
 * carries a message.
 */
package contract;

import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import mvp.BaseView;

/**
 * Start screen: version control and user info.
 */
public interface SplashView extends BaseView {
    void getVersionControlInfoSuccess(VersionControlBean versionControlBean);

    void getVersionControlInfoFailed(String msg);

    void getUserInfoSuccess(UserInfoBean userInfoBean);

    void getUserInfoFailed();
}
