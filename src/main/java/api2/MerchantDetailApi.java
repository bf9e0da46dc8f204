package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

/**
 * Both calls pass the int merchant id unchanged, and categories come from
 * getMerchantProductCategories.
 */
public class MerchantDetailApi {
    public o_2<BaseObjectBean<MerchantDetailBean>> getMerchantDetail(int id) {
        return ApiClient.getInstance().getService().getMerchantDetail(id);
    }

    public o_2<BaseObjectBean<List<MerchantProductCategoryBean>>> getProductCategories(int id) {
        return ApiClient.getInstance().getService().getMerchantProductCategories(id);
    }
}
