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

    public Observable<BaseObjectBean<VersionControlBean>> getLoginVersionControl(String clType) {
        // Same service call as UserApi.getVersionControl.
        return ApiClient.getInstance().getService().getAndroidVersionControl(clType);
    }

    public Observable<BaseObjectBean<LoginBean>> login(
            String mobile,
            String validate,
            String scode
    ) {
        // The three Strings are positional, so mobile, validate and scode must stay in this order.
        return ApiClient.getInstance().getService().login(mobile, validate, scode);
    }
}
