/*
 * Carries one contact record and implements Android Parcelable, so an instance can be flattened
 * into a Parcel and rebuilt from it. writeToParcel writes the nine fields in a fixed order. The
 * Parcel constructor, which CREATOR calls, and readFromParcel read them back in exactly that
 * order. Boxed Integer fields go through writeValue and readValue, which keep null. String fields
 * go through writeString and readString.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactsDTO implements Parcelable {

    /**
     * The field order used by all three Parcel methods is id, created_at, updated_at, name,
     * mobile, relation, create_date, api_order_id, relation_name. Adding or reordering a field
     * means changing writeToParcel, the Parcel constructor and readFromParcel together, or the
     * reads will pick up the wrong values.
     */
    private Integer id;
    private String created_at;
    private String updated_at;
    private String name;
    private String mobile;
    private Integer relation;
    private String create_date;
    private Integer api_order_id;
    private String relation_name;

    /**
     * The no-argument constructor leaves every field null for setter-based filling.
     */
    public ContactsDTO() {

    }

    public Integer getApi_order_id() {
        return api_order_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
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

    public Integer getRelation() {
        return relation;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setApi_order_id(Integer api_order_id) {
        this.api_order_id = api_order_id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    /**
     * Returns 0 to show that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites the fields of an existing instance from a Parcel. It uses the same read sequence
     * as the Parcel constructor, so it must be called with the Parcel positioned where a
     * writeToParcel output begins.
     */
    public void readFromParcel(Parcel source) {
        // readValue with the Integer class loader returns the boxed value, or null when null was
        // written, and the cast assumes that slot held an Integer.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.created_at = source.readString();
        this.updated_at = source.readString();
        this.name = source.readString();
        this.mobile = source.readString();
        this.relation = (Integer) source.readValue(Integer.class.getClassLoader());
        this.create_date = source.readString();
        this.api_order_id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.relation_name = source.readString();
    }

    /**
     * Called by CREATOR.createFromParcel; it consumes exactly the values writeToParcel produced,
     * in the same order.
     */
    public ContactsDTO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.relation = (Integer) in.readValue(Integer.class.getClassLoader());
        this.create_date = in.readString();
        this.api_order_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relation_name = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field by name to rebuild instances and
     * typed arrays; newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ContactsDTO> CREATOR = new Parcelable.Creator<ContactsDTO>() {
        @Override
        public ContactsDTO createFromParcel(Parcel source) {
            return new ContactsDTO(source);
        }

        @Override
        public ContactsDTO[] newArray(int size) {
            return new ContactsDTO[size];
        }
    };

    /**
     * flags is ignored; every field is written in the fixed order, and writeValue records a type
     * tag so that null Integers survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeValue(this.relation);
        dest.writeString(this.create_date);
        dest.writeValue(this.api_order_id);
        dest.writeString(this.relation_name);
    }
}
