/*
 * Loads the merchants of one category through MerchantSearchApi and gives the list or a failure
 * signal to the view. The request starts only while a view is attached, and it is bound to the
 * view's lifetime through bindAutoDispose.
 */
package app.presenter;

import api.RxSchedulers;
import api2.MerchantSearchApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantBean;
import contract.HotMerchantView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the merchants of one category (app/list), shown on the strict selection tab.
 */
public class HotMerchantPresenter extends BasePresenter<HotMerchantView> {

    public final MerchantSearchApi model;

    public HotMerchantPresenter() {
        model = new MerchantSearchApi();
    }

    public void hotMerchants(String category) {
        if (!isViewAttached()) return;
        // A category of "0" is sent as an empty string, so "0" becomes "" while "12" stays "12". A
        // null category fails the equals check and is passed on unchanged.
        model.getMerchants("0".equals(category) ? "" : category)
                .compose(RxSchedulers.<BaseObjectBean<List<MerchantBean>>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<MerchantBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<MerchantBean>> baseObjectBean) {
                        // Code 200 delivers the list and 4005 asks for a new login. Any other code
                        // calls the failure callback without the server's message.
                        if (200 == baseObjectBean.getCode()) {
                            view.getHotMerchantSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getHotMerchantFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end in the same message-free failure callback as a non-200 code,
                        // so the view cannot tell a transport error from a server refusal.
                        view.getHotMerchantFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
