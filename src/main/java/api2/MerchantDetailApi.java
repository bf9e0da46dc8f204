/*
 * Loads a merchant's detail record and the list of its product categories, both keyed by the same
 * merchant id, from the shared ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Both calls pass the int merchant id unchanged, and categories come from
 * getMerchantCategories.
 */
public class MerchantDetailApi {
    /**
     * The id is not checked here, so zero or negative ids reach the service as given.
     */
    public Observable<BaseObjectBean<MerchantDetailBean>> getMerchantDetail(int id) {
        return ApiClient.getInstance().getService().getMerchantDetail(id);
    }

    public Observable<BaseObjectBean<List<MerchantProductCategoryBean>>> getProductCategories(int id) {
        return ApiClient.getInstance().getService().getMerchantCategories(id);
    }
}
