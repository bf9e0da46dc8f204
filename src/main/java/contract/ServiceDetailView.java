/*
 * Callbacks for one agent's detail: the bean on success, or a failure without a message.
 */
package contract;

import com.raltelin.kakaya.bean.ServiceDetailBean;

import mvp.BaseView;

/**
 * One customer-service agent.
 */
public interface ServiceDetailView extends BaseView {
    void getServiceDetailSuccessful(ServiceDetailBean serviceDetailBean);

    void getServiceDetailFailed();
}
