/*
 * Fetches the user's info and the version-control data for a version string, each through one call
 * on the shared ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class UserApi {
    public Observable<BaseObjectBean<UserInfoBean>> getUserInfo() {
        return ApiClient.getInstance().getService().getUserInfo();
    }

    /**
     * LoginApi.getLoginVersionControl makes the same call.
     */
    public Observable<BaseObjectBean<VersionControlBean>> getVersionControl(String version) {
        return ApiClient.getInstance().getService().getAndroidVersionControl(version);
    }
}
