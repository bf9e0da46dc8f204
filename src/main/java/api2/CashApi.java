package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashMerchantBean;
import com.raltelin.kakaya.bean.CashProClickResponse;

import api.ApiClient;
import y4.o_2;

public class CashApi {
    public o_2<BaseObjectBean<CashMerchantBean>> getCashMerchant(int id) {
        return ApiClient.getInstance().getService().getCashMerchant(id);
    }

    /**
     * Same service call as CashHomeApi.clickCashProductItem, both returning CashProClickResponse.
     */
    public o_2<BaseObjectBean<CashProClickResponse>> clickCashProduct(int id) {
        return ApiClient.getInstance().getService().clickCashProduct(id);
    }
}
