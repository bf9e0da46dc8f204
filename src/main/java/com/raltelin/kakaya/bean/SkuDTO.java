/*
 * Describes one purchasable variant with its prices, stock and four attribute strings, and tests
 * whether a given value equals one of those attributes. Prices and rents are all kept as strings,
 * and deleted_at is an untyped Object. The four match methods are the only members that do more
 * than read or write a field.
 */
package com.raltelin.kakaya.bean;

/**
 *
 * 商品信息
 */
public  class SkuDTO {
    /**
     * day_amount 日租金
     */
    private String day_amount;
    /**
     * colour 颜色
     */
    private String colour;
    /**
     * number 版本
     */
    private String number;
    /**
     * mode 渠道版本
     */
    private String mode;
    /**
     * memory 内存
     */
    private String memory;
    /**
     * skuId
     */
    private Integer id;
    private String created_at;
    private String updated_at;
    /**
     * Declared as Object, so its getter gives no type; a caller must check with instanceof before
     * casting.
     */
    private Object deleted_at;
    private String image;
    /**
     * 库存
     */
    private Integer stock;
    /**
     * 购买价格
     */
    private String price;
    /**
     * 商品spuId
     */
    private Integer product_spu_id;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 买断价
     */
    private String buy_amount;
    /**
     * premium 质保费
     */
    private String premium;
    /**
     * cycle_amount 月租金
     */
    private String cycle_amount;
    /**
     * Each match method calls equals on this object's field, so the test is exact and
     * case-sensitive: with colour "Red", isColourMatch("red") returns false. A null argument
     * returns false, but a null field throws NullPointerException, so the field must be set before
     * any match call.
     */
    public boolean isColourMatch(String colourValue) {
        return this.colour.equals(colourValue);
    }
    /**
     * Makes the same exact test on the number field; an unset number throws rather than returning
     * false.
     */
    public boolean isNumberMatch(String numberValue) {
        return this.number.equals(numberValue);
    }
    public boolean isModeMatch(String modeValue) {
        return this.mode.equals(modeValue);
    }
    public boolean isMemoryMatch(String memoryValue) {
        return this.memory.equals(memoryValue);
    }

    public String getBuy_amount() {
        return buy_amount;
    }
    public String getDay_amount() {
        return day_amount;
    }
    public String getColour() {
        return colour;
    }
    public String getNumber() {
        return number;
    }
    public String getMode() {
        return mode;
    }
    public String getMemory() {
        return memory;
    }
    public Integer getId() {
        return id;
    }
    public String getCreated_at() {
        return created_at;
    }
    public String getUpdated_at() {
        return updated_at;
    }
    public Object getDeleted_at() {
        return deleted_at;
    }
    public String getImage() {
        return image;
    }
    public Integer getStock() {
        return stock;
    }
    public String getPrice() {
        return price;
    }
    public Integer getProduct_spu_id() {
        return product_spu_id;
    }
    public Integer getStatus() {
        return status;
    }
    public String getCycle_amount() {
        return cycle_amount;
    }
    public String getPremium() {
        return premium;
    }
    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount;
    }
    public void setDay_amount(String day_amount) {
        this.day_amount = day_amount;
    }
    public void setColour(String colour) {
        this.colour = colour;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    public void setMode(String mode) {
        this.mode = mode;
    }
    public void setMemory(String memory) {
        this.memory = memory;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setStock(Integer stock) {
        this.stock = stock;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setProduct_spu_id(Integer product_spu_id) {
        this.product_spu_id = product_spu_id;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public void setCycle_amount(String cycle_amount) {
        this.cycle_amount = cycle_amount;
    }
    public void setPremium(String premium) {
        this.premium = premium;
    }

}
