/*
 * Callbacks for two independent requests, hot merchants and merchant categories. Each reports a
 * list on success or an error message on failure.
 */
package contract;

import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;

import java.util.List;

import mvp.BaseView;

/**
 * Strict selection: hot merchants and merchant categories.
 */
public interface MerchantView extends BaseView {
    void getHotMerchantSuccessful(List<MerchantBean> merchants);

    void getHotMerchantFailed(String errorMessage);

    void getMerchantCategorySuccessful(List<MerchantCategoryBean> merchantCategories);

    void getMerchantCategoryFailed(String errorMessage);
}
