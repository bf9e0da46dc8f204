/*
 * Callbacks for two requests: loading a phone's detail and creating an order for it. Both failures
 * carry a message, and order success returns the creation result.
 */
package contract;

import com.raltelin.kakaya.bean.CreateOrderResultBean;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;

import mvp.BaseView;

/**
 * Phone detail and order creation.
 */
public interface ProductDetailView extends BaseView {
    void getProductPhoneDetailSuccessful(ProductPhoneDetailBean detailBean);

    void getProductPhoneDetailFailed(String msg);

    void CreateProductOrderSuccessful(CreateOrderResultBean bean);

    void CreateProductOrderFailed(String msg);
}
