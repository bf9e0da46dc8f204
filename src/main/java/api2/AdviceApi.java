package api2;

import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.BaseObjectBean;

import api.ApiClient;
import y4.o_2;

public class AdviceApi {
    /**
     * content is passed unchanged, and MineApi.submitFeedback uses a separate service method.
     */
    public o_2<BaseObjectBean<AdviceResponseBean>> submitAdvice(String content) {
        return ApiClient.getInstance().getService().submitAdvice(content);
    }
}
