/*
 * Runs the login screen's three requests, each through LoginApi: sending an SMS code, checking the
 * app version, and logging in with mobile, code and channel. Every method returns at once when no
 * view is attached. Each then applies the RxSchedulers transformer, binds the subscription to the
 * view with bindAutoDispose, and maps the reply's code to view callbacks. Unlike most presenters
 * here, no method calls reLogin, because code 4005 is either handled as a plain failure or not
 * checked at all.
 */
package app.presenter;

import api.RxSchedulers;
import api2.LoginApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;
import contract.LoginView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginView> {
    public final LoginApi model;

    public LoginPresenter() {
        model = new LoginApi();
    }

    public void sendSmsCode(String mobile) {
        if (!isViewAttached()) return;
        // The request is sent only after the attach check above, so a detached screen never
        // triggers an SMS.
        model.sendSmsCode(mobile).compose(RxSchedulers.<BaseObjectBean<VerifyBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VerifyBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<VerifyBean> baseObjectBean) {
                        // There is no 4005 branch: every code other than 200 goes to the failure
                        // callback with the server's message.
                        if (200 == baseObjectBean.getCode()) {
                            view.onGetVerifyCodeSuccess(baseObjectBean.getData());
                        } else {
                            view.onGetVerifyCodeFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets a fixed message here rather than the exception's text,
                        // unlike the other methods in this class.
                        view.onError("服务异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

    }

    public void versionControl(String version) {
        if (!isViewAttached()) return;
        model.getLoginVersionControl(version)
                .compose(RxSchedulers.<BaseObjectBean<VersionControlBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VersionControlBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<VersionControlBean> baseObjectBean) {
                        // Code 4005 and every other non-200 code end in the same failure callback
                        // with the server's message, so version checks never lead to reLogin.
                        if (200 == baseObjectBean.getCode()) {
                            view.getVersionControlInfoSuccess(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.getVersionControlInfoFailed(baseObjectBean.getMessage());
                        } else {
                            view.getVersionControlInfoFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void login(String mobile, String code, String channelCode) {
        if (!isViewAttached()) return;
        // The loading state is shown before the request is built and before the attach-checked
        // subscription starts. The callbacks below only report the result, failure or error.
        view.showLoading();
        model.login(mobile, code, channelCode)
                .compose(RxSchedulers.<BaseObjectBean<LoginBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<LoginBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<LoginBean> baseObjectBean) {
                        // Code 200 passes the LoginBean to the view. Every other code, including
                        // 4005, goes to onLoginFailed with the server's message.
                        if (200 == baseObjectBean.getCode()) {
                            view.onLoginSuccess(baseObjectBean.getData());
                        } else {
                            view.onLoginFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
