/*
 * Callbacks for the agent-list request: the agents on success, or a failure that carries no
 * message.
 */
package contract;

import com.raltelin.kakaya.bean.ProductServiceBean;

import java.util.List;

import mvp.BaseView;

/**
 * Customer-service agents.
 */
public interface ProductServiceView extends BaseView {
    void getProductServiceBeanSuccessful(List<ProductServiceBean> list);

    void getProductServiceBeanFailed();
}
