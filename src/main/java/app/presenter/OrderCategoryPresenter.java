/*
 * Loads the list of order statuses used as order categories through StageOrderListApi and passes
 * it to the view. The request runs only while a view is attached and is bound to the view's
 * lifetime through bindAutoDispose.
 */
package app.presenter;

import api.RxSchedulers;
import api2.StageOrderListApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;
import contract.OrderCategoryView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class OrderCategoryPresenter extends BasePresenter<OrderCategoryView> {


    public final StageOrderListApi model;

    public OrderCategoryPresenter() {
        model = new StageOrderListApi();
    }

    public void orderCategories() {
        if (!isViewAttached()) return;
        // Nothing is passed in: the full status list comes from the server on every call.
        model.getOrderStatuses()
                .compose(RxSchedulers.<BaseObjectBean<List<OrderAndByStageStatueBean>>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<OrderAndByStageStatueBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<OrderAndByStageStatueBean>> baseObjectBean) {
                        // Code 200 delivers the list and 4005 asks for a new login. Any other code
                        // calls getOrderCategoryListFailed without a message.
                        if (200 == baseObjectBean.getCode()) {
                            view.getOrderCategoryListSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getOrderCategoryListFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors call the same no-argument failure callback as a bad code, so the
                        // view cannot tell a network error from a server refusal.
                        view.getOrderCategoryListFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
