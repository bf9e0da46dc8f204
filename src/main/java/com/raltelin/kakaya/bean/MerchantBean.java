/*
 * Flat mutable record for one merchant: name, sales, status, category and preference ordering,
 * contact and intelligent values with their counts, three tags, logo, link and remark. Each field
 * has a plain getter and setter. No value is computed, checked or kept in step with another, so
 * the bean only reflects what was last assigned. Integer fields start as null, and the timestamp
 * fields are unparsed strings.
 */
package com.raltelin.kakaya.bean;

public class MerchantBean {

    private Integer id;
    private String name;
    private Integer sales;
    private Integer status;
    private String created_at;
    private String updated_at;
    /**
     * tag_1 to tag_3 and tag1_name to tag3_name are separate String fields with separate
     * accessors, so setting one group does not touch the other.
     */
    private String tag_1;
    private String tag_2;
    private String tag_3;
    private Integer category;
    private Integer category_order;
    /**
     * contact and contact_num are stored independently, as are intelligent and intelligent_num. A
     * caller cannot rely on one being non-null when the other is.
     */
    private Integer contact;
    private Integer intelligent;
    private Integer preference;
    /**
     * preference_order and category_order are plain Integers. Nothing in this class sorts by them;
     * only the value is kept.
     */
    private Integer preference_order;
    private Integer contact_num;
    private Integer intelligent_num;
    /**
     * Because the field is named order, its accessors are getOrder and setOrder. It is a boxed
     * Integer and reads as null until set.
     */
    private Integer order;
    /**
     * create_date sits alongside created_at and updated_at as a third independent string, and none
     * of the three is derived from another.
     */
    private String create_date;
    private String tag1_name;
    private String tag2_name;
    private String tag3_name;
    /**
     * logo and link are plain strings with no format check.
     */
    private String logo;
    private String link;
    private String remark;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSales() {
        return sales;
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

    public String getTag_1() {
        return tag_1;
    }

    public String getTag_2() {
        return tag_2;
    }

    public String getTag_3() {
        return tag_3;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCategory_order() {
        return category_order;
    }

    public Integer getContact() {
        return contact;
    }

    public Integer getIntelligent() {
        return intelligent;
    }

    public Integer getPreference() {
        return preference;
    }

    public Integer getPreference_order() {
        return preference_order;
    }

    public Integer getContact_num() {
        return contact_num;
    }

    public Integer getIntelligent_num() {
        return intelligent_num;
    }

    public Integer getOrder() {
        return order;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getTag1_name() {
        return tag1_name;
    }

    public String getTag2_name() {
        return tag2_name;
    }

    public String getTag3_name() {
        return tag3_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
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

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public void setTag_2(String tag_2) {
        this.tag_2 = tag_2;
    }

    public void setTag_3(String tag_3) {
        this.tag_3 = tag_3;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategory_order(Integer category_order) {
        this.category_order = category_order;
    }

    public void setContact(Integer contact) {
        this.contact = contact;
    }

    public void setIntelligent(Integer intelligent) {
        this.intelligent = intelligent;
    }

    public void setPreference(Integer preference) {
        this.preference = preference;
    }

    public void setPreference_order(Integer preference_order) {
        this.preference_order = preference_order;
    }

    public void setContact_num(Integer contact_num) {
        this.contact_num = contact_num;
    }

    public void setIntelligent_num(Integer intelligent_num) {
        this.intelligent_num = intelligent_num;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setTag1_name(String tag1_name) {
        this.tag1_name = tag1_name;
    }

    public void setTag2_name(String tag2_name) {
        this.tag2_name = tag2_name;
    }

    public void setTag3_name(String tag3_name) {
        this.tag3_name = tag3_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Like every setter in this class, it overwrites the field with whatever is passed, including
     * null.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
