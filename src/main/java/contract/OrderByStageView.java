/*
 * Callbacks for the status-tab request: the status entries on success, or a failure with no
 * message.
 */
package contract;

import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import mvp.BaseView;

/**
 * Contract order status tabs.
 */
public interface OrderByStageView extends BaseView {
    void getOrderByStageListSuccessful(List<OrderAndByStageStatueBean> list);

    void getOrderByStageListFailed();
}
