/*
 * Fetches one service's detail by id through ServiceDetailApi and reports it to the attached
 * ServiceDetailView. The request runs only while a view is attached. It is composed with
 * RxSchedulers.schedulersTransformer and bound with bindAutoDispose, and the reply is routed by
 * its code to the success callback, to reLogin or to the failure callback.
 */
package app.presenter;

import base.BasePresenter;
import api.RxSchedulers;
import api2.ServiceDetailApi;
import contract.ServiceDetailView;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ServiceDetailBean;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ServiceDetailPresenter extends BasePresenter<ServiceDetailView> {

    /**
     * Created with the presenter and used for every detail request.
     */
    public final ServiceDetailApi model = new ServiceDetailApi();

    public void loadServiceDetail(int serviceId){
        if (!isViewAttached())
            return;
        // serviceId goes to the request unchanged; no range or sign check happens here.
        model.getServiceDetail(serviceId)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ServiceDetailBean>>() {

                    @Override
                    public void onNext(BaseObjectBean<ServiceDetailBean> serviceDetailBeanBaseObjectBean) {
                        // Code 200 and other failing codes go to the getServiceDetail callbacks,
                        // and 4005 calls reLogin. The failure callback carries no server message.
                        if (200 == serviceDetailBeanBaseObjectBean.getCode())
                            view.getServiceDetailSuccessful(serviceDetailBeanBaseObjectBean.getData());
                        else if (4005 == serviceDetailBeanBaseObjectBean.getCode())
                            view.reLogin();
                        else
                            view.getServiceDetailFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or stream error calls the same argument-free callback as a
                        // failing code, so the view cannot tell the two apart or show the error
                        // text.
                        view.getServiceDetailFailed();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

}
