package api2;

import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import y4.o_2;

/**
 * Address calls; only modifyAddress builds its own request body.
 */
public class AddressApi {
    public o_2<BaseObjectBean<List<AddressListBean>>> getAddressList() {
        return ApiClient.getInstance().getService().getAddressList();
    }

    public o_2<BaseObjectBean<UpdateAddressResultBean>> modifyAddress(ModifyAddressRequestBean request) {
        // The request is turned into a string by q1.f_2().l and sent as the raw body. OkHttp
        // encodes it with the charset named in the media type, which is UTF-8 here.
        String json = new q1.f_2().l(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ApiClient.getInstance().getService().modifyAddress(body);
    }

    public o_2<BaseObjectBean<Object>> deleteAddress(int addressId) {
        return ApiClient.getInstance().getService().deleteAddress(addressId);
    }
}
