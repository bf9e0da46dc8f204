/*
 * Requests a phone product's detail and creates an order for a chosen sku through
 * ProductDetailApi, passing each outcome to the attached ProductDetailView. Each call first checks
 * that a view is attached, then composes the request with RxSchedulers.schedulersTransformer and
 * binds it with bindAutoDispose. Replies are routed by code: 200 gives the data to the success
 * callback, 4005 calls reLogin, and other codes give the server message to the failure callback. A
 * stream error reaches the same failure callback with the error's message, which may be null. The
 * order call also writes debug log lines.
 */
package app.presenter;

import android.util.Log;

import base.BasePresenter;
import api.RxSchedulers;
import api2.ProductDetailApi;
import contract.ProductDetailView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CreateOrderResultBean;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    /**
     * Shared by the detail request and the order request for the life of this presenter.
     */
    public final ProductDetailApi model = new ProductDetailApi();

    /**
     * Does nothing while no view is attached. productId, adPosition and advertisementId go to the
     * request unchanged, and nothing here checks the strings for null or empty.
     */
    public void loadProductPhoneDetail(int productId, String adPosition, String advertisementId) {
        if (!isViewAttached())
            return;
        model.getProductPhoneDetail(productId, adPosition, advertisementId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ProductPhoneDetailBean>>() {

                    @Override
                    public void onNext(BaseObjectBean<ProductPhoneDetailBean> productPhoneDetailBeanBaseObjectBean) {
                        // For example, a code-200 reply passes its ProductPhoneDetailBean on as
                        // is, which may be null. A code-4005 reply calls reLogin, and no detail
                        // callback runs.
                        if (200 == productPhoneDetailBeanBaseObjectBean.getCode())
                            view.getProductPhoneDetailSuccessful(productPhoneDetailBeanBaseObjectBean.getData());
                        else if (4005 == productPhoneDetailBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getProductPhoneDetailFailed(productPhoneDetailBeanBaseObjectBean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view cannot tell this from a failing server code, since both paths
                        // use getProductPhoneDetailFailed.
                        view.getProductPhoneDetailFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    /**
     * skuId and screen go to the request unchanged. Nothing here blocks a repeat call, so
     * calling twice sends two create requests.
     */
    public void createOrder(int skuId, int screen) {
        if (!isViewAttached())
            return;
        model.createOrder(skuId, screen)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CreateOrderResultBean>>() {

                    @Override
                    public void onNext(BaseObjectBean<CreateOrderResultBean> createOrderResultBeanBaseObjectBean) {
                        // Logs each reply before routing it; the log line includes neither the
                        // code nor the data.
                        Log.d("ProductDetailPresenter", "onNext: ");
                        // Code 200 delivers the CreateOrderResultBean to
                        // CreateProductOrderSuccessful. Code 4005 calls reLogin and no order
                        // result reaches the view, and any other code passes the server message to
                        // CreateProductOrderFailed.
                        if (200 == createOrderResultBeanBaseObjectBean.getCode())
                            view.CreateProductOrderSuccessful(createOrderResultBeanBaseObjectBean.getData());
                        else if (4005 == createOrderResultBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.CreateProductOrderFailed(createOrderResultBeanBaseObjectBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The same error text is logged and then forwarded, so the log shows what
                        // the view received.
                        Log.d("ProductDetailPresenter", "onError: " + throwable.getMessage());
                        view.CreateProductOrderFailed(throwable.getMessage());
                    }

                    // Nothing needs to happen here, because onNext or onError already reports each
                    // result.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

}
