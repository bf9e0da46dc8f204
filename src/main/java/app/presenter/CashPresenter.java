/*
 * Loads a merchant's details and records product clicks through CashApi, reporting results to
 * CashMerchantView. Both methods build the request from the model, apply the shared scheduler
 * transformer and the view's bindAutoDispose converter, then dispatch by response code. Code 200
 * hands over the data, 4005 calls reLogin, and any other code goes to that method's failure
 * callback. The two methods differ in their guards and in where stream errors are sent.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;

import api2.CashApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.CashMerchantView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CashPresenter extends BasePresenter<CashMerchantView> {
    /**
     * Not final, so another CashApi can be assigned; both methods read it at call time.
     */
    public CashApi model = new CashApi();

    /**
     * 商家详情
     */
    public void getCashMerchant(int id) {
        // Returns before any request when no view is attached; submitCashClick has no such check.
        if (!isViewAttached()){
            return;
        }
        model.getCashMerchant(id)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CashMerchantBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CashMerchantBean> o) {
                        if (200 == o.getCode()) {
                            view.getCashMerchantSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        // Codes other than 200 and 4005 pass the server's message along; for
                        // example, a code of 500 reaches getCashMerchantFailed with getMessage().
                        view.getCashMerchantFailed(o.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors go to the view's general onError, not
                        // getCashMerchantFailed, so a failed request and a rejected code reach
                        // different view methods.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 商家产品点击量
     */
    public void submitCashClick(int id) {
        // There is no attached-view check here and view is used directly, so callers need the view
        // set before recording a click.
        model.clickCashProduct(id)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CashProClickResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CashProClickResponse> cashProClickResponseBaseObjectBean) {
                        if (200 == cashProClickResponseBaseObjectBean.getCode()) {
                            view.getCashClickSuccess(cashProClickResponseBaseObjectBean.getData());
                            return;
                        }
                        if (4005 == cashProClickResponseBaseObjectBean.getCode()) {
                            view.reLogin();
                            return;
                        }
                        view.getCashClickFailed(cashProClickResponseBaseObjectBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Here, unlike in getCashMerchant, stream errors share getCashClickFailed
                        // with rejected codes.
                        view.getCashClickFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
