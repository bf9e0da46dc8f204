/*
 * Loads a merchant's detail and its product categories with two separate requests through
 * MerchantDetailApi. Each request runs only while a view is attached, is bound to the view's
 * lifetime with bindAutoDispose, and maps code 200 to success, 4005 to reLogin and other codes to
 * failure. The two methods share no state besides model, so callers may invoke them in either
 * order or in parallel.
 */
package app.presenter;

import api.RxSchedulers;
import api2.MerchantDetailApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;
import contract.MerchantDetailView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MerchantDetailPresenter extends BasePresenter<MerchantDetailView> {

    public final MerchantDetailApi model;

    public MerchantDetailPresenter() {
        model = new MerchantDetailApi();
    }

    public void merchantDetail(int merchantId) {
        if (!isViewAttached()) return;
        model.getMerchantDetail(merchantId)
                .compose(RxSchedulers.<BaseObjectBean<MerchantDetailBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MerchantDetailBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<MerchantDetailBean> baseObjectBean) {
                        // Code 200 delivers the detail and 4005 asks for a new login. Other codes
                        // fail without the server's message.
                        if (200 == baseObjectBean.getCode()) {
                            view.getMerchantDetailSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getMerchantDetailFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reuse the message-free failure callback, so the view sees the
                        // same signal as for a bad code.
                        view.getMerchantDetailFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void productCategory(int merchantId) {
        if (!isViewAttached()) return;
        // This request is independent of merchantDetail; both take the same merchantId but neither
        // waits for the other.
        model.getProductCategories(merchantId)
                .compose(RxSchedulers.<BaseObjectBean<List<MerchantProductCategoryBean>>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<MerchantProductCategoryBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<MerchantProductCategoryBean>> baseObjectBean) {
                        // Code 200 gives the category list, 4005 asks for a new login, and other
                        // codes pass the server's message to the failure callback.
                        if (200 == baseObjectBean.getCode()) {
                            view.getMerchantProductCategorySuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getMerchantProductCategoryFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike merchantDetail, an error here goes to the view's general onError
                        // with the exception text.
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
