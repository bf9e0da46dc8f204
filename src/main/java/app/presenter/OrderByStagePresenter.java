/*
 * Sends a request through a StageOrderApi and reports the result to an OrderByStageView. A bad
 * reply code and a thrown error both end in getOrderByStageListFailed.
 */
package app.presenter;

import api.RxSchedulers;
import api2.StageOrderApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;
import contract.OrderByStageView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Loads the contract orders' status tabs (the order cycle statuses), with no parameters. Every
 * reply is split by the same code rules as the other presenters.
 */
public class OrderByStagePresenter extends BasePresenter<OrderByStageView> {

    /**
     * Built once in the constructor; every loadOrderByStage call goes through this same instance.
     */
    public final StageOrderApi orderByStageRepository;

    public OrderByStagePresenter() {
        this.orderByStageRepository =new StageOrderApi();
    }

    public void loadOrderByStage(){
        // Without an attached view nothing is requested and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        orderByStageRepository.getOrderCycleStatuses()
                .compose(RxSchedulers.<BaseObjectBean<List<OrderAndByStageStatueBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<OrderAndByStageStatueBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<OrderAndByStageStatueBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<OrderAndByStageStatueBean>> entity) {
                        // Example: a reply with code 4005 calls only reLogin and never the failure
                        // callback, while code 500 calls getOrderByStageListFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getOrderByStageListSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getOrderByStageListFailed();
                        }
                    }

                    // A failed connection or parse lands in the same callback as a bad code, so
                    // the view cannot tell the two apart.
                    @Override
                    public void onError(Throwable throwable) {
                        //请求出错
                        view.getOrderByStageListFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is ignored; cancellation relies on the bindAutoDispose
                    // conversion.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
