package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductOrderBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class OrderSearchApi {
    public Observable<BaseObjectBean<List<ProductOrderBean>>> getProductOrdersByStatus(
            String status, String cycleStatus
    ) {
        // status and cycleStatus fill the first two slots, and the third is always empty, unlike in
        // OrderListApi.
        return ApiClient.getInstance().getService().getOrders(status, cycleStatus, "");
    }
}
