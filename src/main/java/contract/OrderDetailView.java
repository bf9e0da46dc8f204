/*
 * Callbacks for two independent requests, an order's detail and the user's info. Each success
 * carries its bean, and neither failure carries a message.
 */
package contract;

import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import mvp.BaseView;

/**
 * Order detail and the user it belongs to.
 */
public interface OrderDetailView extends BaseView {
    void getOrderDetailSuccessful(OrderDetailBean orderDetailBean);

    void getOrderDetailFailed();

    void getUserInfoSuccess(UserInfoBean bean);

    void getUserInfoFailed();
}
