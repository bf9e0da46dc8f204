/*
 * Forwards product detail and order creation requests to the shared Retrofit service, passing
 * every argument unchanged.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CreateOrderResultBean;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ProductDetailApi {
    /**
     * adPosition and advertisementId pass straight through; this wrapper neither checks them nor
     * supplies defaults.
     */
    public Observable<BaseObjectBean<ProductPhoneDetailBean>> getProductPhoneDetail(int id, String adPosition,
                                                                                    String advertisementId) {
        return ApiClient.getInstance().getService().getProductDetail(id, adPosition, advertisementId);
    }

    /**
     * skuId and screen are sent unchanged, with no range check here.
     */
    public Observable<BaseObjectBean<CreateOrderResultBean>> createOrder(int skuId, int screen) {
        return ApiClient.getInstance().getService().createOrder(skuId, screen);
    }
}
