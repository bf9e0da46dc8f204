/*
 * Supplies the index screen: home banners, an AdF4 ad, horizontal and vertical topic lists, phone
 * categories, tips, Android version info and ad-click reports. Every method fetches the shared
 * ApiClient service on each call. Only clickAd takes an argument, and its int id is passed
 * unchanged.
 */
package api2;

import com.raltelin.kakaya.bean.AdF4;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Most methods here reuse service methods wrapped elsewhere. Categories and tips are shared with
 * HomeDataApi, and version and ad clicks with HomeApi.
 */
public class IndexApi {
    public Observable<BaseObjectBean<List<HomeBannerBean>>> getHomeBanners() {
        return ApiClient.getInstance().getService().getHomeBanners();
    }

    /**
     * The service's getAdF is mapped to a single AdF4, not a list.
     */
    public Observable<BaseObjectBean<AdF4>> getAd() {
        return ApiClient.getInstance().getService().getAdF();
    }

    /**
     * Horizontal and vertical topics are separate service calls with separate bean types,
     * HomeHorTopicBean and HomeVerTopicBean.
     */
    public Observable<BaseObjectBean<List<HomeHorTopicBean>>> getHorTopics() {
        return ApiClient.getInstance().getService().getHomeHorTopics();
    }

    public Observable<BaseObjectBean<List<HomeVerTopicBean>>> getVerTopics() {
        return ApiClient.getInstance().getService().getHomeVerTopics();
    }

    public Observable<BaseObjectBean<List<PhoneCategoryBean>>> getPhoneCategoryList() {
        return ApiClient.getInstance().getService().getPhoneCategories();
    }

    public Observable<BaseObjectBean<List<TipsBean>>> getTipList() {
        return ApiClient.getInstance().getService().getTips();
    }

    public Observable<BaseObjectBean<VersionInfoBeanNew>> getIndexVersionInfo() {
        return ApiClient.getInstance().getService().getAndroidVersion();
    }

    /**
     * The click result is typed as Object, so nothing in the payload is read here.
     */
    public Observable<BaseObjectBean<Object>> clickAd(int id) {
        return ApiClient.getInstance().getService().clickAd(id);
    }
}
