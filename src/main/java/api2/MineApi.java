/*
 * Serves the personal page: user info, face-style config and the active report, each a thin call
 * on the shared ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MineApi {
    /**
     * This is the same getUserInfo call as UserApi.getUserInfo and OrderApi.getOrderUserInfo.
     */
    public Observable<BaseObjectBean<UserInfoBean>> getMineUserInfo() {
        return ApiClient.getInstance().getService().getUserInfo();
    }

    /**
     * FaceStyleBean comes from the service's getFaceConfig.
     */
    public Observable<BaseObjectBean<FaceStyleBean>> getFaceStyle() {
        return ApiClient.getInstance().getService().getFaceConfig();
    }

    /**
     * The active report (report/active), sent with the channel code.
     */
    public Observable<BaseObjectBean<Object>> reportActive(String channelCode) {
        return ApiClient.getInstance().getService().reportActive(channelCode);
    }
}
