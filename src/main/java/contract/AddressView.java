/*
 * Callbacks a presenter makes after loading, deleting or updating addresses, with one success and
 * one failure call per request.
 */
package contract;

import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;

import java.util.List;

import mvp.BaseView;

/**
 * Address list screen.
 */
public interface AddressView extends BaseView {
    void getAddressBeanSuccess(List<AddressListBean> list);

    void getAddressBeanFailed();

    void deleteAddressSuccess(Object addressBean);

    void deleteAddressFailed();

    void updateAddressSuccess(UpdateAddressResultBean addressBean);

    void updateAddressFailed();
}
