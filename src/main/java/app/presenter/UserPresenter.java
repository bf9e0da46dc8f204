/*
 * Handles the user-related requests through MineApi: an activity report tagged with a channel
 * code, the face style setting, and the user's info. Every method returns at once when no view is
 * attached. Each then uses the RxSchedulers transformer and bindAutoDispose before subscribing.
 * The face style and user info replies are sorted by code into success, reLogin or failure
 * callbacks, while the activity report produces no view callback at all.
 */
package app.presenter;

import api.RxSchedulers;
import api2.MineApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import contract.UserView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserPresenter extends BasePresenter<UserView> {

    public final MineApi model;

    public UserPresenter() {
        model = new MineApi();
    }

    public void reportActive(String channelCode) {
        if (!isViewAttached()) return;
        // The activity report is sent for the given channel code, but all four observer callbacks
        // are empty. Success, a bad code and a thrown error therefore all look the same to the
        // caller.
        model.reportActive(channelCode).compose(RxSchedulers.<BaseObjectBean<Object>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void faceStyle() {
        if (!isViewAttached()) return;
        model.getFaceStyle().compose(RxSchedulers.<BaseObjectBean<FaceStyleBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FaceStyleBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<FaceStyleBean> baseObjectBean) {
                        // Code 200 passes the face style data on, 4005 asks for a new login, and
                        // other codes send the server's message to getFaceStyleFailed.
                        if (200 == baseObjectBean.getCode()) {
                            view.getFaceStyleSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getFaceStyleFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the face style failure callback with the exception text, so
                        // the view handles both failure kinds in one callback.
                        view.getFaceStyleFailed(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

    }

    public void userInfo() {
        if (!isViewAttached()) return;
        model.getMineUserInfo()
                .compose(RxSchedulers.<BaseObjectBean<UserInfoBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<UserInfoBean> baseObjectBean) {
                        // Code 200 delivers the user info and 4005 asks for a new login. Any other
                        // code calls getUserInfoFailed with no message.
                        if (200 == baseObjectBean.getCode()) {
                            view.getUserInfoSuccess(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getUserInfoFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reuse the message-free failure callback, so a network error and a
                        // server refusal look the same to the view.
                        view.getUserInfoFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
