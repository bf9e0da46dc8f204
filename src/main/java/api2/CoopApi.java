package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CoopResponseBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class CoopApi {
    public Observable<BaseObjectBean<CoopResponseBean>> submitCooperation(
            String content,
            String name,
            String mobile
    ) {
        // All three are Strings passed by position, so a swapped pair still compiles. Keep the
        // order content, name, mobile.
        return ApiClient.getInstance().getService().createBusinessProposal(content, name, mobile);
    }
}
