/*
 * Requests the product orders that match a status and a cycle status through OrderSearchApi and
 * gives the list to the view. The request is skipped when no view is attached and is bound to the
 * view's lifetime with bindAutoDispose.
 */
package app.presenter;

import api.RxSchedulers;
import api2.OrderSearchApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductOrderBean;
import contract.OrderListView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the order list, fetched by status and cycle status.
 */
public class OrderListPresenter2 extends BasePresenter<OrderListView> {
    public final OrderSearchApi model;

    public OrderListPresenter2() {
        model = new OrderSearchApi();
    }

    public void orderList(String status, String cycleStatus) {
        if (!isViewAttached()) return;
        // status and cycleStatus are both Strings and are passed in this order; swapping them
        // still compiles. Neither value is checked or changed before sending.
        model.getProductOrdersByStatus(status, cycleStatus)
                .compose(RxSchedulers.<BaseObjectBean<List<ProductOrderBean>>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductOrderBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<ProductOrderBean>> baseObjectBean) {
                        // Code 200 delivers the order list and 4005 asks for a new login. Other
                        // codes call getOrderListFailed without the server's message.
                        if (200 == baseObjectBean.getCode()) {
                            view.getOrderListSuccessFul(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getOrderListFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error ends in the same failure callback as a bad code, with no
                        // message passed along.
                        view.getOrderListFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

    }
}
