package com.raltelin.kakaya.bean;

/**
 * Event carrying a type code and one Coupon. type is 0 and the coupon is null until set.
 */
public class EventCouponMessage {
    private int type;
    private Coupon mCoupons;

    public Coupon getCoupons() {
        return mCoupons;
    }

    public int getType() {
        return type;
    }

    public void setCoupons(Coupon coupons) {
        mCoupons = coupons;
    }

    public void setType(int type) {
        this.type = type;
    }
}
