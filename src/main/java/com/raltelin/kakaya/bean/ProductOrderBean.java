/*
 * Holds one order record as mutable fields with plain accessors, with no logic beyond storing and
 * returning values. Prices, amounts, dates and the order number are Strings, counters and codes
 * are nullable Integer wrappers, and three fields typed Object accept whatever value is set.
 * Besides the record data it carries a cycle list, an spu image list and a nested ExtensionDTO. It
 * also carries an isExpand flag that only its setter changes. Inside this class, the name
 * ExtensionDTO means the static nested type below, because a member type shadows any same-named
 * class in the package.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class ProductOrderBean{

    private Integer app_id;
    private String app_logo;
    private String app_name;
    /**
     * Amount fields such as balance_amount, cycle_amount, deposit, down_amount, down_payment,
     * freight, price and screen_price are Strings, so sums or comparisons need a parse, which
     * fails on null or non-numeric text.
     */
    private String balance_amount;
    /**
     * cdate, created_at, start_date and end_date are unparsed Strings, so any check that
     * start_date comes before end_date must be done by the caller after parsing.
     */
    private String cdate;
    private Integer channel_id;
    private String channel_name;
    private String colour;
    private String created_at;
    private String cycle_amount;
    /**
     * cycle_status and status are numeric codes stored next to the text in order_cycle_status_name
     * and order_status_name, and nothing keeps a code and its name consistent.
     */
    private Integer cycle_status;
    /**
     * deleted_at, ip and pay_time are typed Object, so any value can be stored, and readers must
     * check the runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object deleted_at;
    private String deposit;
    private String down_amount;
    private String down_payment;
    private String end_date;
    /**
     * Resolves to the nested ProductOrderBean.ExtensionDTO defined below, not a top-level class of
     * the same name, and stays null until setExtension is called.
     */
    private ExtensionDTO extension;
    private String freight;
    private Integer id;
    private Object ip;
    private Integer mate;
    private String memory;
    private String mobile;
    private String mode;
    private String name;
    /**
     * number, mate and screen are nullable Integers; unboxing any of them into an int while null
     * throws NullPointerException.
     */
    private Integer number;
    private String order_cycle_status_name;
    /**
     * order_id is a String distinct from the Integer id; the two are never compared or derived
     * from each other here.
     */
    private String order_id;
    private String order_status_name;
    private Integer order_type;
    private Integer overdue;
    /**
     * pay_ment is an Integer code whose values are not interpreted anywhere in this class.
     */
    private Integer pay_ment;
    private Object pay_time;
    private Integer platform;
    private String price;
    private Integer product_spu_id;
    /**
     * remaining_cycle is a standalone Integer; nothing here derives it from the cycle list or
     * keeps it equal to that list's size.
     */
    private Integer remaining_cycle;
    private Integer screen;
    private String screen_price;
    private Integer sku_id;
    private String spu_name;
    /**
     * spu_images and cycle start as null and are returned by reference, so callers must null-check
     * and will share the same list object with this bean.
     */
    private List<ImagesDTO> spu_images;
    private String start_date;
    private Integer status;
    private String updated_at;
    private Integer user_id;
    private List<CycleBean> cycle;
    /**
     * The only primitive field, so it never holds null and starts false on every new instance. The
     * accessors isExpand() and setExpand() follow the boolean getter convention, which gives a
     * property named expand rather than isExpand.
     */
    private boolean isExpand=false;     //是否展开

    public Integer getApp_id() {
        return app_id;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public String getCdate() {
        return cdate;
    }

    public Integer getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getColour() {
        return colour;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<CycleBean> getCycle() {
        return cycle;
    }

    public String getCycle_amount() {
        return cycle_amount;
    }

    public Integer getCycle_status() {
        return cycle_status;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDown_amount() {
        return down_amount;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public String getEnd_date() {
        return end_date;
    }

    public ExtensionDTO getExtension() {
        return extension;
    }

    public String getFreight() {
        return freight;
    }

    public Integer getId() {
        return id;
    }

    public Object getIp() {
        return ip;
    }

    public Integer getMate() {
        return mate;
    }

    public String getMemory() {
        return memory;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getOrder_cycle_status_name() {
        return order_cycle_status_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public Integer getPay_ment() {
        return pay_ment;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProduct_spu_id() {
        return product_spu_id;
    }

    public Integer getRemaining_cycle() {
        return remaining_cycle;
    }

    public Integer getScreen() {
        return screen;
    }

    public String getScreen_price() {
        return screen_price;
    }

    public Integer getSku_id() {
        return sku_id;
    }

    public List<ImagesDTO> getSpu_images() {
        return spu_images;
    }

    public String getSpu_name() {
        return spu_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setChannel_id(Integer channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Keeps the given list reference rather than a copy, so later edits to that list show through
     * getCycle.
     */
    public void setCycle(List<CycleBean> cycle) {
        this.cycle = cycle;
    }

    public void setCycle_amount(String cycle_amount) {
        this.cycle_amount = cycle_amount;
    }

    public void setCycle_status(Integer cycle_status) {
        this.cycle_status = cycle_status;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDown_amount(String down_amount) {
        this.down_amount = down_amount;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * Only this setter changes the flag, and nothing else in the class resets it, so a value set
     * once lasts for the life of the instance.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setExtension(ExtensionDTO extension) {
        this.extension = extension;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public void setMate(Integer mate) {
        this.mate = mate;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOrder_cycle_status_name(String order_cycle_status_name) {
        this.order_cycle_status_name = order_cycle_status_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public void setPay_ment(Integer pay_ment) {
        this.pay_ment = pay_ment;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public void setRemaining_cycle(Integer remaining_cycle) {
        this.remaining_cycle = remaining_cycle;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setScreen_price(String screen_price) {
        this.screen_price = screen_price;
    }

    public void setSku_id(Integer sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpu_images(List<ImagesDTO> spu_images) {
        this.spu_images = spu_images;
    }

    public void setSpu_name(String spu_name) {
        this.spu_name = spu_name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, so instances are created without an enclosing ProductOrderBean and hold no reference
     * to one. It keeps address, coupon, email, location and remark values as plain Strings, with
     * api_order_id and id as Integers, and checks none of them.
     */
    public static class ExtensionDTO {

        private String address;
        /**
         * api_order_id is independent of the outer id and order_id fields; nothing here links
         * them.
         */
        private Integer api_order_id;
        private String coupon;
        /**
         * coupon_amount is a String like the outer amount fields, so subtracting it from a price
         * needs a parse of both values first.
         */
        private String coupon_amount;
        private String created_at;
        private String email;
        private Integer id;
        /**
         * location_address and location_city are kept apart from address, and none of them is
         * derived from another.
         */
        private String location_address;
        private String location_city;
        private String remark;
        private String updated_at;

        public String getAddress() {
            return address;
        }

        public Integer getApi_order_id() {
            return api_order_id;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getEmail() {
            return email;
        }

        public Integer getId() {
            return id;
        }

        public String getLocation_address() {
            return location_address;
        }

        public String getLocation_city() {
            return location_city;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setApi_order_id(Integer api_order_id) {
            this.api_order_id = api_order_id;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLocation_address(String location_address) {
            this.location_address = location_address;
        }

        public void setLocation_city(String location_city) {
            this.location_city = location_city;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

}
