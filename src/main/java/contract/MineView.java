/*
 * Callbacks for four independent requests on the mine screen, each with its own success and
 * failure pair. Every failure carries an error string.
 */
package contract;

import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;

import mvp.BaseView;

/**
 * Mine screens: settings switch, banners, ad report.
 */
public interface MineView extends BaseView {
    void getMineSetSuccessful(MineSetBean mineSetBean);

    void getMineSetFailed(String err);

    /**
     * The B-image request and the banner request both deliver a MineBannerBean.
     */
    void getMineBImgSuccessful(MineBannerBean mineBannerBean);

    void getMineBImgFailed(String err);

    void getMineBannerSuccessful(MineBannerBean mineBannerBean);

    void getMineBannerFailed(String err);

    void adReportSuccessful(String msg);

    void adReportFailed(String err);
}
