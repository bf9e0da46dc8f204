/*
 * Holds one banner entry with the same nine fields and accessors as MerchantBannerBBean. It is an
 * unrelated type, though, so values must be copied field by field to move between the two. No
 * field is validated or derived, and each starts as null.
 */
package com.raltelin.kakaya.bean;

public class MineBannerBean {

    private Integer id;
    private String picture;
    /**
     * The four target ids are separate and optional. Nothing here enforces that only one is set or
     * that it matches type.
     */
    private Integer h5_app_id;
    private Integer product_spu_id;
    private Integer petty_cash_product_id;
    private Integer app_id;
    private String link;
    private Integer type;
    /**
     * A boxed Integer, so sorting banners by position has to handle null entries.
     */
    private Integer position;

    public Integer getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getH5_app_id() {
        return h5_app_id;
    }

    public Integer getProduct_spu_id() {
        return product_spu_id;
    }

    public Integer getPetty_cash_product_id() {
        return petty_cash_product_id;
    }

    public Integer getApp_id() {
        return app_id;
    }

    public String getLink() {
        return link;
    }

    public Integer getType() {
        return type;
    }

    public Integer getPosition() {
        return position;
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

    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public void setPetty_cash_product_id(Integer petty_cash_product_id) {
        this.petty_cash_product_id = petty_cash_product_id;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPosition(Integer position) {
        // Overwrites the field with whatever is passed, including null.
        this.position = position;
    }

}
