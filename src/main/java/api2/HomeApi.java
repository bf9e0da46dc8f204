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
import y4.o_2;

/**
 * Several methods here share service methods with other wrappers, so changing one of those methods
 * affects them too.
 */
public class HomeApi {
    public o_2<BaseObjectBean<H5Tutorial>> getH5Tutorial() {
        return ApiClient.getInstance().getService().getH5Tutorial();
    }

    public o_2<BaseObjectBean<List<MerchantBannerBean>>> getMerchantBanners() {
        return ApiClient.getInstance().getService().getMerchantBanners();
    }

    public o_2<BaseObjectBean<List<MerchantBannerBBean>>> getMerchantBannerList() {
        return ApiClient.getInstance().getService().getMerchantBannerList();
    }

    public o_2<BaseObjectBean<List<MerchantCategoryBeanNew>>> getMerchantCategories() {
        return ApiClient.getInstance().getService().getMerchantCategories();
    }

    public o_2<BaseObjectBean<List<MerchantTopicBean>>> getMerchantTopics() {
        return ApiClient.getInstance().getService().getMerchantTopics();
    }

    /**
     * Same service call as IndexApi.deleteItem and MineContentApi.removeMineItem.
     */
    public o_2<BaseObjectBean<Object>> deleteById(int id) {
        return ApiClient.getInstance().getService().deleteById(id);
    }

    /**
     * Uses getVersionInfoNew, unlike HomeDataApi.getVersionInfo, which returns VersionInfoBean.
     */
    public o_2<BaseObjectBean<VersionInfoBeanNew>> getVersionInfo() {
        return ApiClient.getInstance().getService().getVersionInfoNew();
    }

    public o_2<BaseObjectBean<Object>> favorite(int merchantId) {
        return ApiClient.getInstance().getService().favorite(merchantId);
    }

    /**
     * H5Api.cancelItem wraps this same unfavorite call.
     */
    public o_2<BaseObjectBean<Object>> unfavorite(int id) {
        return ApiClient.getInstance().getService().unfavorite(id);
    }
}
