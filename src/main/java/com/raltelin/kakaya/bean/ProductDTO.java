/*
 * Holds one product record as mutable fields, with a getter and setter for each and no validation,
 * conversion or derived values. Numeric fields use Integer wrappers, so a missing value stays null
 * instead of becoming 0. Dates, amounts and rule text are kept as raw Strings. Nested data hangs
 * off an ExtensionDTO and two image lists, which the accessors pass by reference, so the bean and
 * its callers share the same list objects.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class ProductDTO {

    private Integer app_id;
    private Integer app_order;
    private Integer category;
    private Integer category_order;
    /**
     * create_date and created_at are separate Strings that are never parsed or kept in step, so
     * code that compares or sorts by them must parse them itself.
     */
    private String create_date;
    private String created_at;
    private Integer cycle;
    private Integer cycle_type;
    /**
     * day_amount is a String, not a number: any arithmetic needs an explicit parse, which fails on
     * null or non-numeric text, so check before converting.
     */
    private String day_amount;
    /**
     * Nothing here creates a default extension, so callers must null-check getExtension() before
     * reading its fields.
     */
    private ExtensionDTO extension;
    private Integer id;
    private String name;
    /**
     * rent_rule is opaque text; nothing in this class reads or interprets it.
     */
    private String rent_rule;
    private Integer sales;
    private Integer status;
    /**
     * Three tag slots each keep an id and a display name in separate fields, and nothing ties tagN
     * to tagN_name, so setting one without the other leaves them mismatched.
     */
    private Integer tag1;
    private String tag1_name;
    private Integer tag2;
    private String tag2_name;
    private Integer tag3;
    private String tag3_name;
    private String title;
    private String updated_at;
    /**
     * vogue, vogue_order, app_order and category_order are nullable Integers, so a comparator
     * built on them must handle null, since unboxing null throws NullPointerException.
     */
    private Integer vogue;
    private Integer vogue_order;
    /**
     * The image lists start as null, not empty, and their getters return the stored reference, so
     * callers must null-check, and any change they make to a list changes this bean.
     */
    private List<ImagesDTO> images;
    private List<ImagesDetailDTO> images_detail;

    public Integer getApp_id() {
        return app_id;
    }

    public Integer getApp_order() {
        return app_order;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCategory_order() {
        return category_order;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getCycle() {
        return cycle;
    }

    public Integer getCycle_type() {
        return cycle_type;
    }

    public String getDay_amount() {
        return day_amount;
    }

    public ExtensionDTO getExtension() {
        return extension;
    }

    public Integer getId() {
        return id;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public List<ImagesDetailDTO> getImages_detail() {
        return images_detail;
    }

    public String getName() {
        return name;
    }

    public String getRent_rule() {
        return rent_rule;
    }

    public Integer getSales() {
        return sales;
    }

    public Integer getStatus() {
        return status;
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

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getVogue() {
        return vogue;
    }

    public Integer getVogue_order() {
        return vogue_order;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setApp_order(Integer app_order) {
        this.app_order = app_order;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategory_order(Integer category_order) {
        this.category_order = category_order;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public void setCycle_type(Integer cycle_type) {
        this.cycle_type = cycle_type;
    }

    public void setDay_amount(String day_amount) {
        this.day_amount = day_amount;
    }

    public void setExtension(ExtensionDTO extension) {
        this.extension = extension;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getImages.
     */
    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    /**
     * Same by-reference rule as setImages: no copy is taken, and null is accepted.
     */
    public void setImages_detail(List<ImagesDetailDTO> images_detail) {
        this.images_detail = images_detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRent_rule(String rent_rule) {
        this.rent_rule = rent_rule;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVogue(Integer vogue) {
        this.vogue = vogue;
    }

    public void setVogue_order(Integer vogue_order) {
        this.vogue_order = vogue_order;
    }

}
