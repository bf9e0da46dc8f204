/*
 * Smaller banner holder with only id, picture, h5_app_id, link and type. Its getters and setters
 * pass values in and out with no validation.
 */
package com.raltelin.kakaya.bean;

public class MerchantBannerBean {

    private Integer id;
    private String picture;
    private Integer h5_app_id;
    private String link;
    /**
     * A boxed Integer, so compare it with equals: == on two Integer objects compares references. A
     * missing type stays null.
     */
    private Integer type;

    public Integer getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getH5_app_id() {
        return h5_app_id;
    }

    public String getLink() {
        return link;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setH5_app_id(Integer h5_app_id) {
        this.h5_app_id = h5_app_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
