/*
 * Pairs an int type with a Coupon object; both are plain fields set and read through accessors.
 */
package com.raltelin.kakaya.bean;

public class EventCouponMessage {
    private int type;
    private Coupon mCoupon;

    public Coupon getCoupon() {
        return mCoupon;
    }

    public int getType() {
        return type;
    }

    public void setCoupon(Coupon coupon) {
        mCoupon = coupon;
    }

    public void setType(int type) {
        this.type = type;
    }
}
