package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CoopResponseBean;

import api.ApiClient;
import y4.o_2;

public class CoopApi {
    public o_2<BaseObjectBean<CoopResponseBean>> submitCooperation(
            String unionType,
            String name,
            String mobile
    ) {
        // All three are Strings passed by position, so a swapped pair still compiles. Keep the
        // order unionType, name, mobile.
        return ApiClient.getInstance().getService().submitCooperation(unionType, name, mobile);
    }
}
