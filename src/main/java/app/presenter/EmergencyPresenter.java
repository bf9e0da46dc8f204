/*
 * Loads the saved emergency contacts and saves a new one through EmergencyApi, and reports each
 * result to the attached SaveEmergencyView. Both requests are composed with
 * RxSchedulers.schedulersTransformer and bound to the view through bindAutoDispose before
 * subscribing. Each reply is then sorted by its code: 200 passes the data to a success callback,
 * 4005 calls reLogin, and any other code goes to a failure callback with the server message. A
 * stream error goes to that same failure callback with its own message.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.EmergencyApi;
import contract.SaveEmergencyView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.EmergencyContactRequestBean;
import com.raltelin.kakaya.bean.EmergencyRelationBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class EmergencyPresenter extends BasePresenter<SaveEmergencyView> {

    //Get the Model layer interface
    //所需要用到的接口都定义在这个Model中，通过这个Model来进行调用
    public final EmergencyApi model = new EmergencyApi();

    public void loadEmergencyContacts() {
        // With no view attached the request is never built, so nothing below reads view.
        if (!isViewAttached())
            return;
        model.getEmergencyContacts()
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<EmergencyRelationBean>>>() {

                    @Override
                    public void onNext(BaseObjectBean<List<EmergencyRelationBean>> bean) {

                        // A reply with code 200 hands its list to getEmergencySuccess without a
                        // null check; a reply with code 500, for example, reaches
                        // getEmergencyFailed with the server's message.
                        if (200 == bean.getCode())
                            view.getEmergencySuccess(bean.getData());
                        else if (4005 == bean.getCode())
                            view.reLogin();
                        else
                            view.getEmergencyFailed(bean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage can return null, so the view may receive a null failure text.
                        view.getEmergencyFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    public void saveEmergencyContact(EmergencyContactRequestBean bean) {
        // This request has no isViewAttached check, so callers must only call it while a view is
        // attached, because view is read at once.
        model.saveEmergencyContact(bean)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        // The code routing matches the load call, but results go to the save
                        // callbacks, and the data is passed on as an untyped Object.
                        if (200 == bean.getCode())
                            view.saveEmergencySuccess(bean.getData());
                        else if (4005 == bean.getCode())
                            view.reLogin();
                        else
                            view.saveEmergencyFailed(bean.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.saveEmergencyFailed(throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

}
