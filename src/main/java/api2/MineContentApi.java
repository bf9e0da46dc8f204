/*
 * Loads the personal page's settings and two banners and reports ad clicks, all through the shared
 * ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MineContentApi {
    public Observable<BaseObjectBean<MineSetBean>> getMineSet() {
        // The setting key is the fixed string "petty_cash", so callers cannot choose another.
        return ApiClient.getInstance().getService().getSetting("petty_cash");
    }

    public Observable<BaseObjectBean<MineBannerBean>> getMineBanner() {
        return ApiClient.getInstance().getService().getMineBanner();
    }

    /**
     * The center banner is its own service call but shares MineBannerBean with getMineBanner.
     */
    public Observable<BaseObjectBean<MineBannerBean>> getMineCenterBanner() {
        return ApiClient.getInstance().getService().getMineCenterBanner();
    }

    public Observable<BaseObjectBean<Object>> clickAd(int id) {
        // Same clickAd call as HomeApi and IndexApi.
        return ApiClient.getInstance().getService().clickAd(id);
    }
}
