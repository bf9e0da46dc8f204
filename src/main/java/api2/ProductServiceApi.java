/*
 * Fetches the product service list by delegating to the shared service's customer-services
 * request, adding nothing.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductServiceBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ProductServiceApi {
    public Observable<BaseObjectBean<List<ProductServiceBean>>> getProductServices() {
        return ApiClient.getInstance().getService().getCustomerServices();
    }
}
