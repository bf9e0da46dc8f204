/*
 * Plain data holder for extra details tied to one order record: address, remark, coupon data,
 * location values and timestamps. No constructor is declared, so every field starts null, and each
 * accessor only stores or returns its field unchanged.
 */
package com.raltelin.kakaya.bean;

public class ExtensionBean {

    /**
     * id and api_order_id are boxed Integers and may be null; the rest are Strings.
     */
    private Integer id;
    private Integer api_order_id;
    private String address;
    private String remark;
    /**
     * coupon and coupon_amount are separate Strings; nothing here parses coupon_amount or ties it
     * to coupon.
     */
    private String coupon;
    private String coupon_amount;
    /**
     * Location values, including latitude and longitude, are kept as text, so numeric use needs
     * parsing and handling of null or bad formats.
     */
    private String location_city;
    private String location_lon;
    private String location_lat;
    private String location_address;
    private String created_at;
    private String updated_at;

    /**
     * Getters return stored values unchanged, null included.
     */
    public String getAddress() {
        return address;
    }

    public Integer getApi_order_id() {
        return api_order_id;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public String getLocation_address() {
        return location_address;
    }

    public String getLocation_city() {
        return location_city;
    }

    public String getLocation_lat() {
        return location_lat;
    }

    public String getLocation_lon() {
        return location_lon;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Setters overwrite without checks and accept null.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApi_order_id(Integer api_order_id) {
        this.api_order_id = api_order_id;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocation_address(String location_address) {
        this.location_address = location_address;
    }

    public void setLocation_city(String location_city) {
        this.location_city = location_city;
    }

    public void setLocation_lat(String location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_lon(String location_lon) {
        this.location_lon = location_lon;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
