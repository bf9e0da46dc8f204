/*
 * Callbacks for one merchant-list request: the merchants on success, or a failure that carries no
 * message.
 */
package contract;

import com.raltelin.kakaya.bean.MerchantBean;

import java.util.List;

import mvp.BaseView;

/**
 * Merchants of one category.
 */
public interface HotMerchantView extends BaseView {
    void getHotMerchantSuccessful(List<MerchantBean> merchantBeans);

    void getHotMerchantFailed();
}
