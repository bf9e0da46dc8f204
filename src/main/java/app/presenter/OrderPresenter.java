/*
 * Loads an order's details and the order's user information through OrderApi for OrderDetailView.
 * Each method pipes its request through the shared scheduler transformer and the view's
 * bindAutoDispose converter, then dispatches by code. Code 200 delivers the data, 4005 calls
 * reLogin, and other codes go to a no-argument failure callback. Only getOrderDetail checks for an
 * attached view first, and the two methods handle stream errors differently.
 */
package app.presenter;

import android.util.Log;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api2.OrderApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.OrderDetailView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OrderPresenter extends BasePresenter<OrderDetailView> {

    /**
     * Final, so one OrderApi serves both requests.
     */
    public final OrderApi model = new OrderApi();

    /**
     * 获取订单详情
     *
     * @param orderId 订单编号
     */
    public void getOrderDetail(int orderId) {
        // Returns before any request if no view is attached.
        if (!isViewAttached()) {
            return;
        }
        model.getOrderDetail(orderId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<OrderDetailBean> o) {
                        if (200 == o.getCode()) {
                            view.getOrderDetailSuccessful(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        // No message is passed, so a rejected order code and a stream error look
                        // the same to the view.
                        view.getOrderDetailFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Logged, then reported like a failing code.
                        Log.d("OrderPresenter", "onError: " + throwable.getMessage());
                        view.getOrderDetailFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取订单用户信息
     */
    public void getUserInfo() {
        // No attached-view check comes before this call, so view must already be set when it is
        // called.
        model.getOrderUserInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<UserInfoBean> o) {
                        if (200 == o.getCode()) {
                            view.getUserInfoSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        // Codes other than 200 and 4005, say 500, call getUserInfoFailed with no
                        // message.
                        view.getUserInfoFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike in getOrderDetail, stream errors here go to the view's general
                        // onError with the throwable's message rather than to getUserInfoFailed.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
