package com.raltelin.kakaya.bean;

import java.util.List;

public class MerchantCategoryContent {

    /**
     * Because the field is public, code can read or replace the list directly without going
     * through getBeans or setBeans.
     */
    public List<MerchantCategoryBeanNew> mBeans;

    public List<MerchantCategoryBeanNew> getBeans() {
        return mBeans;
    }

    public void setBeans(List<MerchantCategoryBeanNew> beans) {
        mBeans = beans;
    }
}
