package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class StageOrderApi {
    public Observable<BaseObjectBean<List<OrderAndByStageStatueBean>>> getOrderCycleStatuses() {
        // StageOrderListApi calls the separate getOrderStatuses, which has the same result type.
        return ApiClient.getInstance().getService().getOrderCycleStatuses();
    }
}
