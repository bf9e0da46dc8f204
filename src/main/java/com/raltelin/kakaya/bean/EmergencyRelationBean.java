/*
 * Parcelable pair of a boxed id and a name. The Parcel constructor, used by CREATOR, and
 * readFromParcel read id and then name, matching writeToParcel.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EmergencyRelationBean implements Parcelable {

    private Integer id;
    private String name;

    public EmergencyRelationBean() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; expects the Parcel to be at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
    }

    /**
     * readValue returns null for a null id that was written, so getId may return null afterwards.
     */
    public EmergencyRelationBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<EmergencyRelationBean> CREATOR = new Parcelable.Creator<EmergencyRelationBean>() {
        @Override
        public EmergencyRelationBean createFromParcel(Parcel source) {
            return new EmergencyRelationBean(source);
        }

        @Override
        public EmergencyRelationBean[] newArray(int size) {
            return new EmergencyRelationBean[size];
        }
    };

    /**
     * id goes first through writeValue, which keeps null, and then name through writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }
}
