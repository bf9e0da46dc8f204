/*
 * Loads the cash screen's topics, product pages and tips, and reports product and ad clicks, all
 * through one CashHomeApi instance. Each method builds an Observable from the model, moves it to
 * the io scheduler with main-thread delivery, binds it to the view's auto-dispose scope and
 * subscribes. The three loaders report failing codes without a message and send transport errors
 * to onError. The two click handlers send both kinds of failure, with a message, to their own
 * failed callback. The calls are independent and may run in any order.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.CashHomeApi;
import contract.CashView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashAdClickResponse;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.CashProductData;
import com.raltelin.kakaya.bean.CashTipsBean;
import com.raltelin.kakaya.bean.CashTopicBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the cash home screen. Each method sends one request through the model and turns
 * the code in the reply into a single view callback.
 */
public class PettyCashPresenter extends BasePresenter<CashView> {

    /**
     * This one model instance is shared by every request this presenter sends.
     */
    public final CashHomeApi model = new CashHomeApi();

    /**
     * Returns without sending a request while no view is attached, because the chain below uses
     * view to bind the subscription.
     */
    public void loadCashTopics() {
        if (!isViewAttached())
            return;
        // The subscription is bound through bindAutoDispose, so its disposal follows the scope the
        // view supplies.
        model.getCashTopics()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<CashTopicBean>>>() {

                    @Override
                    public void onNext(BaseObjectBean<List<CashTopicBean>> cashTopicBeanBaseObjectBean) {
                        // Only code 200 counts as success and hands the payload to the view. Code
                        // 4005 calls reLogin. Every other code, unknown ones included, ends in
                        // getCashTopicFailed. A transport failure goes to onError and never
                        // reaches this method.
                        if (200 == cashTopicBeanBaseObjectBean.getCode())
                            view.getCashTopicSuccessful(cashTopicBeanBaseObjectBean.getData());
                        else if (4005 == cashTopicBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getCashTopicFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the message of the throwable reaches the view. It is null when the
                        // exception carries none.
                        view.onError(throwable.getMessage());
                    }

                    // Retrofit's Observable completes right after its one reply, so there is
                    // nothing to do at that point.
                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is not kept, because disposal is left to the auto-dispose
                    // binding.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    /**
     * page and pageSize go to the request unchanged. There is no range check here, so
     * zero or negative values are sent as they are.
     */
    public void loadCashProducts(int page, int pageSize) {
        // Returning here drops the page request entirely. The caller gets no callback and must ask
        // for the page again once a view is attached.
        if (!isViewAttached())
            return;
        // Each call requests one page, and nothing here tracks the current page, so repeated calls
        // with the same page send repeated requests.
        model.getCashProducts(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CashProductData>>() {

                    @Override
                    public void onNext(BaseObjectBean<CashProductData> cashProductBeanBaseObjectBean) {
                        // Same code mapping as the topics request. The failure callback carries no
                        // server message.
                        if (200 == cashProductBeanBaseObjectBean.getCode())
                            view.getCashProductSuccessful(cashProductBeanBaseObjectBean.getData());
                        else if (4005 == cashProductBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getCashProductFailed();
                    }

                    // Errors loading a product page go to the generic onError, so the callback
                    // alone does not tell them apart from topic or tips errors.
                    @Override
                    public void onError(Throwable throwable) {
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
     * Same guard and code mapping as loadCashTopics, ending in the tips callbacks.
     */
    public void loadCashTips() {
        if (!isViewAttached())
            return;
        // Every call sends a new request, and results are not cached between calls.
        model.getCashTips()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<CashTipsBean>>>() {

                    @Override
                    public void onNext(BaseObjectBean<List<CashTipsBean>> cashTipsBeanBaseObjectBean) {
                        // Example: code 200 with an empty list still calls getTipsSuccessful,
                        // while code 500 calls getTipsFailed with no message.
                        if (200 == cashTipsBeanBaseObjectBean.getCode())
                            view.getTipsSuccessful(cashTipsBeanBaseObjectBean.getData());
                        else if (4005 == cashTipsBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getTipsFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors, unlike failing codes, reach the generic onError with
                        // the throwable's message.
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
     * The view must be attached when this is called. There is no attachment check, and view is
     * used at once to bind the subscription.
     */
    public void clickCashProduct(int productId) {
        // productId is sent unchanged, with no range or duplicate check, so each call sends its
        // own request.
        model.clickCashProductItem(productId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CashProClickResponse>>() {

                    @Override
                    public void onNext(BaseObjectBean<CashProClickResponse> baseObjectBean) {
                        // Unlike the list loaders, a failure here passes the server's message on
                        // to the view.
                        if (200 == baseObjectBean.getCode())
                            view.getCashClickSuccess(baseObjectBean.getData());
                        else if (4005 == baseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getCashClickFailed(baseObjectBean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors share getCashClickFailed with failing codes, so the
                        // view sees one failure path for clicks. A throwable that has no message
                        // passes null.
                        view.getCashClickFailed(throwable.getMessage());
                    }

                    // The disposable is unused here too, because the binding set up above handles
                    // disposal.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    /**
     * Guarded like the loaders, so a click while no view is attached sends no request.
     */
    public void clickCashAd(int adId) {
        if (!isViewAttached())
            return;
        // adId is sent unchanged, and as with product clicks, each call sends its own request.
        model.clickCashAd(adId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CashAdClickResponse>>() {

                    @Override
                    public void onNext(BaseObjectBean<CashAdClickResponse> baseObjectBean) {
                        // Same three-way split as clickCashProduct but ending in the ad callbacks,
                        // and a failing code passes the server's message on.
                        if (200 == baseObjectBean.getCode())
                            view.cashAdClickSuccessFul(baseObjectBean.getData());
                        else if (4005 == baseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.cashAdClickFailed(baseObjectBean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As with product clicks, a transport error reaches cashAdClickFailed
                        // rather than the generic onError.
                        view.cashAdClickFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

}
