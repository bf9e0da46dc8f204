/*
 * Fetches paged H5 merchant data for a category and reports H5 app clicks through the shared
 * ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.H5MerchantData;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class H5Api {
    /**
     * The order is categoryId, page, limit, and all three are ints, so a swapped pair still
     * compiles.
     */
    public Observable<BaseObjectBean<H5MerchantData>> getH5MerchantData(int categoryId, int page, int limit) {
        return ApiClient.getInstance().getService().getH5Merchants(categoryId, page, limit);
    }

    public Observable<BaseObjectBean<Object>> clickH5App(int id) {
        // The same service call HomeApi.clickH5App wraps.
        return ApiClient.getInstance().getService().clickH5App(id);
    }
}
