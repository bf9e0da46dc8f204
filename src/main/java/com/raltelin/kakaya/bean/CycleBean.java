/*
 * Carries one dated payment entry (id, order link, number, pay date, amount, status) and
 * implements Android Parcelable. writeToParcel writes the eight fields in a fixed order, and both
 * the Parcel constructor, which CREATOR uses, and readFromParcel read them back in that same
 * order. Integer fields use writeValue and readValue so null is kept; amount and pay_date stay
 * Strings throughout.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleBean implements Parcelable {

    /**
     * Parcel order for every read and write is id, created_at, updated_at, api_order_id, number,
     * pay_date, amount, status, and the three methods must stay in step when fields change.
     */
    private Integer id;
    private String created_at;
    private String updated_at;
    private Integer api_order_id;
    private Integer number;
    private String pay_date;
    private String amount;
    private Integer status;

    /**
     * Leaves every field null; Integer getters may then return null.
     */
    public CycleBean() {
    }

    public String getAmount() {
        return amount;
    }

    public Integer getApi_order_id() {
        return api_order_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPay_date() {
        return pay_date;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApi_order_id(Integer api_order_id) {
        this.api_order_id = api_order_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor, so the
     * Parcel must sit at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.created_at = source.readString();
        this.updated_at = source.readString();
        this.api_order_id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pay_date = source.readString();
        this.amount = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR; each readValue cast expects an Integer or null in that slot.
     */
    public CycleBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.api_order_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pay_date = in.readString();
        this.amount = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this CREATOR field by name to rebuild instances and arrays; newArray returns
     * an array of nulls.
     */
    public static final Parcelable.Creator<CycleBean> CREATOR = new Parcelable.Creator<CycleBean>() {
        @Override
        public CycleBean createFromParcel(Parcel source) {
            return new CycleBean(source);
        }

        @Override
        public CycleBean[] newArray(int size) {
            return new CycleBean[size];
        }
    };

    /**
     * flags is not used; writeValue tags each Integer so a null status or number reads back as
     * null rather than 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeValue(this.api_order_id);
        dest.writeValue(this.number);
        dest.writeString(this.pay_date);
        dest.writeString(this.amount);
        dest.writeValue(this.status);
    }
}
