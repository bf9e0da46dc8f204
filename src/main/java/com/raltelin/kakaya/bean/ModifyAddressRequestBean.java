package com.raltelin.kakaya.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Changes to an existing address, found by id; defaultX goes out as "default" (1 or 0).
 */
public class ModifyAddressRequestBean {
    private Integer id;
    private String name;
    private String mobile;
    private String district;
    private String address;
    @SerializedName("default")
    private int defaultX;

    public void setId(Integer id) {
        this.id = id;
    }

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
