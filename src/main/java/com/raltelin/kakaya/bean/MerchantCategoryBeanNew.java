/*
 * Adds an intro to id and name. It has no setters, so only parsing fills it.
 */
package com.raltelin.kakaya.bean;

/**
 * H5 merchant category.
 */
public class MerchantCategoryBeanNew {
    private Integer id;
    private String name;
    private String intro;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
