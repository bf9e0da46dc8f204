/*
 * Gathers the values sent when an order is submitted: an order id, an address given as an Integer,
 * a remark and an email, location strings and coupon numbers. All are held as plain fields with
 * getters and setters, and nothing is checked.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class SubmitOrderRequestBean {

    /**
     * An Integer here, while SubmitOrderResponseBean declares its order_id as a String, so moving
     * a value between the two needs a conversion.
     */
    private Integer order_id;
    private Integer address;
    private String remark;
    private String email;
    /**
     * Longitude and latitude are strings, so any range check or arithmetic on them needs parsing
     * first.
     */
    private String location_lon;
    private String location_lat;
    private String location_address;
    private String location_city;
    /**
     * Stored by reference; an empty list and null are distinct states and are kept as given.
     */
    private List<Integer> coupon;

    public Integer getOrder_id() {
        return order_id;
    }

    public Integer getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation_lon() {
        return location_lon;
    }

    public String getLocation_lat() {
        return location_lat;
    }

    public String getLocation_address() {
        return location_address;
    }

    public String getLocation_city() {
        return location_city;
    }

    public List<Integer> getCoupon() {
        return coupon;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public void setAddress(Integer address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation_lon(String location_lon) {
        this.location_lon = location_lon;
    }

    public void setLocation_lat(String location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_address(String location_address) {
        this.location_address = location_address;
    }

    public void setLocation_city(String location_city) {
        this.location_city = location_city;
    }

    public void setCoupon(List<Integer> coupon) {
        this.coupon = coupon;
    }
}
