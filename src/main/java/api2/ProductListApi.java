/*
 * Fetches one page of a merchant's products in a category. The four ints go to
 * getCategoryProductList in the same order, so swapping two still compiles.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailProductListBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ProductListApi {
    public Observable<BaseObjectBean<MerchantDetailProductListBean>> getMerchantProducts(
            int merchantId, int categoryId, int page, int limit) {
        return ApiClient.getInstance().getService().getCategoryProductList(merchantId, categoryId, page, limit);
    }
}
