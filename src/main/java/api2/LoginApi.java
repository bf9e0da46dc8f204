/*
 * Covers the login flow's server calls: sending an SMS code to a phone, checking version control
 * for a version string, and logging in. All three forward their Strings unchanged to the shared
 * ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class LoginApi {
    public Observable<BaseObjectBean<VerifyBean>> sendSmsCode(String phone) {
        return ApiClient.getInstance().getService().sendSmsCode(phone);
    }

    /**
     * This is the same getAndroidVersionControl call and VersionControlBean type as
     * UserApi.getVersionControl.
     */
    public Observable<BaseObjectBean<VersionControlBean>> getLoginVersionControl(String version) {
        return ApiClient.getInstance().getService().getAndroidVersionControl(version);
    }

    public Observable<BaseObjectBean<LoginBean>> login(
            String mobile,
            String code,
            String channelCode
    ) {
        // The three Strings are positional, so keep mobile, code and channelCode in this order.
        return ApiClient.getInstance().getService().login(mobile, code, channelCode);
    }
}
