/*
 * Holds a smaller version record of seven fields, each with a plain getter and setter and no
 * Parcelable support. Unlike VersionInfoBean, version_code here is a String, so moving values
 * between the two needs parsing. For example, Integer.parseInt("12") gives 12, while text that is
 * not digits throws NumberFormatException.
 */
package com.raltelin.kakaya.bean;

public class VersionInfoBeanNew {

    private Integer id;
    private String version;
    private String log;
    private Integer force_update;
    private String download_url;
    /**
     * Text rather than a number, so comparing two codes as strings puts "10" before "9"; parse
     * them to compare by value.
     */
    private String version_code;
    private String size;

    public Integer getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getLog() {
        return log;
    }

    public Integer getForce_update() {
        return force_update;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getSize() {
        return size;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setForce_update(Integer force_update) {
        this.force_update = force_update;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
