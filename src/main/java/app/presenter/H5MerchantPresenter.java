/*
 * Fetches a page of H5 merchant data for a category and reports clicks on H5 apps, both through
 * the H5Api built in the constructor. Each method skips the request when no view is attached,
 * applies the shared RxSchedulers transformer, ties the subscription to the view through
 * bindAutoDispose, and only then subscribes.
 */
package app.presenter;

import api.RxSchedulers;
import api2.H5Api;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.H5MerchantData;
import contract.H5MerchantView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class H5MerchantPresenter extends BasePresenter<H5MerchantView> {

    public H5Api model;

    public H5MerchantPresenter() {
        model = new H5Api();
    }

    public void h5Merchant(int categoryId, int page, int size) {
        // With no view attached the method returns before model is used, so no request is sent.
        if (!isViewAttached()) return;
        // categoryId, page and size are all ints and go to getH5MerchantData in this order;
        // swapping them still compiles.
        model.getH5MerchantData(categoryId, page, size)
                .compose(RxSchedulers.<BaseObjectBean<H5MerchantData>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<H5MerchantData>>() {
                    @Override
                    public void onNext(BaseObjectBean<H5MerchantData> baseObjectBean) {
                        // The server code picks the callback: 200 hands over the data, 4005 asks
                        // for a new login without a message, and any other code (for example 500)
                        // passes the server's message to the failure callback.
                        if (200 == baseObjectBean.getCode()) {
                            view.getH5MerchantNewSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getH5MerchantNewFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here instead of onNext, and the view
                        // gets only the exception's message.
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

    /**
     * Sends a click report for the given app id; the response, its code and any error are all
     * dropped, so nothing reaches the view.
     */
    public void reportH5AppClick(int id) {
        if (!isViewAttached()) return;
        model.clickH5App(id)
                .compose(RxSchedulers.<BaseObjectBean<Object>>schedulersTransformer())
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
}
