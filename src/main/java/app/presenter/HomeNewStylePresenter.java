/*
 * Drives the home screen's data loads and ad click reports. Each public method checks that a view
 * is attached and asks the shared IndexApi for an Observable. It then moves that Observable
 * through RxSchedulers, so the request runs on the io scheduler and callbacks arrive on the main
 * thread, and ties the subscription to the view with bindAutoDispose. The methods are independent
 * of one another, the view may call them in any order, and each reply or error ends in one view
 * callback.
 */
package app.presenter;

import api.RxSchedulers;
import api2.IndexApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.AdF4;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;
import contract.HomeView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the home screen. Each load method sends one request through homeRepository and
 * routes the reply to a HomeView callback. Replies are split by exact code: 200 passes getData()
 * on, 4005 is treated as an invalid login, and any other code, including other 2xx values, goes to
 * the matching failure callback with the server's message.
 */
public class HomeNewStylePresenter extends BasePresenter<HomeView>{

    /**
     * Created once in the constructor and shared by every load method. Nothing here stops two
     * loads from running at the same time.
     */
    public IndexApi homeRepository;

    /**
     * Builds the repository eagerly, so homeRepository is non-null from the first load on unless
     * code reassigns the public field.
     */
    public HomeNewStylePresenter() {
        this.homeRepository = new IndexApi();
    }

    /**
     * 获取版本信息
     */
    public void loadVersion() {
        // With no view attached, no request is sent, because every callback below dereferences
        // view. The check runs only once, before subscribing, and the callbacks never repeat it.
        if (!isViewAttached()) {
            return;
        }
        // RxSchedulers is applied before to(), so the scheduling is part of the Observable that
        // the view's binding wraps. The request then runs on the io scheduler, and every callback
        // below runs on the main thread.
        homeRepository.getIndexVersionInfo()
                .compose(RxSchedulers.<BaseObjectBean<VersionInfoBeanNew>>schedulersTransformer())
                .to(view.<BaseObjectBean<VersionInfoBeanNew>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VersionInfoBeanNew>>() {
                    @Override
                    public void onNext(BaseObjectBean<VersionInfoBeanNew> entity) {
                        // Example: code 200 hands getData() to getVersionSuccess, 4005 calls
                        // reLogin, and a reply with code 201 or 500 goes to getVersionFailed with
                        // its message.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getVersionSuccess(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getVersionFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Here transport errors reach getVersionFailed, not view.onError, so both
                        // kinds of failure share one callback. getMessage() can be null for a
                        // Throwable built without a message.
                        view.getVersionFailed(throwable.getMessage());
                    }

                    // Nothing happens on completion, because the single reply has already been
                    // routed in onNext.
                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is not stored. Cancelling is left to the view's auto-dispose
                    // binding, and this presenter has no cancel method of its own.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * 获取首页广告位内容
     */
    public void loadAdF4() {
        // Returning early means that a call made before the view attaches is dropped, not queued.
        if (!isViewAttached())return;

        // The ad slot request takes no arguments, and its AdF4 result is passed on unchanged on
        // success.
        homeRepository.getAd()
                .compose(RxSchedulers.<BaseObjectBean<AdF4>>schedulersTransformer())
                .to(view.<BaseObjectBean<AdF4>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AdF4>>() {
                    @Override
                    public void onNext(BaseObjectBean<AdF4> entity) {
                        // A null data field with code 200 still reaches getAdF4Successful, because
                        // this method does not check it.
                        if (200 == entity.getCode()) {
                            view.getAdF4Successful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            // A 4005 code means the login information has expired. This presenter
                            // leaves the re-login flow to the view.
                            view.reLogin();
                        } else {
                            view.getAdF4Failed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors from the request stream skip getAdF4Failed and go to the view's
                        // generic onError, so this callback sees only replies that reached the
                        // server.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is dropped here as well, so the ad load can only be cancelled
                    // through the view's binding.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    /**
     * 获取banner信息
     */
    public void loadBanners(){
        if (!isViewAttached()) {
            return;
        }
        // This request runs independently of the other loads, and its reply may arrive before or
        // after theirs, so the view cannot assume an order.
        homeRepository.getHomeBanners()
                .compose(RxSchedulers.<BaseObjectBean<List<HomeBannerBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<HomeBannerBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<HomeBannerBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<HomeBannerBean>> entity) {
                        // Only 200 counts as success. getData() is passed on unchecked, so the
                        // view must handle a null or empty banner list.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getBannerSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getBannerFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors go to the view's generic onError, not to
                        // getBannerFailed, so the view has two separate failure paths for banners.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 获取横栏布局
     */
    public void loadHorTopics() {
        // The request is dropped without any callback if this is called before the view attaches.
        if (!isViewAttached()) {
            return;
        }
        // Requests the horizontal topic list through the shared repository. Nothing is cached
        // between calls, so each call sends a fresh request.
        homeRepository.getHorTopics()
                .compose(RxSchedulers.<BaseObjectBean<List<HomeHorTopicBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<HomeHorTopicBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<HomeHorTopicBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<HomeHorTopicBean>> entity) {
                        // Same three-way split as loadBanners. The 4005 branch ends in reLogin,
                        // and the failure branch carries the server message.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getHomeHorTopicSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getHomeHorTopicFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Same error routing as for banners: only the throwable's message reaches
                        // the view.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 获取竖栏布局
     */
    public void loadVerTopics() {
        if (!isViewAttached()) {
            return;
        }
        // The vertical topic load mirrors loadHorTopics but uses its own success and failure
        // callbacks.
        homeRepository.getVerTopics()
                .compose(RxSchedulers.<BaseObjectBean<List<HomeVerTopicBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<HomeVerTopicBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<HomeVerTopicBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<HomeVerTopicBean>> entity) {
                        // Example: a reply with code 4005 never reaches getHomeVerTopicFailed and
                        // ends only in reLogin.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getHomeVerTopicSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getHomeVerTopicFailed(entity.getMessage());
                        }
                    }

                    // The throwable's message, which can be null, goes to the generic onError
                    // rather than to getHomeVerTopicFailed.
                    @Override
                    public void onError(Throwable throwable) {
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 获取快讯标签信息
     */
    public void loadTips(){
        if (!isViewAttached()) {
            return;
        }
        // The tips load has the same shape as the others: guard, schedule, bind, then route by
        // code.
        homeRepository.getTipList()
                .compose(RxSchedulers.<BaseObjectBean<List<TipsBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<TipsBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<TipsBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<TipsBean>> entity) {
                        // An empty tip list that arrives with code 200 still counts as success and
                        // is handed on as it is.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getTipsSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getTipsFailed(entity.getMessage());
                        }
                    }

                    // Tip load errors reach the same generic onError as the other list loads, so
                    // only the message tells them apart.
                    @Override
                    public void onError(Throwable throwable) {
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 获取类目信息
     */
    public void loadPhoneCategories(){
        // Skipped while no view is attached, like every load in this presenter.
        if (!isViewAttached()) {
            return;
        }
        // Requests the category list, which the view receives unfiltered.
        homeRepository.getPhoneCategoryList()
                .compose(RxSchedulers.<BaseObjectBean<List<PhoneCategoryBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<PhoneCategoryBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<PhoneCategoryBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<PhoneCategoryBean>> entity) {
                        // Any code other than 200 or 4005 ends in getPhoneCategoryFailed, carrying
                        // the server's message.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getPhoneCategorySuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getPhoneCategoryFailed(entity.getMessage());
                        }
                    }

                    // Uses the same generic error path. A failure of this load does not cancel or
                    // affect the other home loads.
                    @Override
                    public void onError(Throwable throwable) {
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 上报广告位
     * @param slotId 广告位id
     */
    public void reportAd(int slotId) {
        // slotId is sent as given. No range or duplicate check happens here, so repeated calls
        // send repeated requests.
        if (!isViewAttached())return;

        // Subscribing starts the report request. The chain is the same as the loaders' chain, so
        // these callbacks also run on the main thread.
        homeRepository.clickAd(slotId)
                .compose(RxSchedulers.<BaseObjectBean<Object>>schedulersTransformer())
                .to(view.<BaseObjectBean<Object>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onNext(BaseObjectBean<Object> entity) {
                        if (200 == entity.getCode()) {
                            // The reply body is typed Object and is not used. The view receives
                            // the server's message text instead of data.
                            view.adReportSuccessful(entity.getMessage());
                        } else if (4005 == entity.getCode()) {
                            // Calls reLogin as every loader does. A report sent with an expired
                            // login is not retried.
                            view.reLogin();
                        } else {
                            view.adReportFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors go to the generic onError, not to adReportFailed. A
                        // view that waits on adReportFailed alone will not see them.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The report's subscription is not kept, so it cannot be cancelled from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

}
