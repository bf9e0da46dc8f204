/*
 * A read-only view of one order as parsed from a reply. It has no setters or logic, and each
 * getter returns its field as is, so lists and nested objects are shared rather than copied.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * Order detail. Amounts are Strings as the server sends them.
 */
public class OrderDetailBean {
    /**
     * Every field name matches its reply key, underscores included, since no annotation renames
     * them.
     */
    private String order_id;
    private String cdate;
    private String order_status_name;
    private String app_name;
    private String spu_name;
    private List<ImagesDTO> spu_images;
    private String colour;
    private String memory;
    private String mode;
    /**
     * Boxed Integer fields stay null when the reply leaves them out, and unboxing such a value
     * into an int throws NullPointerException.
     */
    private Integer number;
    private String start_date;
    private String end_date;
    /**
     * price and the other amounts are Strings. Convert them before any arithmetic; the conversion
     * throws NumberFormatException if one is not a number.
     */
    private String price;
    private String down_payment;
    private Integer down_payment_stage;
    private String down_amount;
    private String cycle_amount;
    private Integer remaining_cycle;
    private String balance_amount;
    private String premium;
    private Integer screen;
    private String screen_price;
    private String deposit;
    private String deposit_value;
    private String freight;
    /**
     * Lists and nested objects are null, not empty, when their key is missing.
     */
    private List<CycleBean> cycle;
    private ExtensionBean extension;
    private AddressListBean address;
    private Integer contact_num;
    private List<ContactsDTO> contacts;
    /**
     * coupon and spu_coupon hold Coupon, which is Parcelable, so their entries can travel in
     * fragment arguments.
     */
    private List<Coupon> coupon;
    private List<Coupon> spu_coupon;

    public String getOrder_id() {
        return order_id;
    }

    public String getCdate() {
        return cdate;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getSpu_name() {
        return spu_name;
    }

    public List<ImagesDTO> getSpu_images() {
        return spu_images;
    }

    public String getColour() {
        return colour;
    }

    public String getMemory() {
        return memory;
    }

    public String getMode() {
        return mode;
    }

    public Integer getNumber() {
        return number;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getPrice() {
        return price;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public Integer getDown_payment_stage() {
        return down_payment_stage;
    }

    public String getDown_amount() {
        return down_amount;
    }

    public String getCycle_amount() {
        return cycle_amount;
    }

    public Integer getRemaining_cycle() {
        return remaining_cycle;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public String getPremium() {
        return premium;
    }

    public Integer getScreen() {
        return screen;
    }

    public String getScreen_price() {
        return screen_price;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_value() {
        return deposit_value;
    }

    public String getFreight() {
        return freight;
    }

    public List<CycleBean> getCycle() {
        return cycle;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public AddressListBean getAddress() {
        return address;
    }

    public Integer getContact_num() {
        return contact_num;
    }

    public List<ContactsDTO> getContacts() {
        return contacts;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public List<Coupon> getSpu_coupon() {
        return spu_coupon;
    }
}
