/*
 * Submits a business-cooperation request (content, contact name and phone) through CoopApi and
 * maps the reply to one view callback. The request passes through the shared scheduler transformer
 * and the view's bindAutoDispose converter before the observer routes it by response code.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CoopResponseBean;

import api2.CoopApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.BusinessCoopView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the cooperation form. Results go to BusinessCoopView.
 */
public class CoopPresenter extends BasePresenter<BusinessCoopView> {
    /**
     * Final, so the same CoopApi instance serves every submission from this presenter.
     */
    public final CoopApi model = new CoopApi();

    /**
     * 提交商务合作反馈
     *
     * @param content 合作内容
     * @param name    申请人联系名
     * @param phone   联系电话
     */
    public void submitCoop(String content, String name, String phone) {
        // If no view is attached, no request is sent and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        // content, name and phone are passed on exactly as given. This method does not check them
        // for empty or null values.
        model.submitCooperation(content, name, phone)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CoopResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CoopResponseBean> o) {
                        if (200 == o.getCode()) {
                            view.submitCoopSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        // This is reached only after the 200 and 4005 checks miss. Code 4013
                        // replaces the server message with a fixed text asking the user not to
                        // enter special characters, while any other code, say 500, passes
                        // getMessage() instead.
                        if (4013 == o.getCode()) {
                            view.submitCoopFailed("请勿输入特殊字符");
                            return;
                        }
                        view.submitCoopFailed(o.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors use the same failure callback with throwable.getMessage(),
                        // which may be null.
                        view.submitCoopFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
