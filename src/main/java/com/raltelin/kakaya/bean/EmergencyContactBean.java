/*
 * Holds one emergency contact (id, name, mobile, relation) as an Android Parcelable with a
 * completeness check. Unlike the boxed beans, id and relation are primitive ints, so they default
 * to 0 and travel through writeInt and readInt. The Parcel constructor and readFromParcel read
 * fields in the order writeToParcel writes them.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EmergencyContactBean implements Parcelable {
    /**
     * id has no getter or setter; it changes only when read from a Parcel and is otherwise 0.
     */
    private int id;

    private String name;
    private String mobile;
    private int relation;

    public EmergencyContactBean() {
    }


    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getRelation() {
        return relation;
    }


    /**
     * True when name or mobile is null or zero-length; for example, name "A" with mobile "" gives
     * true. A string of spaces counts as filled in.
     */
    public boolean isNotComplete() {
        return TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }


    /**
     * Overwrites this instance's fields from a Parcel positioned at a writeToParcel output,
     * reading id, name, mobile, relation.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.mobile = source.readString();
        this.relation = source.readInt();
    }

    /**
     * CREATOR calls this; the read order id, name, mobile, relation must mirror writeToParcel.
     */
    public EmergencyContactBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.mobile = in.readString();
        this.relation = in.readInt();

    }

    public static final Parcelable.Creator<EmergencyContactBean> CREATOR = new Parcelable.Creator<EmergencyContactBean>() {
        @Override
        public EmergencyContactBean createFromParcel(Parcel source) {
            return new EmergencyContactBean(source);
        }

        @Override
        public EmergencyContactBean[] newArray(int size) {
            return new EmergencyContactBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is id, name, mobile, relation; primitive ints cannot be null here.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeInt(this.relation);
    }
}
