/*
 * Plain data holder for product extension settings such as coupon, screen price, freight, deposit
 * and down payment stage, with timestamps. There is no logic: every field starts null and is read
 * or written only through its getter and setter.
 */
package com.raltelin.kakaya.bean;

public class ExtensionDTO {

    /**
     * Boxed Integer fields (id, down_payment_stage, screen, deposit, product_spu_id) may be null,
     * so unboxing an unset one throws NullPointerException.
     */
    private Integer id;
    private String coupon;
    /**
     * screen_price, freight and deposit_value are Strings, so callers must parse them before any
     * arithmetic.
     */
    private String screen_price;
    private String freight;
    private String deposit_value;
    private Integer down_payment_stage;
    /**
     * screen and screen_price, like deposit and deposit_value, are stored independently; no
     * accessor keeps each pair consistent.
     */
    private Integer screen;
    private Integer deposit;
    private Integer product_spu_id;
    private String created_at;
    private String updated_at;

    /**
     * Getters return stored values unchanged.
     */
    public String getCoupon() {
        return coupon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getDeposit() {
        return deposit;
    }

    public String getDeposit_value() {
        return deposit_value;
    }

    public Integer getDown_payment_stage() {
        return down_payment_stage;
    }

    public String getFreight() {
        return freight;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProduct_spu_id() {
        return product_spu_id;
    }

    public Integer getScreen() {
        return screen;
    }

    public String getScreen_price() {
        return screen_price;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Setters accept any value, null included, without validation.
     */
    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_value(String deposit_value) {
        this.deposit_value = deposit_value;
    }

    public void setDown_payment_stage(Integer down_payment_stage) {
        this.down_payment_stage = down_payment_stage;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setScreen_price(String screen_price) {
        this.screen_price = screen_price;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
