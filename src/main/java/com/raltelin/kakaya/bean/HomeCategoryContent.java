/*
 * Wraps a list of PhoneCategoryBean. The field is public, so it can be read or replaced directly
 * as well as through the accessors.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HomeCategoryContent {
    public List<PhoneCategoryBean> phoneCategoryBeans;

    public List<PhoneCategoryBean> getPhoneCategoryBeans() {
        return phoneCategoryBeans;
    }

    public void setPhoneCategoryBeans(List<PhoneCategoryBean> phoneCategoryBeans) {
        this.phoneCategoryBeans = phoneCategoryBeans;
    }
}
