/*
 * Callbacks for one order-list request: the orders on success, or a failure without a message.
 */
package contract;

import com.raltelin.kakaya.bean.ProductOrderBean;

import java.util.List;

import mvp.BaseView;

/**
 * Orders of one status.
 */
public interface OrderListView extends BaseView {
    void getOrderListSuccessFul(List<ProductOrderBean> productOrderBeans);

    void getOrderListFailed();
}
