package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailProductListBean;

import api.ApiClient;
import y4.o_2;

public class ProductListApi {
    public o_2<BaseObjectBean<MerchantDetailProductListBean>> getMerchantProducts(
            int merchantId, int categoryId, int page, int limit) {
        // All four are ints, so a swapped pair still compiles. Keep the order merchantId,
        // categoryId, page, limit.
        return ApiClient.getInstance().getService().getMerchantProducts(merchantId, categoryId, page, limit);
    }
}
