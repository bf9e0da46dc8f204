/*
 * Wraps a list of EmergencyRequestBean entries under the field named relation.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * 紧急联系人提交时
 */
public class EmergencyContactRequestBean {

    /**
     * Stored and returned by reference and null until set.
     */
    private List<EmergencyRequestBean> relation;

    public EmergencyContactRequestBean() {

    }

    public List<EmergencyRequestBean> getRelation() {
        return relation;
    }

    public void setRelation(List<EmergencyRequestBean> relation) {
        this.relation = relation;
    }
}
