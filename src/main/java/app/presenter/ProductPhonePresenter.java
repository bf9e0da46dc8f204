/*
 * Fetches a category's phone products through ProductPhoneApi and hands the list to the attached
 * ProductPhoneView. The request is composed with RxSchedulers.schedulersTransformer and bound with
 * bindAutoDispose. A reply with code 200 delivers its data, code 4005 calls reLogin, and any other
 * code or a stream error calls the failure callback.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.ProductPhoneApi;
import contract.ProductPhoneView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductPhoneBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Loads the phone list of one category; appId, when given, also filters it by app_id.
 */
public class ProductPhonePresenter extends BasePresenter<ProductPhoneView> {

    public final ProductPhoneApi model = new ProductPhoneApi();

    public void loadProductPhones(String category, String appId){
        // With no view attached, no request is made and the view gets no callback.
        if (!isViewAttached())
            return;
        model.getProductPhones(category, appId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductPhoneBean>>>() {

                    @Override
                    public void onNext(BaseObjectBean<List<ProductPhoneBean>> listBaseObjectBean) {
                        // The failure callback takes no argument, so neither a server message nor
                        // an error text reaches the view; code 200 passes the list on without a
                        // null check.
                        if (200 == listBaseObjectBean.getCode())
                            view.getProductPhoneListSuccess(listBaseObjectBean.getData());
                        else if (4005 == listBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getProductPhoneListFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A stream error looks the same to the view as a failing code.
                        view.getProductPhoneListFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }
}
