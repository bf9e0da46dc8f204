/*
 * Fetches one page of a merchant's products, filtered by category, through ProductListApi and
 * passes the outcome to the view. The request runs only while a view is attached and is bound to
 * the view's lifetime through bindAutoDispose.
 */
package app.presenter;

import api.RxSchedulers;
import api2.ProductListApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailProductListBean;
import contract.MerchantProductListView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MerchantProductListPresenter extends BasePresenter<MerchantProductListView> {

    public ProductListApi model;

    public MerchantProductListPresenter() {
        model = new ProductListApi();
    }

    public void productList(int merchantId, int categoryId, int page, int size) {
        // Returning here means no request and no callback, so the view gets no loading or failure
        // signal when it is detached.
        if (!isViewAttached()) return;
        // The four ints go to getMerchantProducts in the order merchantId, categoryId,
        // page, size. The compiler cannot catch a swap because all four share one
        // type.
        model.getMerchantProducts(merchantId, categoryId, page, size)
                .compose(RxSchedulers.<BaseObjectBean<MerchantDetailProductListBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MerchantDetailProductListBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<MerchantDetailProductListBean> baseObjectBean) {
                        // Code 200 passes the page data to the view, 4005 asks for a new login,
                        // and any other code forwards the server's message to
                        // getProductListFailed.
                        if (200 == baseObjectBean.getCode()) {
                            view.getProductListSuccess(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getProductListFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors skip the code check and reach the general
                        // onError with the exception's message.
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
}
