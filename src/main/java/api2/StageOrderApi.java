package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

public class StageOrderApi {
    public o_2<BaseObjectBean<List<OrderAndByStageStatueBean>>> getOrdersByStage() {
        // StageOrderListApi calls the separate getStageOrders, which has the same result type.
        return ApiClient.getInstance().getService().getOrdersByStage();
    }
}
