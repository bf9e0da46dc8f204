/*
 * Loads two lists for the merchant screen through MerchantApi: hot merchants and merchant
 * categories. The two methods share only the model and the view. Each guards on an attached view,
 * runs its request through the shared scheduler transformer and the view's bindAutoDispose
 * converter, and maps the reply to that list's success, re-login or failure callback.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;

import java.util.List;

import api2.MerchantApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.MerchantView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MerchantPresenter extends BasePresenter<MerchantView> {
    /**
     * Final and shared by both requests.
     */
    public final MerchantApi model = new MerchantApi();

    /**
     * Takes no parameters; the request is fully defined by MerchantApi.getHotMerchants.
     */
    public void getHotMerchant() {
        if (!isViewAttached()) {
            return;
        }
        model.getHotMerchants()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<MerchantBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<MerchantBean>> o) {
                        // Code 200 delivers the list and 4005 triggers reLogin. Any other code,
                        // for instance 401, sends getMessage() to getHotMerchantFailed. Each
                        // branch returns, so only one callback runs per response.
                        if (200 == o.getCode()) {
                            view.getHotMerchantSuccessful(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        view.getHotMerchantFailed(o.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors share getHotMerchantFailed with rejected codes, and
                        // throwable.getMessage() may be null.
                        view.getHotMerchantFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as getHotMerchant but for categories, and it does not depend on the
     * hot-merchant call having run.
     */
    public void getMerchantCategory() {
        if (!isViewAttached()) {
            return;
        }
        model.getMerchantCategoryList()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<MerchantCategoryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<MerchantCategoryBean>> o) {
                        if (200 == o.getCode()) {
                            view.getMerchantCategorySuccessful(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        // Rejected codes report the server's message to getMerchantCategoryFailed.
                        view.getMerchantCategoryFailed(o.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors reach the same category failure callback.
                        view.getMerchantCategoryFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
