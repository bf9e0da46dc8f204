/*
 * Plain data holder with seven fields: ids, a link, a picture, a position and a type. Each field
 * has one getter and one setter, and none of them validate anything. The Integer fields are boxed,
 * so any of them can be null, and unboxing a null one throws NullPointerException.
 */
package com.raltelin.kakaya.bean;

public class AdF4DTo {

    private Integer app_id;
    private Integer id;
    private String link;
    private String picture;
    private Integer position;
    /**
     * Only stores the number; nothing here looks anything up from it.
     */
    private Integer product_spu_id;
    private Integer type;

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
