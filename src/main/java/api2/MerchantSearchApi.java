package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MerchantBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MerchantSearchApi {
    public Observable<BaseObjectBean<List<MerchantBean>>> getMerchants(String category) {
        // category is sent unchanged. Unlike in ProductPhoneApi, "0" is not turned into an empty
        // string.
        return ApiClient.getInstance().getService().getMerchants(category);
    }
}
