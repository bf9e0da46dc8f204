/*
 * Gathers the home screen's calls: an H5 tutorial, two kinds of merchant banners, merchant
 * categories and topics, and version info, plus three click reports by int id. Each method fetches
 * the shared ApiClient service on every call and forwards its id unchanged, so the class holds no
 * state and imposes no call order. The click methods are typed BaseObjectBean<Object>, so their
 * payloads are not mapped to fields.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.H5Tutorial;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class HomeApi {
    public Observable<BaseObjectBean<H5Tutorial>> getH5Tutorial() {
        return ApiClient.getInstance().getService().getH5Tutorial();
    }

    /**
     * These banners come from the service's getH5Ads rather than a banner-named call.
     */
    public Observable<BaseObjectBean<List<MerchantBannerBean>>> getMerchantBanners() {
        return ApiClient.getInstance().getService().getH5Ads();
    }

    public Observable<BaseObjectBean<List<MerchantBannerBBean>>> getMerchantBBanners() {
        return ApiClient.getInstance().getService().getMerchantBBanners();
    }

    /**
     * Categories come from getH5Categories and are typed as MerchantCategoryBeanNew, not
     * MerchantApi's MerchantCategoryBean.
     */
    public Observable<BaseObjectBean<List<MerchantCategoryBeanNew>>> getMerchantCategories() {
        return ApiClient.getInstance().getService().getH5Categories();
    }

    public Observable<BaseObjectBean<List<MerchantTopicBean>>> getMerchantTopics() {
        return ApiClient.getInstance().getService().getMerchantTopics();
    }

    /**
     * Same service call as IndexApi.clickAd and MineContentApi.clickAd.
     */
    public Observable<BaseObjectBean<Object>> clickAd(int id) {
        return ApiClient.getInstance().getService().clickAd(id);
    }

    /**
     * Uses getAndroidVersion, unlike HomeDataApi.getVersionInfo, which returns VersionInfoBean.
     */
    public Observable<BaseObjectBean<VersionInfoBeanNew>> getVersionInfo() {
        return ApiClient.getInstance().getService().getAndroidVersion();
    }

    /**
     * clickH5Ad is a separate service call from clickAd above, although both take an int id.
     */
    public Observable<BaseObjectBean<Object>> clickH5Ad(int id) {
        return ApiClient.getInstance().getService().clickH5Ad(id);
    }

    /**
     * H5Api.clickH5App wraps this same service call.
     */
    public Observable<BaseObjectBean<Object>> clickH5App(int id) {
        return ApiClient.getInstance().getService().clickH5App(id);
    }
}
