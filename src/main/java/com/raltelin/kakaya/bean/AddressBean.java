/*
 * Collects a new address for sending. It has only setters, so the app never reads it back and
 * serialization takes the fields directly.
 */
package com.raltelin.kakaya.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A new address to save; defaultX goes out as "default" (1 or 0).
 */
public class AddressBean {
    private String name;
    private String mobile;
    private String district;
    private String address;
    /**
     * default is a Java keyword, so the field takes another name and the annotation maps it back.
     */
    @SerializedName("default")
    private int defaultX;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }
}
