package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.FaceStyleBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api.ApiClient;
import y4.o_2;

public class MineApi {
    public o_2<BaseObjectBean<UserInfoBean>> getMineUserInfo() {
        // Same getUserInfo call as UserApi and OrderApi.
        return ApiClient.getInstance().getService().getUserInfo();
    }

    public o_2<BaseObjectBean<FaceStyleBean>> getFaceStyle() {
        return ApiClient.getInstance().getService().getFaceStyle();
    }

    /**
     * Feedback goes through submitFeedback, a separate call from AdviceApi.submitAdvice.
     */
    public o_2<BaseObjectBean<Object>> submitFeedback(String content) {
        return ApiClient.getInstance().getService().submitFeedback(content);
    }
}
