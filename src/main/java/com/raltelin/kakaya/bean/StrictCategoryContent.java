/*
 * Wraps one list of MerchantCategoryBean. The field is public, so it can be read or replaced
 * without the accessors.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class StrictCategoryContent {
    public List<MerchantCategoryBean> mMerchantCategoryBeans;

    public List<MerchantCategoryBean> getMerchantCategoryBeans() {
        return mMerchantCategoryBeans;
    }

    public void setMerchantCategoryBeans(List<MerchantCategoryBean> merchantCategoryBeans) {
        mMerchantCategoryBeans = merchantCategoryBeans;
    }
}
