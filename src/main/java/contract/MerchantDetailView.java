/*
 * Callbacks for two requests on a merchant screen: its detail and its product categories. Only the
 * category failure carries an error message; the detail failure is a bare signal.
 */
package contract;

import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;

import java.util.List;

import mvp.BaseView;

/**
 * Merchant detail and its product categories.
 */
public interface MerchantDetailView extends BaseView {
    void getMerchantDetailSuccessful(MerchantDetailBean merchantDetailBean);

    void getMerchantDetailFailed();

    void getMerchantProductCategorySuccessful(List<MerchantProductCategoryBean> categories);

    void getMerchantProductCategoryFailed(String errMsg);
}
