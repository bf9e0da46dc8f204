package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MineApi {
    public Observable<BaseObjectBean<UserInfoBean>> getMineUserInfo() {
        // Same getUserInfo call as UserApi and OrderApi.
        return ApiClient.getInstance().getService().getUserInfo();
    }

    public Observable<BaseObjectBean<FaceStyleBean>> getFaceStyle() {
        return ApiClient.getInstance().getService().getFaceConfig();
    }

    /**
     * Despite its name, this is the active report (report/active): the argument goes out as the
     * channel code. Feedback goes through AdviceApi.submitAdvice.
     */
    public Observable<BaseObjectBean<Object>> submitFeedback(String content) {
        return ApiClient.getInstance().getService().reportActive(content);
    }
}
