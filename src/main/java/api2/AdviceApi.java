package api2;

import com.raltelin.kakaya.bean.AdviceResponseBean;
import com.raltelin.kakaya.bean.BaseObjectBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class AdviceApi {
    /**
     * content is passed unchanged, and MineApi.reportActive uses a separate service method.
     */
    public Observable<BaseObjectBean<AdviceResponseBean>> submitAdvice(String content) {
        return ApiClient.getInstance().getService().createOpinion(content);
    }
}
