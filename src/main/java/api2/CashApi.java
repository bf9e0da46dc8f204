/*
 * Wraps two cash-merchant service calls, passing the int id unchanged to the shared ApiClient
 * service; the class keeps no state.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class CashApi {
    public Observable<BaseObjectBean<CashMerchantBean>> getCashMerchant(int id) {
        return ApiClient.getInstance().getService().getCashMerchant(id);
    }

    /**
     * CashHomeApi.clickCashProductItem makes this same service call.
     */
    public Observable<BaseObjectBean<CashProClickResponse>> clickCashProduct(int id) {
        return ApiClient.getInstance().getService().clickCashProduct(id);
    }
}
