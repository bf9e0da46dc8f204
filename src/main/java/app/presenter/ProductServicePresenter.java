/*
 * Fetches the list of product services through ProductServiceApi and reports it to the attached
 * ProductServiceView. The call is skipped while no view is attached. The request is composed with
 * RxSchedulers.schedulersTransformer and bound with bindAutoDispose. Code 200 delivers the list,
 * code 4005 calls reLogin, and any other code or a stream error calls the argument-free failure
 * callback.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.ProductServiceApi;
import contract.ProductServiceView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductServiceBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ProductServicePresenter extends BasePresenter<ProductServiceView> {

    /**
     * The same instance serves every call to loadProductServices.
     */
    public final ProductServiceApi model = new ProductServiceApi();

    public void loadProductServices(){
        if (!isViewAttached())
            return;
        model.getProductServices()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<ProductServiceBean>>>() {

                    @Override
                    public void onNext(BaseObjectBean<List<ProductServiceBean>> listBaseObjectBean) {
                        // For example, a code-404 reply calls getProductServiceBeanFailed, and its
                        // server message is dropped.
                        if (200 == listBaseObjectBean.getCode())
                            view.getProductServiceBeanSuccessful(listBaseObjectBean.getData());
                        else if (4005 == listBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getProductServiceBeanFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error's message is discarded here, as it is for failing codes.
                        view.getProductServiceBeanFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

}
