/*
 * Sends a new address or an edited one to the server through one AddressApi instance and reports
 * the outcome to the view. Each method checks that the view is attached, runs the request on the
 * io scheduler with main-thread callbacks, binds it to the view's auto-dispose scope and maps the
 * reply code. A transport error ends in saveAddressFailed for a save but in the generic onError
 * for an update.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.AddressApi;
import contract.SaveAddressView;
import com.raltelin.kakaya.bean.AddressBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.SaveAddressResultBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Saves a new address or updates an existing one. Both requests share the same mapping of reply
 * codes.
 */
public class SaveAddressPresenter extends BasePresenter<SaveAddressView> {

    //Get the Model layer interface
    //所需要用到的接口都定义在这个Model中，通过这个Model来进行调用
    public final AddressApi model = new AddressApi();

    /**
     * Skips the request while no view is attached. The bean goes to the model as given, and no
     * field is checked here.
     */
    public void saveAddress(AddressBean addressBean) {
        // Returning early means the save is dropped, not deferred, while the view is detached.
        if (!isViewAttached())
            return;
        // The model receives the bean unchanged. Input the server rejects comes back through the
        // failure branches below, not as an exception here.
        model.saveAddress(addressBean)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SaveAddressResultBean>>() {

                    @Override
                    public void onNext(BaseObjectBean<SaveAddressResultBean> saveAddressResultBeanBaseObjectBean) {
                        // Codes are tested in the order 200, 4005, 4013. Code 4013 replaces the
                        // server's message with a fixed one about special characters. Any other
                        // failing code shows the server's own message.
                        if (200 == saveAddressResultBeanBaseObjectBean.getCode())
                            view.saveAddressSuccess(saveAddressResultBeanBaseObjectBean.getData());
                        else if (4005 == saveAddressResultBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else if (4013 == saveAddressResultBeanBaseObjectBean.getCode())
                            view.saveAddressFailed("请勿输入特殊字符");
                        else
                            view.saveAddressFailed(saveAddressResultBeanBaseObjectBean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error on save reaches saveAddressFailed with the throwable's
                        // message, so one callback covers both kinds of failure.
                        view.saveAddressFailed(throwable.getMessage());
                    }

                    // Disposal is handled by the auto-dispose binding, so the disposable is
                    // ignored.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    /**
     * Same guard and code mapping as saveAddress, using the update callbacks.
     */
    public void updateAddress(ModifyAddressRequestBean bean) {
        if (!isViewAttached())
            return;
        // Update takes a ModifyAddressRequestBean rather than an AddressBean, so a caller editing
        // an address must build that bean first.
        model.updateAddress(bean)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UpdateAddressResultBean>>() {

                    @Override
                    public void onNext(BaseObjectBean<UpdateAddressResultBean> updateAddressResultBeanBaseObjectBean) {
                        // Example: code 4013 shows the fixed special-character message through
                        // updateAddressFailed, while code 500 shows the server's own message.
                        if (200 == updateAddressResultBeanBaseObjectBean.getCode())
                            view.updateAddressSuccess(updateAddressResultBeanBaseObjectBean.getData());
                        else if (4005 == updateAddressResultBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else if (4013 == updateAddressResultBeanBaseObjectBean.getCode())
                            view.updateAddressFailed("请勿输入特殊字符");
                        else
                            view.updateAddressFailed(updateAddressResultBeanBaseObjectBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A transport error on update goes to the generic onError, not to
                        // updateAddressFailed, and the throwable's message is not passed on.
                        view.onError("");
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
