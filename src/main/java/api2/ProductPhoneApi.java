package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductPhoneBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

public class ProductPhoneApi {
    public o_2<BaseObjectBean<List<ProductPhoneBean>>> getProductPhones(
            String keyword,
            String sort
    ) {
        // keyword must not be null, because equals is called on it. "0" is sent as an empty
        // keyword.
        if (keyword.equals("0")) {
            keyword = "";
        }
        return ApiClient.getInstance().getService().getProductPhones(keyword, sort);
    }
}
