/*
 * Record of nine fields: ids, a link, an order, two petty-cash ids, a type and timestamps. Each
 * field has one plain getter and setter with no validation or defaults.
 */
package com.raltelin.kakaya.bean;

public class CashJumpBean {

    private String create_date;
    private String created_at;
    private Integer id;
    private String link;
    private Integer order;
    /**
     * petty_cash_id and petty_cash_product_id are separate boxed Integers, so either can be null
     * independently of the other.
     */
    private Integer petty_cash_id;
    private Integer petty_cash_product_id;
    /**
     * The type is stored as a raw Integer; this class does not interpret it or choose a behaviour
     * from it.
     */
    private Integer type;
    private String updated_at;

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

    public Integer getPetty_cash_id() {
        return petty_cash_id;
    }

    public Integer getPetty_cash_product_id() {
        return petty_cash_product_id;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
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

    public void setPetty_cash_id(Integer petty_cash_id) {
        this.petty_cash_id = petty_cash_id;
    }

    public void setPetty_cash_product_id(Integer petty_cash_product_id) {
        this.petty_cash_product_id = petty_cash_product_id;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
