/*
 * Same shape as OrderListView: the ProductOrderBean list on success, or a failure without a
 * message.
 */
package contract;

import com.raltelin.kakaya.bean.ProductOrderBean;

import java.util.List;

import mvp.BaseView;

/**
 * Contract orders of one status.
 */
public interface OrderView extends BaseView {
    void getOrderListSuccessFul(List<ProductOrderBean> listData);

    void getOrderListFailed();
}
