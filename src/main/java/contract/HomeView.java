/*
 * Callbacks for the home screen's separate loads: banners, ad slot, ad report, tips, horizontal
 * and vertical topics, phone categories and version. Each load has its own success and failure
 * pair, so one part can fail while the others still fill.
 */
package contract;

import com.raltelin.kakaya.bean.AdF4;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import mvp.BaseView;

/**
 * Home screen (new style): banners, ad slots, topics, tips, phone categories, version.
 */
public interface HomeView extends BaseView {
    void getBannerSuccessful(List<HomeBannerBean> banners);

    void getBannerFailed(String msg);

    void getAdF4Successful(AdF4 adSlotBean);

    void getAdF4Failed(String msg);

    void adReportSuccessful(String msg);

    void adReportFailed(String msg);

    void getTipsSuccessful(List<TipsBean> tipsBeans);

    void getTipsFailed(String errMsg);

    void getHomeHorTopicSuccessful(List<HomeHorTopicBean> listData);

    void getHomeHorTopicFailed(String msg);

    void getHomeVerTopicSuccessful(List<HomeVerTopicBean> listData);

    void getHomeVerTopicFailed(String msg);

    /**
     * PhoneCategoryBean is the type ProductCategoryFragment.newInstance takes, one page per
     * category.
     */
    void getPhoneCategorySuccessful(List<PhoneCategoryBean> listData);

    void getPhoneCategoryFailed(String msg);

    void getVersionSuccess(VersionInfoBeanNew info);

    void getVersionFailed(String msg);
}
