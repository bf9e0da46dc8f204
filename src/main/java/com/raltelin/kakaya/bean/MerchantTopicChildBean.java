/*
 * Describes one merchant entry with id, name, logo and link, plus a nested pivot object holding a
 * subjects_id and a petty_cash_product_id. The accessors only store and return values.
 */
package com.raltelin.kakaya.bean;

public class MerchantTopicChildBean {

    private Integer id;
    private String name;
    private String logo;
    private String link;
    /**
     * Null until setPivot is called, so calling getPivot().getSubjects_id() on an unset bean
     * throws NullPointerException.
     */
    private PivotDTO pivot;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public PivotDTO getPivot() {
        return pivot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPivot(PivotDTO pivot) {
        this.pivot = pivot;
    }

    /**
     * A static nested class, so a PivotDTO can exist without an outer bean. Its two Integer ids
     * are not checked against the outer id.
     */
    public static class PivotDTO {

        private Integer subjects_id;
        private Integer petty_cash_product_id;

        public Integer getSubjects_id() {
            return subjects_id;
        }

        public Integer getPetty_cash_product_id() {
            return petty_cash_product_id;
        }

        public void setSubjects_id(Integer subjects_id) {
            this.subjects_id = subjects_id;
        }

        public void setPetty_cash_product_id(Integer petty_cash_product_id) {
            this.petty_cash_product_id = petty_cash_product_id;
        }
    }
}
