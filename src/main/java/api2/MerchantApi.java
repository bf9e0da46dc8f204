/*
 * Fetches merchant categories and hot merchants through no-argument calls on the shared ApiClient
 * service; the class keeps no state.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MerchantApi {
    /**
     * Categories come from the service's getAppCategories, typed as MerchantCategoryBean.
     */
    public Observable<BaseObjectBean<List<MerchantCategoryBean>>> getMerchantCategoryList() {
        return ApiClient.getInstance().getService().getAppCategories();
    }

    public Observable<BaseObjectBean<List<MerchantBean>>> getHotMerchants() {
        return ApiClient.getInstance().getService().getHotMerchants();
    }
}
