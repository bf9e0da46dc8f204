/*
 * Requests a token through an OssApi and passes it to an OssTokenView. Code 200 delivers the token
 * and 4005 calls reLogin. Any other code, and any thrown error, reaches getOssTokenFailed together
 * with a message string.
 */
package app.presenter;

import api.RxSchedulers;
import api2.OssApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OssTokenBean;
import contract.OssTokenView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OssTokenPresenter extends BasePresenter<OssTokenView> {

    /**
     * Built once in the constructor and reused on each loadOssToken call.
     */
    public final OssApi ossRepository;

    public OssTokenPresenter() {
        this.ossRepository = new OssApi();
    }

    public void loadOssToken(){
        // With no view attached, no token is requested and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        ossRepository.getOssToken()
                .compose(RxSchedulers.<BaseObjectBean<OssTokenBean>>schedulersTransformer())
                .to(view.<BaseObjectBean<OssTokenBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OssTokenBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<OssTokenBean> entity) {
                        if (200 == entity.getCode()) {
                            view.getOssTokenSuccess(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            view.reLogin();
                        } else {
                            // The failure callback gets the reply's own message here, so the view
                            // can show the server's reason; for a thrown error it gets fixed text
                            // instead.
                            view.getOssTokenFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.getOssTokenFailed("服务异常");
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is dropped; cancellation is left to bindAutoDispose.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
