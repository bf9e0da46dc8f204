package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductPhoneBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ProductPhoneApi {
    public Observable<BaseObjectBean<List<ProductPhoneBean>>> getProductPhones(
            String category,
            String appId
    ) {
        // category must not be null, because equals is called on it. "0" is sent as an empty
        // category.
        if (category.equals("0")) {
            category = "";
        }
        return ApiClient.getInstance().getService().getProductList(category, appId);
    }
}
