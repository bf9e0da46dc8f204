/*
 * Holds one home banner's values: a picture and link string, a type, a position, an app id and a
 * product SPU id, all as mutable fields with plain accessors.
 */
package com.raltelin.kakaya.bean;

public class HomeBannerBean {

    /**
     * All numbers are Integer, so missing values stay null. Unboxing such a getter result into an
     * int throws NullPointerException.
     */
    private Integer app_id;
    private Integer type;
    private Integer id;
    private Integer position;
    private String picture;
    /**
     * link and product_spu_id are separate fields, and nothing in this class ties either of them
     * to type; callers decide which one applies.
     */
    private String link;
    private Integer product_spu_id;

    public Integer getApp_id() {
        return app_id;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getProduct_spu_id() {
        return product_spu_id;
    }

    public Integer getType() {
        return type;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
