/*
 * Callbacks for the status-tab request, which shares OrderAndByStageStatueBean with
 * OrderByStageView: the entries on success, or a bare failure.
 */
package contract;

import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;

import java.util.List;

import mvp.BaseView;

/**
 * Order status tabs.
 */
public interface OrderCategoryView extends BaseView {
    void getOrderCategoryListSuccessful(List<OrderAndByStageStatueBean> data);

    void getOrderCategoryListFailed();
}
