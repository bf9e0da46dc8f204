/*
 * Loads home-page data (banners, merchant categories, topics, an H5 tutorial and version info),
 * reports ad and H5 clicks, and forwards each server reply to the attached view. Every method
 * returns early when no view is attached. Otherwise it takes an Observable from the HomeApi model,
 * applies the RxSchedulers transformer, converts the stream with the view's bindAutoDispose and
 * subscribes. A 200 code passes data or a message to a success callback, 4005 calls only reLogin,
 * and other codes pass the server message to a failure callback. Stream errors go to the method's
 * own failure callback or to the view's generic onError, and the two H5 click reports ignore every
 * outcome.
 */
package app.presenter;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.H5Tutorial;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import api.RxSchedulers;
import api2.HomeApi;
import base.BasePresenter;
import contract.AllMerchantHomeView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomePresenter extends BasePresenter<AllMerchantHomeView> {

    /**
     * Unlike the model fields in the other presenters, this one is not final and can be reassigned
     * after construction; every method reads it at call time.
     */
    public HomeApi model = new HomeApi();

    public void reportAd(int adId) {
        // The guard is needed because view is used to build the subscription; with no view
        // attached, the request is never sent.
        if (!isViewAttached()) {
            return;
        }

        // adId is sent to clickAd. The server message is passed to the view on both success
        // and failure.
        model.clickAd(adId).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            // Reads getCode first; a 200 reply passes getMessage rather than getData, because the
            // reply body is an untyped Object.
            @Override
            public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                if (200 == objectBaseObjectBean.getCode()) {
                    view.adReportSuccessful(objectBaseObjectBean.getMessage());
                } else {
                    if (4005 == objectBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.adReportFailed(objectBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A stream error skips adReportFailed and goes to the view's generic onError with
                // the throwable's message.
                view.onError(throwable.getMessage());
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
     * 获取H5教程
     */
    public void getH5Tutorial() {
        if (!isViewAttached()) {
            return;
        }

        model.getH5Tutorial().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<H5Tutorial>>() {
            @Override
            public void onNext(BaseObjectBean<H5Tutorial> objectBaseObjectBean) {
                if (200 == objectBaseObjectBean.getCode()) {
                    view.getH5TutorialSuccessful(objectBaseObjectBean.getData());
                } else {
                    if (4005 == objectBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    // A non-200 code other than 4005 ends in getH5TutorialFailed with the server
                    // message; a stream error ends in the same callback with the throwable's
                    // message.
                    view.getH5TutorialFailed(objectBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                view.getH5TutorialFailed(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 获取广告
     */
    public void getMerchantBannerB() {
        if (!isViewAttached()) {
            return;
        }

        // Fetches the B banner list. All its failures stay inside the B callbacks, unlike
        // getMerchantBanner, whose stream errors go to onError.
        model.getMerchantBBanners().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<List<MerchantBannerBBean>>>() {
            @Override
            public void onNext(BaseObjectBean<List<MerchantBannerBBean>> objectBaseObjectBean) {
                if (200 == objectBaseObjectBean.getCode()) {
                    view.getMerchantBannerBSuccessFul(objectBaseObjectBean.getData());
                } else {
                    if (4005 == objectBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }

                    view.getMerchantBannerBFailed(objectBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Stream errors reuse getMerchantBannerBFailed, so the view always gets a message
                // string, from either the server or the throwable.
                view.getMerchantBannerBFailed(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 广告列表
     */
    public void getMerchantBanner() {
        if (!isViewAttached()) {
            return;
        }

        // Follows the same request pattern as getMerchantBannerB, but for the banner list with
        // MerchantBannerBean elements.
        model.getMerchantBanners().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<List<MerchantBannerBean>>>() {
            @Override
            public void onNext(BaseObjectBean<List<MerchantBannerBean>> object) {
                if (200 == object.getCode()) {
                    view.getMerchantBannerSuccessFul(object.getData());
                } else {
                    if (4005 == object.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.getMerchantBannerFailed(object.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A stream error bypasses getMerchantBannerFailed; only codes other than 200 and
                // 4005 reach that callback.
                view.onError(throwable.getMessage());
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
     * 获取商户分类
     */
    public void getMerchantCategory() {
        if (!isViewAttached()) {
            return;
        }

        // On 200 the list from getData is handed to the view as returned, with no null or empty
        // check, so an empty list still reaches getMerchantCategorySuccessful.
        model.getMerchantCategories().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<List<MerchantCategoryBeanNew>>>() {
            @Override
            public void onNext(BaseObjectBean<List<MerchantCategoryBeanNew>> listBaseObjectBean) {

                if (200 == listBaseObjectBean.getCode()) {
                    view.getMerchantCategorySuccessful(listBaseObjectBean.getData());
                } else {
                    if (4005 == listBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.getMerchantCategoryFailed(listBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // As with the banner and topic lists, stream errors go to the view's generic
                // onError rather than getMerchantCategoryFailed.
                view.onError(throwable.getMessage());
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
     * 获取商户专题列表
     */
    public void getMerchantTopic() {
        if (!isViewAttached()) {
            return;
        }

        // Topics follow the category flow: 200 passes the list, 4005 calls reLogin, and other
        // codes call getMerchantTopicFailed with the server message.
        model.getMerchantTopics().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<List<MerchantTopicBean>>>() {
            @Override
            public void onNext(BaseObjectBean<List<MerchantTopicBean>> listBaseObjectBean) {
                if (200 == listBaseObjectBean.getCode()) {
                    view.getMerchantTopicSuccessful(listBaseObjectBean.getData());
                } else {
                    if (4005 == listBaseObjectBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.getMerchantTopicFailed(listBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The throwable's message can be null, and it is forwarded to onError unchanged.
                view.onError(throwable.getMessage());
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
     * A 4005 code calls reLogin. Other non-200 codes and stream errors go to getVersionFailed.
     */
    public void getVersion() {
        if (!isViewAttached()) {
            return;
        }

        model.getVersionInfo().compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<VersionInfoBeanNew>>() {
            @Override
            public void onNext(BaseObjectBean<VersionInfoBeanNew> versionBean) {
                if (200 == versionBean.getCode()) {
                    view.getVersionSuccess(versionBean.getData());
                } else {
                    if (4005 == versionBean.getCode()) {
                        view.reLogin();
                        return;
                    }
                    view.getVersionFailed(versionBean.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Routing stream errors to getVersionFailed lets the view handle a network failure
                // and a rejected reply in one callback.
                view.getVersionFailed(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * adId is sent to clickH5Ad, and every callback is empty. The view never learns the result or
     * any failure.
     */
    public void reportH5AdClick(int adId) {
        // Returning without a view means the click is not reported at all; it is not queued for
        // later.
        if (!isViewAttached()) {
            return;
        }

        // The reply is never inspected, so a 4005 code does not call reLogin here as it does in
        // the other methods.
        model.clickH5Ad(adId).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onNext(BaseObjectBean<Object> resultBeanBaseObjectBean) {

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * appId is sent to clickH5App, and every callback is empty. The result and any error are
     * discarded.
     */
    public void reportH5AppClick(int appId) {
        // As in reportH5AdClick, a missing view drops the report.
        if (!isViewAttached()) {
            return;
        }

        // Errors are swallowed by the empty onError, so a failed report never reaches the view's
        // onError.
        model.clickH5App(appId).compose(RxSchedulers.schedulersTransformer()).to(view.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }
}
