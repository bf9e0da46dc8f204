/*
 * A status code and its name. The setters allow the list to be built locally as well as parsed.
 */
package com.raltelin.kakaya.bean;

/**
 * An order status: key is the status code, value its name.
 */
public class OrderAndByStageStatueBean {
    private Integer key;
    private String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
