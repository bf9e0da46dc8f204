/*
 * Sends address requests for a view and maps each server reply onto that view's callbacks. Each
 * public method first checks that a view is attached. It then asks the AddressApi model for an
 * Observable, applies the shared RxSchedulers transformer, converts the stream with the view's
 * bindAutoDispose and subscribes an observer. A code of 200 hands the data to a success callback,
 * 4005 calls reLogin, other codes call a failure callback, and each method routes stream errors in
 * its own way.
 */
package app.presenter;

import android.util.Log;

import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;

import java.util.List;

import api.RxSchedulers;
import api2.AddressApi;
import base.BasePresenter;
import contract.AddressView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Supplies the Observables for delete, list and update. It is created with the presenter and
     * is never replaced.
     */
    public final AddressApi model = new AddressApi();

    /**
     * 删除地址
     */
    public void deleteAddress(int addressId) {
        // Returns before any request when no view is attached, because the chain below
        // dereferences view for bindAutoDispose and in every callback.
        if (!isViewAttached()) {
            Log.d("AddressPresenter", "deleteAddress: view not attached");
            return;
        }

        // The observer's onSubscribe and onComplete are empty and the Disposable is not kept here,
        // so ending the request is left to the converter from bindAutoDispose.
        model.deleteAddress(addressId).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onNext(BaseObjectBean<Object> result) {
                if (200 == result.getCode()) {
                    view.deleteAddressSuccess(result.getData());
                } else {
                    // The return keeps a 4005 code from also calling deleteAddressFailed, so the
                    // view sees only reLogin.
                    if (4005 == result.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.deleteAddressFailed();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A stream error gets the same deleteAddressFailed as a non-200 code, so the view
                // cannot tell the two apart; the throwable's message is only logged.
                view.deleteAddressFailed();
                Log.d("AddressPresenter", "onError: "+throwable.getMessage());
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
     * 获取我的地址列表
     */
    public void getAddressList() {
        if (!isViewAttached()) {
            return;
        }
        model.getAddressList().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<List<AddressListBean>>>() {
            @Override
            public void onNext(BaseObjectBean<List<AddressListBean>> addressListBean) {
                if (200 == addressListBean.getCode()) {
                    view.getAddressBeanSuccess(addressListBean.getData());
                } else {
                    if (4005 == addressListBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.getAddressBeanFailed();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                view.getAddressBeanFailed();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 修改普通地址
     */
    public void updateAddress(ModifyAddressRequestBean modifyAddressBean) {
        if (!isViewAttached()) {
            return;
        }

        model.updateAddress(modifyAddressBean).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<UpdateAddressResultBean>>() {
            @Override
            public void onNext(BaseObjectBean<UpdateAddressResultBean> updateAddressResultBeanBaseObjectBean) {
                if (200 == updateAddressResultBeanBaseObjectBean.getCode()) {
                    view.updateAddressSuccess(updateAddressResultBeanBaseObjectBean.getData());
                } else {
                    // As in the other methods here, a 4005 code calls only reLogin.
                    if (4005 == updateAddressResultBeanBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.updateAddressFailed();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the non-200 path, which calls updateAddressFailed, a stream error calls
                // the view's generic onError with an empty string, and the throwable's message is
                // not passed on.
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
