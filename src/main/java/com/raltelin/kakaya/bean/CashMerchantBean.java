/*
 * Plain data holder for one merchant entry: private fields are filled through setters and read
 * back through getters, with no logic, validation or derived values in between. Field names stay
 * in snake_case, and the accessors keep those names, as in getRate_of_lending. The class declares
 * no constructor, so the implicit no-argument one leaves every field null until a setter runs.
 */
package com.raltelin.kakaya.bean;

public class CashMerchantBean {
    private String account_method;
    /**
     * annualized_rate, rate_of_lending and success_rate are Strings, not numbers, so any caller
     * doing arithmetic on them has to parse them first and handle null or malformed text.
     */
    private String annualized_rate;
    private String application_material;
    private String application_require;
    private String audit_method;
    /**
     * create_date and created_at are separate fields with no link between them; setting one leaves
     * the other unchanged.
     */
    private String create_date;
    private String created_at;
    /**
     * id, order and status are boxed Integers and may be null, so unboxing one into an int throws
     * NullPointerException when it was never set.
     */
    private Integer id;
    private String intro;
    /**
     * limit, like the other text fields, is kept as raw text; nothing here checks its format or
     * range.
     */
    private String limit;
    private String link;
    private String logo;
    private String name;
    private Integer order;
    private String rate_of_lending;
    private Integer status;
    private String success_rate;
    private String time_limit;
    private String updated_at;

    /**
     * Each getter returns the stored field as is, null included; there are no defaults or
     * fallbacks.
     */
    public String getAccount_method() {
        return account_method;
    }

    public String getAnnualized_rate() {
        return annualized_rate;
    }

    public String getApplication_material() {
        return application_material;
    }

    public String getApplication_require() {
        return application_require;
    }

    public String getAudit_method() {
        return audit_method;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getLimit() {
        return limit;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getRate_of_lending() {
        return rate_of_lending;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Each setter overwrites its field unconditionally and accepts null.
     */
    public void setAccount_method(String account_method) {
        this.account_method = account_method;
    }

    public void setAnnualized_rate(String annualized_rate) {
        this.annualized_rate = annualized_rate;
    }

    public void setApplication_material(String application_material) {
        this.application_material = application_material;
    }

    public void setApplication_require(String application_require) {
        this.application_require = application_require;
    }

    public void setAudit_method(String audit_method) {
        this.audit_method = audit_method;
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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setRate_of_lending(String rate_of_lending) {
        this.rate_of_lending = rate_of_lending;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
