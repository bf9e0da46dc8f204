/*
 * Data holder for an app entry, with twenty-five fields covering ordering, category, contact,
 * intelligence and preference figures, links, a logo, tags, sales, status and timestamps. Each
 * field has a plain getter and setter with no validation or defaults. Fields keep their snake_case
 * spellings. The class derives nothing: it only stores what it is given.
 */
package com.raltelin.kakaya.bean;

public class AppDTO {

    /**
     * Every number field is a boxed Integer, so each one may be null when unset, and unboxing a
     * null one throws NullPointerException.
     */
    private Integer category;
    private Integer category_order;
    private Integer contact;
    private Integer contact_num;
    /**
     * create_date and created_at are two separate strings; no date parsing happens in this class.
     */
    private String create_date;
    private String created_at;
    private Integer id;
    private Integer intelligent;
    private Integer intelligent_num;
    private String link;
    private String logo;
    private String name;
    /**
     * The field name order is a plain identifier here, and getOrder and setOrder only store and
     * return it.
     */
    private Integer order;
    private Integer preference;
    private Integer preference_order;
    private String remark;
    private Integer sales;
    private Integer spu_number;
    private Integer status;
    /**
     * tag1_name, tag2_name and tag_1 through tag_3 are independent strings; nothing in the class
     * links a name to a tag or checks that they agree.
     */
    private String tag1_name;
    private String tag2_name;
    private String tag_1;
    private String tag_2;
    private String tag_3;
    private String updated_at;

    /**
     * Getters return the stored value as is, null included, with no fallback.
     */
    public Integer getCategory() {
        return category;
    }

    public Integer getCategory_order() {
        return category_order;
    }

    public Integer getContact() {
        return contact;
    }

    public Integer getContact_num() {
        return contact_num;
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

    public Integer getIntelligent() {
        return intelligent;
    }

    public Integer getIntelligent_num() {
        return intelligent_num;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getPreference() {
        return preference;
    }

    public Integer getPreference_order() {
        return preference_order;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSales() {
        return sales;
    }

    public Integer getSpu_number() {
        return spu_number;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTag1_name() {
        return tag1_name;
    }

    public String getTag2_name() {
        return tag2_name;
    }

    public String getTag_1() {
        return tag_1;
    }

    public String getTag_2() {
        return tag_2;
    }

    public String getTag_3() {
        return tag_3;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Setters accept null and any value without checks; callers must apply their own rules.
     */
    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategory_order(Integer category_order) {
        this.category_order = category_order;
    }

    public void setContact(Integer contact) {
        this.contact = contact;
    }

    public void setContact_num(Integer contact_num) {
        this.contact_num = contact_num;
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

    public void setIntelligent(Integer intelligent) {
        this.intelligent = intelligent;
    }

    public void setIntelligent_num(Integer intelligent_num) {
        this.intelligent_num = intelligent_num;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPreference(Integer preference) {
        this.preference = preference;
    }

    public void setPreference_order(Integer preference_order) {
        this.preference_order = preference_order;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setSpu_number(Integer spu_number) {
        this.spu_number = spu_number;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTag1_name(String tag1_name) {
        this.tag1_name = tag1_name;
    }

    public void setTag2_name(String tag2_name) {
        this.tag2_name = tag2_name;
    }

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public void setTag_2(String tag_2) {
        this.tag_2 = tag_2;
    }

    public void setTag_3(String tag_3) {
        this.tag_3 = tag_3;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
