/*
 * Callbacks for one phone-list request: the phones on success, or a failure without a message.
 */
package contract;

import com.raltelin.kakaya.bean.ProductPhoneBean;

import java.util.List;

import mvp.BaseView;

/**
 * Phones of one category.
 */
public interface ProductPhoneView extends BaseView {
    void getProductPhoneListSuccess(List<ProductPhoneBean> list);

    void getProductPhoneListFailed();
}
