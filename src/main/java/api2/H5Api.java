package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.H5MerchantData;

import api.ApiClient;
import y4.o_2;

public class H5Api {
    public o_2<BaseObjectBean<H5MerchantData>> getH5MerchantData(int mid, int page, int limit) {
        return ApiClient.getInstance().getService().getH5MerchantData(mid, page, limit);
    }

    public o_2<BaseObjectBean<Object>> cancelItem(int id) {
        // Uses the unfavorite service call, the same one HomeApi.unfavorite wraps.
        return ApiClient.getInstance().getService().unfavorite(id);
    }
}
