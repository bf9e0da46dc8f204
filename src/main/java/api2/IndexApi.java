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
import y4.o_2;

/**
 * Most methods here reuse service methods wrapped elsewhere. Categories and tips are shared with
 * HomeDataApi, and version and delete with HomeApi.
 */
public class IndexApi {
    public o_2<BaseObjectBean<List<HomeBannerBean>>> getHomeBanners() {
        return ApiClient.getInstance().getService().getHomeBanners();
    }

    public o_2<BaseObjectBean<AdF4>> getAd() {
        return ApiClient.getInstance().getService().getAd();
    }

    public o_2<BaseObjectBean<List<HomeHorTopicBean>>> getHorTopics() {
        return ApiClient.getInstance().getService().getHorTopics();
    }

    public o_2<BaseObjectBean<List<HomeVerTopicBean>>> getVerTopics() {
        return ApiClient.getInstance().getService().getVerTopics();
    }

    public o_2<BaseObjectBean<List<PhoneCategoryBean>>> getPhoneCategoryList() {
        return ApiClient.getInstance().getService().getPhoneCategories();
    }

    public o_2<BaseObjectBean<List<TipsBean>>> getTipList() {
        return ApiClient.getInstance().getService().getTips();
    }

    /**
     * Same endpoint as HomeApi.getVersionInfo, returning VersionInfoBeanNew.
     */
    public o_2<BaseObjectBean<VersionInfoBeanNew>> getIndexVersionInfo() {
        return ApiClient.getInstance().getService().getVersionInfoNew();
    }

    public o_2<BaseObjectBean<Object>> deleteItem(int id) {
        return ApiClient.getInstance().getService().deleteById(id);
    }
}
