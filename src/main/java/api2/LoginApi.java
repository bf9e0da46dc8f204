package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.VerifyBean;
import com.raltelin.kakaya.bean.VersionControlBean;

import api.ApiClient;
import y4.o_2;

public class LoginApi {
    public o_2<BaseObjectBean<VerifyBean>> verifyCode(String phone) {
        return ApiClient.getInstance().getService().verifyCode(phone);
    }

    public o_2<BaseObjectBean<VersionControlBean>> getLoginVersionControl(String clType) {
        // Same service call as UserApi.getVersionControl.
        return ApiClient.getInstance().getService().getVersionControl(clType);
    }

    public o_2<BaseObjectBean<LoginBean>> login(
            String mobile,
            String validate,
            String scode
    ) {
        // The three Strings are positional, so mobile, validate and scode must stay in this order.
        return ApiClient.getInstance().getService().login(mobile, validate, scode);
    }
}
