/*
 * Holds one contact's name, mobile and boxed relation, with a check on whether both text fields
 * are filled.
 */
package com.raltelin.kakaya.bean;

import android.text.TextUtils;

/**
 * 紧急联系人中单个信息
 */
public class EmergencyRequestBean {
    private String name;
    private String mobile;
    private Integer relation;

    public EmergencyRequestBean() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getRelation() {
        return relation;
    }

    /**
     * True if name or mobile is null or empty; a relation left null does not affect the result.
     */
    public boolean isNotComplete() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile);
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }
}
