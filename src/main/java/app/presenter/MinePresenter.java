/*
 * Loads the content of the personal page: settings, two kinds of banner, and an ad-click report,
 * all through MineContentApi. Every method returns when no view is attached. Each then uses the
 * RxSchedulers transformer and bindAutoDispose, and routes code 200 to a success callback, 4005 to
 * reLogin and other codes to a failure callback. The four requests are independent and share only
 * model, so they can run in any order.
 */
package app.presenter;

import api.RxSchedulers;
import api2.MineContentApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;
import contract.MineView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineView> {
    public final MineContentApi model;

    public MinePresenter() {
        model = new MineContentApi();
    }

    public void mineSettings() {
        if (!isViewAttached()) return;
        // Settings use their own failure callback for both a bad code and a thrown error. Only
        // this method in the class never calls the general onError.
        model.getMineSet().compose(RxSchedulers.<BaseObjectBean<MineSetBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MineSetBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<MineSetBean> baseObjectBean) {
                        // Code 200 passes the settings data on, 4005 asks for a new login, and
                        // other codes send the server's message to getMineSetFailed.
                        if (200 == baseObjectBean.getCode()) {
                            view.getMineSetSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getMineSetFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's message goes to the settings failure callback rather
                        // than to onError, so the view handles both kinds of failure in one place.
                        view.getMineSetFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });


    }

    public void banners() {
        if (!isViewAttached()) return;
        // Calls getMineBanner but reports through the getMineBImg callbacks. bannerImages below
        // calls getMineCenterBanner and reports through getMineBanner, so the callback names do
        // not match the API calls one to one.
        model.getMineBanner().compose(RxSchedulers.<BaseObjectBean<MineBannerBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MineBannerBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<MineBannerBean> baseObjectBean) {
                        // Both banner requests return a MineBannerBean. Which view callback gets
                        // it is the only thing that tells them apart on the view side.
                        if (200 == baseObjectBean.getCode()) {
                            view.getMineBImgSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getMineBImgFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    public void bannerImages() {
        if (!isViewAttached()) return;
        // Uses the same response type and code handling as banners(), but a different endpoint and
        // a different pair of callbacks.
        model.getMineCenterBanner().compose(RxSchedulers.<BaseObjectBean<MineBannerBean>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<MineBannerBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<MineBannerBean> baseObjectBean) {
                        if (200 == baseObjectBean.getCode()) {
                            view.getMineBannerSuccessful(baseObjectBean.getData());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.getMineBannerFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

    }

    public void adReport(int id) {
        if (!isViewAttached()) return;
        // Reports a click on the ad with this id. Unlike the other requests here, success gives
        // the view the server's message, not data.
        model.clickAd(id).compose(RxSchedulers.<BaseObjectBean<Object>>schedulersTransformer())
                .to(view.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onNext(BaseObjectBean<Object> baseObjectBean) {
                        // A 200 reply gives adReportSuccessful only the message text, because the
                        // payload type is Object and is never read.
                        if (200 == baseObjectBean.getCode()) {
                            view.adReportSuccessful(baseObjectBean.getMessage());
                        } else if (4005 == baseObjectBean.getCode()) {
                            view.reLogin();
                        } else {
                            view.adReportFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
