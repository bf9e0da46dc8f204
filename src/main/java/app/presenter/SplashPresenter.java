/*
 * Fetches the user profile and the version-control data used at startup and forwards the replies
 * to a splash view. Both methods return early without an attached view, then subscribe to a
 * UserApi request through the RxSchedulers transformer and the view's bindAutoDispose. A 200 code
 * passes the data to a success callback. Every other code, 4005 included, goes to a failure
 * callback, because neither method calls reLogin, and stream errors go to the view's onError.
 */
package app.presenter;

import android.util.Log;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import api.RxSchedulers;
import api2.UserApi;
import base.BasePresenter;
import contract.SplashView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SplashPresenter extends BasePresenter<SplashView> {

    public final UserApi model = new UserApi();
    /**
     * Log tag shared by both observers. It is a public mutable field, so changing it affects later
     * log lines.
     */
    public String tag = "SplashPresenter";

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (!isViewAttached()) {
            return;
        }

        model.getUserInfo().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<UserInfoBean>>() {
            @Override
            public void onNext(BaseObjectBean<UserInfoBean> userInfoBean) {
                // Logs the whole reply through its toString before the code is checked.
                Log.d(tag, "onNext: " + userInfoBean);
                if (200 == userInfoBean.getCode()) {
                    view.getUserInfoSuccess(userInfoBean.getData());
                } else {
                    // A 4005 code returns through the same getUserInfoFailed call as the final
                    // line, so its outcome matches any other non-200 code.
                    if (4005 == userInfoBean.getCode()) {
                        view.getUserInfoFailed();
                        return;
                    }
                    view.getUserInfoFailed();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(tag, "onError: " + throwable.toString());
                view.onError(throwable.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 版本控制信息
     */
    public void getVersionControlInfo(String version) {
        if (!isViewAttached()) {
            return;
        }

        // The version is passed unchanged to getVersionControl.
        model.getVersionControl(version).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<VersionControlBean>>() {
            @Override
            public void onNext(BaseObjectBean<VersionControlBean> versionControlBeanBaseObjectBean) {
                if (200 == versionControlBeanBaseObjectBean.getCode()) {
                    view.getVersionControlInfoSuccess(versionControlBeanBaseObjectBean.getData());
                } else {
                    if (4005 == versionControlBeanBaseObjectBean.getCode()) {
                        // As in getUserInfo, a 4005 code gets the same failure callback and server
                        // message as any other non-200 code.
                        view.getVersionControlInfoFailed(versionControlBeanBaseObjectBean.getMessage());
                        return;
                    }
                    view.getVersionControlInfoFailed(versionControlBeanBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Stream errors skip getVersionControlInfoFailed and pass the throwable's message
                // to onError.
                view.onError(throwable.getMessage());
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
