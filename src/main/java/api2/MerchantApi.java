package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

/**
 * Neither call takes arguments, so nothing here filters or pages the request.
 */
public class MerchantApi {
    public o_2<BaseObjectBean<List<MerchantCategoryBean>>> getMerchantCategoryList() {
        return ApiClient.getInstance().getService().getMerchantCategoryList();
    }

    public o_2<BaseObjectBean<List<MerchantBean>>> getMerchants() {
        return ApiClient.getInstance().getService().getMerchants();
    }
}
