/*
 * Banner record with twelve fields: ids, a link, a picture, ordering, position, status, type and
 * timestamps. Each field has a plain getter and setter that store and return values unchanged. The
 * Integer fields are boxed and may be null, so callers that unbox them must handle a missing
 * value.
 */
package com.raltelin.kakaya.bean;

public class BannerBean {

    private Integer app_id;
    /**
     * create_date and created_at are kept as separate raw strings; this class does not parse or
     * compare them.
     */
    private String create_date;
    private String created_at;
    private Integer id;
    private String link;
    /**
     * order and position are stored independently, and nothing here sorts banners or validates
     * either value.
     */
    private Integer order;
    private String picture;
    private Integer position;
    /**
     * Only the id number is held; no product data is loaded from it.
     */
    private Integer product_spu_id;
    private Integer status;
    private Integer type;
    private String updated_at;

    public Integer getApp_id() {
        return app_id;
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

    public String getLink() {
        return link;
    }

    public Integer getOrder() {
        return order;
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

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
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

    public void setLink(String link) {
        this.link = link;
    }

    public void setOrder(Integer order) {
        this.order = order;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
