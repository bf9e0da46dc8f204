package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductOrderBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class OrderListApi {
    public Observable<BaseObjectBean<List<ProductOrderBean>>> getProductOrders(String cycleStatus) {
        // cycleStatus goes in the second slot, the first is always empty, and the third is always
        // "1".
        return ApiClient.getInstance().getService().getOrders("", cycleStatus, "1");
    }
}
