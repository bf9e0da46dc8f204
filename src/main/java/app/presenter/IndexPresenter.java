/*
 * Fetches the home screen's data from one HomeDataApi: version info, banners, hot-selling phones,
 * phone categories and tips. Each load method first checks that a view is attached. It then runs
 * its request through the shared RxSchedulers transformer and the view's bindAutoDispose
 * conversion. The reply code picks one of three view callbacks: 200 hands over the data, 4005 asks
 * the view to log in again, and any other code reports failure. The five loads share only the
 * repository, need no call order and may run at the same time.
 */
package app.presenter;

import api.RxSchedulers;
import api2.HomeDataApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBean;
import contract.IndexView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Presenter for an IndexView; the view field and isViewAttached come from BasePresenter, and each
 * callback below reaches the view through that field.
 */
public class IndexPresenter extends BasePresenter<IndexView> {
    /**
     * Built once in the constructor and reused by all five load methods, so every home request
     * goes through the same HomeDataApi instance.
     */
    public final HomeDataApi indexRepository;

    public IndexPresenter() {
        this.indexRepository = new HomeDataApi();
    }

    /**
     * 获取版本信息
     */
    public void loadVersion() {
        // With no view attached, the method returns before any request is built, so nothing is
        // sent and no callback will ever fire for this call.
        if (!isViewAttached()) {
            return;
        }
        // Attachment is checked only here, before the start. After that, the subscription's
        // lifetime follows whatever the view's bindAutoDispose returns.
        indexRepository.getVersionInfo()
                .compose(RxSchedulers.<BaseObjectBean<VersionInfoBean>>schedulersTransformer())
                .to(view.<BaseObjectBean<VersionInfoBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<VersionInfoBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<VersionInfoBean> entity) {
                        // The three branches compare one int, so a reply matches exactly one of
                        // them. For example, code 200 passes getData to getVersionSuccess, code
                        // 4005 calls only reLogin and never getVersionFailed, and code 500 calls
                        // getVersionFailed with no message.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getVersionSuccess(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getVersionFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike the other loads in this class, a thrown error ends in the same
                        // getVersionFailed as a bad reply code, so the view cannot tell the two
                        // apart.
                        view.getVersionFailed();
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is not kept, so this presenter holds no handle to cancel the
                    // request; cancellation is left to the bindAutoDispose conversion.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 获取轮播banner
     */
    public void loadBanners() {
        if (!isViewAttached()) {
            return;
        }
        indexRepository.getBanners()
                .compose(RxSchedulers.<BaseObjectBean<List<BannerBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<BannerBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<BannerBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<BannerBean>> entity) {
                        // Same split as the version reply: 200 delivers the banner list, 4005
                        // calls reLogin, and any other code calls getBannerFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getBannerSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getBannerFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing errors go to the view's general onError with a fixed
                        // message rather than to getBannerFailed, so the banner failure callback
                        // runs only for a bad reply code.
                        view.onError("服务异常");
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
     * 获取热卖机型
     */
    public void loadHotPhones() {
        if (!isViewAttached()) {
            return;
        }
        indexRepository.getHotPhones()
                .compose(RxSchedulers.<BaseObjectBean<List<HotPhoneBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<HotPhoneBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<HotPhoneBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<HotPhoneBean>> entity) {
                        // Code 200 delivers the hot phone list, 4005 calls reLogin, and any other
                        // code calls getHotPhoneFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getHotPhoneSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getHotPhoneFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // As with banners, a thrown error skips getHotPhoneFailed and reaches the
                        // view's general onError with a fixed message.
                        view.onError("服务异常");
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
     * 获取机型类目
     */
    public void loadPhoneCategories() {
        if (!isViewAttached()) {
            return;
        }
        indexRepository.getPhoneCategories()
                .compose(RxSchedulers.<BaseObjectBean<List<PhoneCategoryBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<PhoneCategoryBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<PhoneCategoryBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<PhoneCategoryBean>> entity) {
                        // Code 200 delivers the category list, 4005 calls reLogin, and any other
                        // code calls getPhoneCategoryFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getPhoneCategorySuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getPhoneCategoryFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error reaches the general onError with a fixed message, not
                        // getPhoneCategoryFailed.
                        view.onError("服务异常");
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
     * 获取快报标签信息
     */
    public void loadTips(){
        if (!isViewAttached()) {
            return;
        }
        indexRepository.getTips()
                .compose(RxSchedulers.<BaseObjectBean<List<TipsBean>>>schedulersTransformer())
                .to(view.<BaseObjectBean<List<TipsBean>>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<List<TipsBean>>>() {
                    @Override
                    public void onNext(BaseObjectBean<List<TipsBean>> entity) {
                        // Code 200 delivers the tips list, 4005 calls reLogin, and any other code
                        // calls getTipsFailed.
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getTipsSuccessful(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getTipsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A thrown error reaches the general onError with a fixed message, not
                        // getTipsFailed.
                        view.onError("服务异常");
                    }

                    @Override
                    public void onComplete() {
                    }

                    // As in the other loads, the Disposable is dropped and cancellation depends
                    // only on bindAutoDispose.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
