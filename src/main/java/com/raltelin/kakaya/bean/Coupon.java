/*
 * Carries one coupon's type and two values as strings, plus a checked flag, and packs them into a
 * Parcel in a fixed order.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon: type "1" takes value2 off from value1 up, "2" takes value1 off, others give a value1
 * tenths discount; check marks the chosen one. Parcelable, so coupon lists travel in fragment
 * arguments.
 */
public class Coupon implements Parcelable {
    private String type;
    private String value1;
    private String value2;
    private boolean check;

    /**
     * Reads in the same order writeToParcel writes: type, value1, value2, then one byte. Changing
     * either order corrupts every coupon that crosses a Parcel.
     */
    public Coupon(Parcel in) {
        type = in.readString();
        value1 = in.readString();
        value2 = in.readString();
        check = in.readByte() != 0;
    }

    public String getType() {
        return type;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter; it marks which coupon is chosen.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value1);
        dest.writeString(value2);
        // check goes out as byte 1 or 0, and the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (check ? 1 : 0));
    }

    /**
     * Parcelable needs this static CREATOR, which rebuilds coupons through the Parcel constructor.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
