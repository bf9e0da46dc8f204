package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ProductOrderBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

public class OrderListApi {
    public o_2<BaseObjectBean<List<ProductOrderBean>>> getProductOrders(String orderStatus) {
        // orderStatus goes in the second slot, the first is always empty, and the third is always
        // "1".
        return ApiClient.getInstance().getService().getProductOrders("", orderStatus, "1");
    }
}
