/*
 * Fetches the text content for a given type through TextContentApi and hands it to
 * TextContentView. getTextContent guards on an attached view, runs the request through the shared
 * scheduler transformer and the view's bindAutoDispose converter, and routes the reply by code.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.TextContentBean;

import api2.TextContentApi;
import api.RxSchedulers;
import base.BasePresenter;
import contract.TextContentView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TextContentPresenter extends BasePresenter<TextContentView> {
    public final TextContentApi model = new TextContentApi();

    /**
     * 资讯详情页
     *
     * @param type 资讯类型
     */
    public void getTextContent(String type) {
        // If no view is attached, no request is made.
        if (!isViewAttached()) {
            return;
        }
        model.getTextContent(type)
                .compose(RxSchedulers.schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TextContentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TextContentBean> o) {
                        // Code 200 delivers the content and 4005 calls reLogin. Any other code,
                        // for example 500, calls getTextContentFailed without a message.
                        if (200 == o.getCode()) {
                            view.getTextContentSuccess(o.getData());
                            return;
                        }
                        if (4005 == o.getCode()) {
                            view.reLogin();
                            return;
                        }
                        view.getTextContentFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stream errors reach the same no-argument failure callback, so the view
                        // can't tell them from a rejected code.
                        view.getTextContentFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
