/*
 * Callbacks for the merchant home's separate requests: tutorial, two kinds of banner, topics,
 * categories, ad reports and version. Each request has its own success and failure pair, so a
 * screen can fill each part as it arrives and handle one failure without the rest.
 */
package contract;

import com.raltelin.kakaya.bean.H5Tutorial;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;

import java.util.List;

import mvp.BaseView;

/**
 * All-merchant home and all-merchant list.
 */
public interface AllMerchantHomeView extends BaseView {
    void getH5TutorialSuccessful(H5Tutorial h5Tutorial);

    void getH5TutorialFailed(String msg);

    void getMerchantBannerSuccessFul(List<MerchantBannerBean> bannerBeans);

    void getMerchantBannerBSuccessFul(List<MerchantBannerBBean> bannerBeans);

    void getMerchantBannerFailed(String msg);

    void getMerchantBannerBFailed(String msg);

    void getMerchantTopicSuccessful(List<MerchantTopicBean> topicBeans);

    void getMerchantTopicFailed(String msg);

    void getMerchantCategorySuccessful(List<MerchantCategoryBeanNew> categoryBeans);

    void getMerchantCategoryFailed(String msg);

    /**
     * Ad report results carry only a message string, with no data to show.
     */
    void adReportSuccessful(String msg);

    void adReportFailed(String msg);

    void getVersionSuccess(VersionInfoBeanNew versionInfoBeanNew);

    void getVersionFailed(String msg);
}
