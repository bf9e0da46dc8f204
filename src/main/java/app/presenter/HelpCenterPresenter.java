/*
 * Fetches help-center entries of a given type through HelpApi and delivers the list to
 * HelpCenterView. getHelpCenter guards on an attached view and runs the request through the shared
 * scheduler transformer and the view's bindAutoDispose converter. Its observer then picks one view
 * callback per response.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HelpCenterBean;

import java.util.List;

import api2.HelpApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.HelpCenterView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HelpCenterPresenter extends BasePresenter<HelpCenterView> {
    public final HelpApi model = new HelpApi();

    /**
     * type is forwarded unchanged to HelpApi.getHelpCenter, and no null or empty check is made
     * here.
     */
    public void getHelpCenter(String type){
        // Returns silently when no view is attached, so the view gets neither success nor failure.
        if (!isViewAttached()){
            return;
        }
        model.getHelpCenter(type)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<HelpCenterBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<List<HelpCenterBean>> o) {
                        // Code 200 hands the list to the view and 4005 asks for a new login. Any
                        // other code is reported as a failure.
                        if (200 == o.getCode()){
                            view.getHelpCenterDataSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()){
                            view.reLogin();
                            return;
                        }
                        // The failure callback takes no argument, so the server's message is
                        // dropped.
                        view.getHelpCenterDataFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A stream error reaches the same no-argument failure callback, so the
                        // view cannot tell it apart from a rejected code.
                        view.getHelpCenterDataFailed();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
