/*
 * Describes one version record and lets it be passed between Android components as a Parcelable.
 * writeToParcel flattens the eleven fields in a fixed order. The Parcel constructor, which CREATOR
 * calls, reads them back in that same order, and readFromParcel repeats the same reads into an
 * existing instance. Adding, removing or reordering a field therefore means changing all three
 * places together, or later entries are read into the wrong fields.
 */
package com.raltelin.kakaya.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfoBean implements Parcelable {

    private Integer id;
    private String created_at;
    private String updated_at;
    private Integer platform;
    private String version;
    private String log;
    private String create_date;
    private Integer force_update;
    private String download_url;
    private Integer version_code;
    private String size;

    /**
     * Leaves every field null, so the instance can be filled through the setters instead of from a
     * parcel.
     */
    public VersionInfoBean(){}
    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDownload_url() {
        return download_url;
    }

    public Integer getForce_update() {
        return force_update;
    }

    public Integer getId() {
        return id;
    }

    public String getLog() {
        return log;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getSize() {
        return size;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getVersion() {
        return version;
    }

    public Integer getVersion_code() {
        return version_code;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setForce_update(Integer force_update) {
        this.force_update = force_update;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(Integer version_code) {
        this.version_code = version_code;
    }

        @Override
        public int describeContents() {
            // Zero declares that the flattened form contains no file descriptors or other special
            // objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Integer fields go through writeValue, which writes a type tag and so also carries
            // null. writeString accepts null as well, so unset fields come back as null after the
            // round trip.
            parcel.writeValue(id);
            parcel.writeString(created_at);
            parcel.writeString(updated_at);
            parcel.writeValue(platform);
            parcel.writeString(version);
            parcel.writeString(log);
            parcel.writeString(create_date);
            parcel.writeValue(force_update);
            parcel.writeString(download_url);
            parcel.writeValue(version_code);
            parcel.writeString(size);
        }

        /**
         * Overwrites every field of this instance from the parcel, taking the same eleven entries
         * in the order writeToParcel wrote them; starting from any other read position mixes up
         * the fields.
         */
        public void readFromParcel (Parcel parcel){
            // The cast assumes the entry was written by writeValue as an Integer or null; any
            // other type at this position raises ClassCastException.
            id = (Integer)parcel.readValue(Integer.class.getClassLoader());
            created_at = parcel.readString();
            updated_at = parcel.readString();
            platform = (Integer)parcel.readValue(Integer.class.getClassLoader());
            version = parcel.readString();
            log = parcel.readString();
            create_date = parcel.readString();
            force_update = (Integer)parcel.readValue(Integer.class.getClassLoader());
            download_url = parcel.readString();
            version_code = (Integer)parcel.readValue(Integer.class.getClassLoader());
            size = parcel.readString();
        }

        /**
         * Android finds this field by its exact name CREATOR to rebuild instances.
         * createFromParcel passes the parcel to the Parcel constructor, and newArray returns an
         * array of the requested size with every slot null.
         */
        public static final Parcelable.Creator<VersionInfoBean> CREATOR
                = new Parcelable.Creator<VersionInfoBean>() {
            @Override
            public VersionInfoBean createFromParcel(Parcel in) {
                return new VersionInfoBean(in);
            }
            @Override
            public VersionInfoBean[] newArray(int size) {
                return new VersionInfoBean[size];
            }
        };

    /**
     * Must read in exactly the order writeToParcel writes, entry for entry, or values land in the
     * wrong fields or fail the Integer casts.
     */
    public VersionInfoBean(Parcel in){
        id = (Integer)in.readValue(Integer.class.getClassLoader());
        created_at = in.readString();
        updated_at = in.readString();
        platform = (Integer)in.readValue(Integer.class.getClassLoader());
        version = in.readString();
        log = in.readString();
        create_date = in.readString();
        force_update = (Integer)in.readValue(Integer.class.getClassLoader());
        download_url = in.readString();
        version_code = (Integer)in.readValue(Integer.class.getClassLoader());
        size = in.readString();
    }
}
