package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

public class StageOrderListApi {
    public o_2<BaseObjectBean<List<OrderAndByStageStatueBean>>> getStageOrders() {
        // Same bean type as StageOrderApi, but from getStageOrders.
        return ApiClient.getInstance().getService().getStageOrders();
    }
}
