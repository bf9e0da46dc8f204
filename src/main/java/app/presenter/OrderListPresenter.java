/*
 * Sends one request per loadOrders call through an OrderListApi and routes the reply to an
 * OrderView. Code 200 passes the order list to getOrderListSuccessFul, and 4005 calls reLogin. Any
 * other code, and any thrown error, ends in getOrderListFailed.
 */
package app.presenter;

import api.RxSchedulers;
import api2.OrderListApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductOrderBean;
import contract.OrderView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Loads the contract orders of one cycle status. Failure callbacks carry no message.
 */
public class OrderListPresenter extends BasePresenter<OrderView> {

    /**
     * Built once in the constructor; every loadOrders call goes through this same instance.
     */
    public final OrderListApi orderListRepository;

    public OrderListPresenter() {
        this.orderListRepository = new OrderListApi();
    }

    /**
     * cycleStatus is forwarded unchanged, null included. Each call starts an independent
     * request, so a later reply can arrive before an earlier one.
     */
    public void loadOrders(String cycleStatus){
        // An unattached view makes the call a no-op, with no request and no callback.
        if (!isViewAttached()) {
            return;
        }
        orderListRepository.getProductOrders(cycleStatus)
                .compose(RxSchedulers.<BaseObjectBean<List<ProductOrderBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<ProductOrderBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductOrderBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<ProductOrderBean>> entity) {
                        // Example: a reply with code 4005 calls only reLogin, never
                        // getOrderListFailed; code 500 calls getOrderListFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getOrderListSuccessFul(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getOrderListFailed();
                        }
                    }

                    // Errors raised on the way, such as a failed connection, end in the same
                    // callback as a bad reply code.
                    @Override
                    public void onError(Throwable throwable) {
                        //请求出错
                        view.getOrderListFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is not kept, so the presenter cannot cancel an earlier
                    // request when another cycle status is loaded.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
