/*
 * Holds one record with profile fields and a list of tag entries, all as mutable fields with plain
 * accessors and no logic. Counters and ordering values are nullable Integers, score and experience
 * are Strings, and introduction is typed Object so it accepts any value. The static nested
 * CustomerServiceTag describes each entry of customer_service_tag. That list is stored and
 * returned by reference, so the bean and its callers share one list object.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class ProductServiceBean {

    private String avatar;
    /**
     * create_date and created_at are separate unparsed Strings; nothing keeps them consistent or
     * converts them to a date type.
     */
    private String create_date;
    private String created_at;
    private String experience;
    private Integer gold;
    private Integer gold_order;
    private Integer id;
    /**
     * introduction is typed Object, so readers must check its runtime type with instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object introduction;
    private String name;
    /**
     * order and gold_order are nullable Integers, so sorting by them must handle null, since
     * unboxing null throws NullPointerException.
     */
    private Integer order;
    private String qr_code;
    /**
     * score is a String, so numeric comparisons need a parse, which fails on null or non-numeric
     * text.
     */
    private String score;
    /**
     * service_number and service_number_name are stored separately, and nothing keeps the number
     * and its text in step.
     */
    private Integer service_number;
    private String service_number_name;
    private Integer status;
    private Integer success_number;
    private String updated_at;
    /**
     * Starts as null, not an empty list, so iterating the tags needs a null check first.
     */
    private List<CustomerServiceTag> customer_service_tag;

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<CustomerServiceTag> getCustomer_service_tag() {
        return customer_service_tag;
    }

    public String getExperience() {
        return experience;
    }

    public Integer getGold() {
        return gold;
    }

    public Integer getGold_order() {
        return gold_order;
    }

    public Integer getId() {
        return id;
    }

    public Object getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getScore() {
        return score;
    }

    public Integer getService_number() {
        return service_number;
    }

    public String getService_number_name() {
        return service_number_name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSuccess_number() {
        return success_number;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show through getCustomer_service_tag.
     */
    public void setCustomer_service_tag(List<CustomerServiceTag> customer_service_tag) {
        this.customer_service_tag = customer_service_tag;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setGold_order(Integer gold_order) {
        this.gold_order = gold_order;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setService_number(Integer service_number) {
        this.service_number = service_number;
    }

    public void setService_number_name(String service_number_name) {
        this.service_number_name = service_number_name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess_number(Integer success_number) {
        this.success_number = success_number;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Static, so tags can be built without an enclosing ProductServiceBean. customer_service_id is
     * a plain Integer, and nothing here checks that it matches the id of the bean whose list holds
     * the tag.
     */
    public static class CustomerServiceTag {

        private String created_at;
        private Integer customer_service_id;
        private Integer id;
        private String name;
        /**
         * order is a nullable Integer, and tag lists are never sorted here, so any display order
         * by it must be applied by the caller with null handled.
         */
        private Integer order;
        private Integer status;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public Integer getCustomer_service_id() {
            return customer_service_id;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getOrder() {
            return order;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCustomer_service_id(Integer customer_service_id) {
            this.customer_service_id = customer_service_id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

}
