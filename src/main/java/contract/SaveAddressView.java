/*
 * Callbacks for two requests: saving a new address and updating an existing one. Each success
 * returns its own result bean, and each failure returns a message.
 */
package contract;

import com.raltelin.kakaya.bean.SaveAddressResultBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;

import mvp.BaseView;

/**
 * Add or edit one address.
 */
public interface SaveAddressView extends BaseView {
    void saveAddressSuccess(SaveAddressResultBean resultBean);

    void saveAddressFailed(String message);

    void updateAddressSuccess(UpdateAddressResultBean resultBean);

    void updateAddressFailed(String message);
}
