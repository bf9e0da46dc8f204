/*
 * Address record that Gson can fill from JSON and that can be passed between Android components as
 * a Parcelable. writeToParcel writes the ten fields in a fixed order. The Parcel constructor,
 * which CREATOR uses, reads them back in that same order, and readFromParcel repeats the same
 * sequence into an existing instance. defaultX maps to the JSON key "default", which is a Java
 * keyword.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressListBean implements Parcelable {
    /**
     * Required by Parcelable; Android calls createFromParcel to rebuild an instance and newArray
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {

        @Override
        public AddressListBean createFromParcel(Parcel source) {
            AddressListBean addressListBean = new AddressListBean(source);
            return addressListBean;
        }

        @Override
        public AddressListBean[] newArray(int size) {
            return new AddressListBean[size];
        }
    };

    private Integer id;
    private String created_at;
    private String updated_at;
    private Object deleted_at;
    private Integer user_id;
    private String name;
    private String mobile;
    private String address;
    private String district;
    /**
     * The JSON key is "default", which cannot be a Java field name, so Gson maps it onto defaultX.
     */
    @SerializedName("default")
    private Integer defaultX;

    /**
     * The no-argument constructor leaves every field null.
     */
    public AddressListBean() {
    }

    public AddressListBean(Parcel in) {
        // readValue and writeValue record nulls, so Integer fields that were null come back as
        // null rather than 0.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        created_at = in.readString();
        updated_at = in.readString();
        // Each read here must match the matching write in writeToParcel; adding or reordering a
        // field in one place without the other shifts every later value.
        deleted_at = in.readParcelable(Object.class.getClassLoader());
        user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        mobile = in.readString();
        address = in.readString();
        district = in.readString();
        defaultX = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getDefaultX() {
        return defaultX;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDefaultX(Integer defaultX) {
        this.defaultX = defaultX;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, created_at, updated_at, deleted_at, user_id, name, mobile,
        // address, district, defaultX, and both readers follow it exactly.
        dest.writeValue(id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeParcelable((Parcelable) deleted_at, flags);
        dest.writeValue(user_id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(district);
        dest.writeValue(defaultX);
    }

    /**
     * Overwrites all ten fields of this instance from the parcel, in the same order that
     * writeToParcel used.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.created_at = source.readString();
        this.updated_at = source.readString();
        this.deleted_at = source.readParcelable(Object.class.getClassLoader());
        this.user_id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
        this.mobile = source.readString();
        this.address = source.readString();
        this.district = source.readString();
        this.defaultX = (Integer) source.readValue(Integer.class.getClassLoader());
    }
}
