/*
 * Fetches the list of order statuses as OrderAndByStageStatueBean items from the shared ApiClient
 * service. The method takes no arguments, and the class holds no state.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class StageOrderListApi {
    public Observable<BaseObjectBean<List<OrderAndByStageStatueBean>>> getOrderStatuses() {
        // Same bean type as StageOrderApi, but from getOrderStatuses.
        return ApiClient.getInstance().getService().getOrderStatuses();
    }
}
