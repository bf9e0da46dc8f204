/*
 * Callbacks for five independent home-screen requests, each with its own success and failure pair.
 * Every success passes what was loaded, and no failure carries a message.
 */
package contract;

import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBean;

import java.util.List;

import mvp.BaseView;

/**
 * Older home screens: banners, hot phones, phone categories, tips, version.
 */
public interface IndexView extends BaseView {
    void getBannerSuccessful(List<BannerBean> items);

    void getBannerFailed();

    void getHotPhoneSuccessful(List<HotPhoneBean> items);

    void getHotPhoneFailed();

    void getPhoneCategorySuccessful(List<PhoneCategoryBean> items);

    void getPhoneCategoryFailed();

    void getTipsSuccessful(List<TipsBean> items);

    void getTipsFailed();

    /**
     * Unlike the other four successes, the version request delivers one item rather than a list.
     */
    void getVersionSuccess(VersionInfoBean item);

    void getVersionFailed();
}
