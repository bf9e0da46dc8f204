/*
 * Carries the state of one submitted order as thirty-one plain fields with getters and setters:
 * identifiers, amounts, a date range, the chosen variant's attributes and a list of CycleBean
 * entries. No method computes or checks anything, so amounts and dates come back as strings
 * exactly as they were set, and unset fields stay null.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class SubmitOrderResponseBean {

    /**
     * Two identifiers coexist: id is an Integer and order_id is a String. They are not
     * interchangeable, so code must use the one its caller expects.
     */
    private Integer id;
    private Integer user_id;
    private Integer app_id;
    private Integer channel_id;
    private Integer screen;
    /**
     * Named like SkuDTO's product_spu_id and id, though this class keeps only the numbers, not the
     * variant itself.
     */
    private Integer product_spu_id;
    private Integer sku_id;
    private String order_id;
    /**
     * Amounts from here through freight are strings, apart from down_payment. Sums such as a total
     * owed must be computed by the caller after parsing, and new BigDecimal keeps the decimal
     * digits exact.
     */
    private String balance_amount;
    private String screen_price;
    private String cycle_amount;
    private String down_amount;
    private String deposit;
    /**
     * Unlike down_amount, this is a boxed Integer; unboxing it when unset throws
     * NullPointerException.
     */
    private Integer down_payment;
    private String freight;
    /**
     * The order's date range is two independent strings; nothing checks that start_date precedes
     * end_date or that either one parses.
     */
    private String start_date;
    private String end_date;
    /**
     * A boxed Integer; compare it with equals, because two Integer objects outside the small
     * cached range are not == even when their values are equal.
     */
    private Integer status;
    private String updated_at;
    private String created_at;
    private String cdate;
    /**
     * colour, memory, number and mode use the same four attribute names as SkuDTO and are likewise
     * plain strings.
     */
    private String colour;
    private String memory;
    private Integer platform;
    private String app_name;
    private String channel_name;
    private String name;//商品名字
    private String number;
    private String mode;
    /**
     * Held as a String, though cycle beside it is a list. Its value is not derived from that list,
     * so the two can disagree unless both are set together.
     */
    private String remaining_cycle;
    /**
     * Stored and returned by reference, so changes made through the getter's list are visible in
     * this bean.
     */
    private List<CycleBean> cycle;

    public Integer getId() {
        return id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public Integer getApp_id() {
        return app_id;
    }

    public Integer getChannel_id() {
        return channel_id;
    }

    public Integer getScreen() {
        return screen;
    }

    public Integer getProduct_spu_id() {
        return product_spu_id;
    }

    public Integer getSku_id() {
        return sku_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public String getScreen_price() {
        return screen_price;
    }

    public String getCycle_amount() {
        return cycle_amount;
    }

    public String getDown_amount() {
        return down_amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public Integer getDown_payment() {
        return down_payment;
    }

    public String getFreight() {
        return freight;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCdate() {
        return cdate;
    }

    public String getColour() {
        return colour;
    }

    public String getMemory() {
        return memory;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getMode() {
        return mode;
    }

    public String getRemaining_cycle() {
        return remaining_cycle;
    }

    public List<CycleBean> getCycle() {
        return cycle;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setChannel_id(Integer channel_id) {
        this.channel_id = channel_id;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public void setSku_id(Integer sku_id) {
        this.sku_id = sku_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public void setScreen_price(String screen_price) {
        this.screen_price = screen_price;
    }

    public void setCycle_amount(String cycle_amount) {
        this.cycle_amount = cycle_amount;
    }

    public void setDown_amount(String down_amount) {
        this.down_amount = down_amount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDown_payment(Integer down_payment) {
        this.down_payment = down_payment;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRemaining_cycle(String remaining_cycle) {
        this.remaining_cycle = remaining_cycle;
    }

    public void setCycle(List<CycleBean> cycle) {
        this.cycle = cycle;
    }
}
