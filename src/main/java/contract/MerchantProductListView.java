/*
 * Callbacks for one product-page request: the whole page bean on success, or an error message on
 * failure.
 */
package contract;

import com.raltelin.kakaya.bean.MerchantDetailProductListBean;

import mvp.BaseView;

/**
 * Paged products of one merchant category.
 */
public interface MerchantProductListView extends BaseView {
    void getProductListSuccess(MerchantDetailProductListBean productListBean);

    void getProductListFailed(String errMsg);
}
