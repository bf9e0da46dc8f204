/*
 * Loads the older home data: banners, hot phones, tips, phone categories and VersionInfoBean
 * version data, each through a no-argument call on the shared ApiClient service. IndexApi reuses
 * the tips and phone-category service calls with the same bean types.
 */
package api2;

import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class HomeDataApi {
    /**
     * BannerBean here is not IndexApi's HomeBannerBean, which comes from the separate
     * getHomeBanners call.
     */
    public Observable<BaseObjectBean<List<BannerBean>>> getBanners() {
        return ApiClient.getInstance().getService().getBanners();
    }

    public Observable<BaseObjectBean<List<HotPhoneBean>>> getHotPhones() {
        return ApiClient.getInstance().getService().getHotPhones();
    }

    public Observable<BaseObjectBean<List<TipsBean>>> getTips() {
        return ApiClient.getInstance().getService().getTips();
    }

    public Observable<BaseObjectBean<List<PhoneCategoryBean>>> getPhoneCategories() {
        return ApiClient.getInstance().getService().getPhoneCategories();
    }

    /**
     * Returns VersionInfoBean from getVersionInfo, while HomeApi and IndexApi use
     * getAndroidVersion.
     */
    public Observable<BaseObjectBean<VersionInfoBean>> getVersionInfo() {
        return ApiClient.getInstance().getService().getVersionInfo();
    }
}
