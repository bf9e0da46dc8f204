/*
 * Holds one customer service entry's display and statistics values, such as name, avatar, score,
 * counts and timestamps, as a mutable bean with paired getters and setters. No method computes or
 * validates anything; each accessor only reads or replaces its field.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class GoldCustomerServiceBean {

    private Integer id;
    private String name;
    private String avatar;
    /**
     * Declared as Object, so the stored value may be of any type or null; inspect it before
     * casting.
     */
    private Object introduction;
    private String experience;
    private String qr_code;
    private Integer status;
    private Integer order;
    private Integer service_number;
    /**
     * gold and gold_order are Integers with no range check, so null, zero or negative values are
     * all stored as given.
     */
    private Integer gold;
    private Integer gold_order;
    /**
     * The score is kept as a string, so numeric comparison needs parsing first. In plain string
     * order, "4.5" sorts after "10.0".
     */
    private String score;
    private Integer success_number;
    private String created_at;
    private String updated_at;
    private String service_number_name;
    private String create_date;
    /**
     * With a wildcard element type, items can be read only as Object, and no element other than
     * null can be added through this reference.
     */
    private List<?> customer_service_tag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getIntroduction() {
        return introduction;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getService_number() {
        return service_number;
    }

    public void setService_number(Integer service_number) {
        this.service_number = service_number;
    }

    public Integer getGold() {
        return gold;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public Integer getGold_order() {
        return gold_order;
    }

    public void setGold_order(Integer gold_order) {
        this.gold_order = gold_order;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getSuccess_number() {
        return success_number;
    }

    public void setSuccess_number(Integer success_number) {
        this.success_number = success_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getService_number_name() {
        return service_number_name;
    }

    public void setService_number_name(String service_number_name) {
        this.service_number_name = service_number_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public List<?> getCustomer_service_tag() {
        return customer_service_tag;
    }

    /**
     * Stores the passed list reference itself, so later changes the caller makes to that list show
     * through getCustomer_service_tag.
     */
    public void setCustomer_service_tag(List<?> customer_service_tag) {
        this.customer_service_tag = customer_service_tag;
    }
}
