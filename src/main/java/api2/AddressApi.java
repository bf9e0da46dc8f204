package api2;

import com.google.gson.Gson;
import com.raltelin.kakaya.bean.AddressBean;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.SaveAddressResultBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * Address calls; updateAddress and saveAddress build their own request bodies.
 */
public class AddressApi {
    public Observable<BaseObjectBean<List<AddressListBean>>> getAddressList() {
        return ApiClient.getInstance().getService().getAddressList();
    }

    public Observable<BaseObjectBean<UpdateAddressResultBean>> updateAddress(ModifyAddressRequestBean request) {
        // The request is turned into a string by Gson.toJson and sent as the raw body. OkHttp
        // encodes it with the charset named in the media type, which is UTF-8 here.
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ApiClient.getInstance().getService().updateAddress(body);
    }

    public Observable<BaseObjectBean<SaveAddressResultBean>> saveAddress(AddressBean request) {
        String json = new Gson().toJson(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ApiClient.getInstance().getService().createAddress(body);
    }

    public Observable<BaseObjectBean<Object>> deleteAddress(int addressId) {
        return ApiClient.getInstance().getService().deleteAddress(addressId);
    }
}
