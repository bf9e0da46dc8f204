package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import api.ApiClient;
import y4.o_2;

/**
 * getUserInfo is the same service call that OrderApi and MineApi wrap.
 */
public class UserApi {
    public o_2<BaseObjectBean<UserInfoBean>> getUserInfo() {
        return ApiClient.getInstance().getService().getUserInfo();
    }

    /**
     * LoginApi.getLoginVersionControl calls the same endpoint.
     */
    public o_2<BaseObjectBean<VersionControlBean>> getVersionControl(String clType) {
        return ApiClient.getInstance().getService().getVersionControl(clType);
    }
}
