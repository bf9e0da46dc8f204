/*
 * Delivers one page of H5 merchants for a category, or an error message when the load fails.
 */
package contract;

import com.raltelin.kakaya.bean.H5MerchantData;

import mvp.BaseView;

/**
 * Paged H5 merchants of one category.
 */
public interface H5MerchantView extends BaseView {
    void getH5MerchantNewSuccessful(H5MerchantData merchantBeans);

    void getH5MerchantNewFailed(String errMsg);
}
