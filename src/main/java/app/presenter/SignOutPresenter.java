/*
 * Sends a sign-out request and reports the outcome to a settings view. signOut checks for an
 * attached view, subscribes to the ConfigApi request through the shared scheduler transformer and
 * the view's bindAutoDispose, and maps the reply code to view callbacks.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;

import api.RxSchedulers;
import api2.ConfigApi;
import base.BasePresenter;
import contract.SettingView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class SignOutPresenter extends BasePresenter<SettingView> {

    public final ConfigApi model = new ConfigApi();

    /**
     * 退出登录
     */
    public void signOut() {
        if (!isViewAttached()) {
            return;
        }
        model.signOut().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onNext(BaseObjectBean<Object> signResultBean) {
                if (200 == signResultBean.getCode()) {
                    view.userSignOutSuccess();
                } else {
                    // Unlike the other presenters, this branch does not return after reLogin: on
                    // 4005 the view gets reLogin and then userSignOutFailed with the server
                    // message.
                    if (4005 == signResultBean.getCode()) {
                        view.reLogin();
                        view.userSignOutFailed(signResultBean.getMessage());
                    } else {
                        // Other non-200 codes bypass userSignOutFailed and use the generic
                        // onError.
                        view.onError(signResultBean.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                view.onError(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

}
