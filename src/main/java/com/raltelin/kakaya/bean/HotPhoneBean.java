/*
 * Holds one record's values as plain mutable fields, each with a getter and setter and no other
 * logic, so every value is whatever a caller last set. Nothing is validated, parsed or derived
 * here. Timestamps and day_amount stay as text, and the two image lists are stored and returned as
 * given. Accessor names keep the underscores of their fields, so created_at is reached through
 * getCreated_at and setCreated_at.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HotPhoneBean {

    /**
     * Every numeric field is a boxed Integer that starts as null, so unboxing one into an int
     * before it has been set throws a NullPointerException.
     */
    private Integer id;
    private String name;
    private Integer vogue;
    private Integer status;
    /**
     * created_at, updated_at and create_date are kept as raw strings, so any date comparison or
     * formatting has to parse them first.
     */
    private String created_at;
    private String updated_at;
    private Integer category;
    private Integer category_order;
    private Integer vogue_order;
    private Integer app_id;
    private Integer app_order;
    /**
     * Each numbered tag keeps its Integer value beside a separate String name, and nothing here
     * keeps the pair consistent. Setting tag1, for example, leaves tag1_name unchanged.
     */
    private Integer tag1;
    private String tag1_name;
    private Integer tag2;
    private String tag2_name;
    private Integer tag3;
    private String tag3_name;
    private String create_date;
    /**
     * Stored as a String rather than a number, so a caller doing arithmetic must parse it and
     * handle text that is not numeric.
     */
    private String day_amount;
    private Integer cycle;
    private Integer cycle_type;
    /**
     * Both lists start as null, not empty, so callers iterating them need a null check first.
     */
    private List<ImagesDTO> images;
    private List<ImagesDetailDTO> images_detail;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getVogue() {
        return vogue;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCategory_order() {
        return category_order;
    }

    public Integer getVogue_order() {
        return vogue_order;
    }

    public Integer getApp_id() {
        return app_id;
    }

    public Integer getApp_order() {
        return app_order;
    }

    public Integer getTag1() {
        return tag1;
    }

    public String getTag1_name() {
        return tag1_name;
    }

    public Integer getTag2() {
        return tag2;
    }

    public String getTag2_name() {
        return tag2_name;
    }

    public Integer getTag3() {
        return tag3;
    }

    public String getTag3_name() {
        return tag3_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getDay_amount() {
        return day_amount;
    }

    public Integer getCycle() {
        return cycle;
    }

    public Integer getCycle_type() {
        return cycle_type;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<ImagesDTO> getImages() {
        return images;
    }

    public List<ImagesDetailDTO> getImages_detail() {
        return images_detail;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVogue(Integer vogue) {
        this.vogue = vogue;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategory_order(Integer category_order) {
        this.category_order = category_order;
    }

    public void setVogue_order(Integer vogue_order) {
        this.vogue_order = vogue_order;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setApp_order(Integer app_order) {
        this.app_order = app_order;
    }

    public void setTag1(Integer tag1) {
        this.tag1 = tag1;
    }

    public void setTag1_name(String tag1_name) {
        this.tag1_name = tag1_name;
    }

    public void setTag2(Integer tag2) {
        this.tag2 = tag2;
    }

    public void setTag2_name(String tag2_name) {
        this.tag2_name = tag2_name;
    }

    public void setTag3(Integer tag3) {
        this.tag3 = tag3;
    }

    public void setTag3_name(String tag3_name) {
        this.tag3_name = tag3_name;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setDay_amount(String day_amount) {
        this.day_amount = day_amount;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public void setCycle_type(Integer cycle_type) {
        this.cycle_type = cycle_type;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list are visible
     * through getImages.
     */
    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    /**
     * Works the same way as setImages: the list passed in is stored as is, and null is accepted.
     */
    public void setImages_detail(List<ImagesDetailDTO> images_detail) {
        this.images_detail = images_detail;
    }

}
