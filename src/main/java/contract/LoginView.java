/*
 * Callbacks for the login flow: requesting an SMS code, logging in with that code, and fetching
 * version-control info. Every failure here carries a message string.
 */
package contract;

import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import mvp.BaseView;

/**
 * Login with phone and SMS code.
 */
public interface LoginView extends BaseView {
    void onGetVerifyCodeSuccess(VerifyBean verifyBean);

    void onGetVerifyCodeFailed(String message);

    void onLoginSuccess(LoginBean loginBean);

    void onLoginFailed(String message);

    void getVersionControlInfoSuccess(VersionControlBean versionControlBean);

    void getVersionControlInfoFailed(String message);
}
