/*
 * Sends a feedback text to AdviceApi and turns the reply into a single AdviceView callback.
 * submitAdvice first checks that a view is attached. It then passes the request through the shared
 * scheduler transformer and the view's bindAutoDispose converter and subscribes. The observer
 * routes the response by its code to the success, re-login or failure callback.
 */
package app.presenter;

import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.BaseObjectBean;

import api2.AdviceApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.AdviceView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AdvicePresenter extends BasePresenter<AdviceView> {

    /**
     * Not final, so another AdviceApi can be assigned before submitAdvice reads it.
     */
    public AdviceApi model = new AdviceApi();

    /**
     * 提交意见反馈
     *
     * @param content 意见内容
     */
    public void submitAdvice(String content) {
        // Without an attached view the method returns before any request is built, so nothing is
        // sent and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.submitAdvice(content)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AdviceResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AdviceResponseBean> o) {
                        // Checks run in the order 200, 4005, 4013, then the fallback, and each
                        // returns, so one response reaches one view method. For example, code 4013
                        // shows the fixed text and drops the server message, while code 500 shows
                        // getMessage().
                        if (200 == o.getCode()) {
                            view.submitAdviceSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        if (4013 == o.getCode()) {
                            view.submitAdviceFailed("请勿输入特殊字符");
                            return;
                        }
                        view.submitAdviceFailed(o.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A stream error goes through the same failure callback as a rejected
                        // code, passing throwable.getMessage(), which Java allows to be null.
                        view.submitAdviceFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
