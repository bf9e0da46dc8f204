/*
 * Holds the details of one service entry as plain mutable state: twenty fields, one of them a list
 * of nested tag records, read and written only through getters and setters. No method validates,
 * converts or links fields, so every value stays null until its setter runs and reads back exactly
 * as it was set. Numeric fields such as order, gold and status are boxed Integers, while score,
 * the dates and experience are kept as strings, so any parsing or formatting is left to the
 * caller.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class ServiceDetailBean {

    private Integer id;
    private String name;
    private String avatar;
    private String qr_code;
    /**
     * Boxed, so it can be null; unboxing it into an int for sorting or arithmetic throws
     * NullPointerException when the setter was never called. Two Integer values should be compared
     * with equals rather than ==.
     */
    private Integer order;
    /**
     * Stored apart from service_number_name; setting either one leaves the other unchanged, so a
     * caller that changes the count must also set the paired name field itself.
     */
    private Integer service_number;
    private String service_number_name;
    private Integer gold_order;
    private Integer success_number;
    private String success_number_name;
    private Integer gold;
    private String experience;
    private String experience_name;
    private Integer status;
    /**
     * Timestamps here and in updated_at and create_date are plain strings with no format checked
     * or enforced, so ordering by them is string ordering unless the caller parses them first.
     */
    private String created_at;
    private String updated_at;
    /**
     * Kept as a String, not a number, so comparing or averaging scores needs parsing first. A null
     * value makes Double.parseDouble throw NullPointerException, and a non-numeric value makes it
     * throw NumberFormatException.
     */
    private String score;
    private String create_date;
    private String introduction;
    /**
     * Holds the list reference itself: the setter stores whatever list it is given and the getter
     * hands back that same object. Adding to the returned list therefore changes this bean, and a
     * null list stays null.
     */
    private List<CustomerServiceTagDTO> customer_service_tag;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getQr_code() {
        return qr_code;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getService_number() {
        return service_number;
    }

    public String getService_number_name() {
        return service_number_name;
    }

    public Integer getGold_order() {
        return gold_order;
    }

    public Integer getSuccess_number() {
        return success_number;
    }

    public String getSuccess_number_name() {
        return success_number_name;
    }

    public Integer getGold() {
        return gold;
    }

    public String getExperience() {
        return experience;
    }

    public String getExperience_name() {
        return experience_name;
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

    public String getScore() {
        return score;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<CustomerServiceTagDTO> getCustomer_service_tag() {
        return customer_service_tag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setService_number(Integer service_number) {
        this.service_number = service_number;
    }

    public void setService_number_name(String service_number_name) {
        this.service_number_name = service_number_name;
    }

    public void setGold_order(Integer gold_order) {
        this.gold_order = gold_order;
    }

    public void setSuccess_number(Integer success_number) {
        this.success_number = success_number;
    }

    public void setSuccess_number_name(String success_number_name) {
        this.success_number_name = success_number_name;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExperience_name(String experience_name) {
        this.experience_name = experience_name;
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

    public void setScore(String score) {
        this.score = score;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setCustomer_service_tag(List<CustomerServiceTagDTO> customer_service_tag) {
        this.customer_service_tag = customer_service_tag;
    }

    /**
     * One tag record; being static, it can be created without an outer ServiceDetailBean instance,
     * and nothing ties its customer_service_id field to the outer id.
     */
    public static class CustomerServiceTagDTO {

        private Integer id;
        private String name;
        private Integer customer_service_id;
        private Integer order;
        private Integer status;
        private String created_at;
        private String updated_at;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getCustomer_service_id() {
            return customer_service_id;
        }

        public Integer getOrder() {
            return order;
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCustomer_service_id(Integer customer_service_id) {
            this.customer_service_id = customer_service_id;
        }

        public void setOrder(Integer order) {
            this.order = order;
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
    }
}
