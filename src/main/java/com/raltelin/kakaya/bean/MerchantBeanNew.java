/*
 * Slimmer merchant record with id, name, sales, logo, link and a list of tag strings in place of
 * numbered tag fields. Its accessors store and return values unchanged.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class MerchantBeanNew {

    private Integer id;
    private String name;
    private Integer sales;
    private String logo;
    private String link;
    /**
     * Starts as null, and setTag keeps the caller's reference. Edits to that list from either side
     * are therefore shared.
     */
    private List<String> tag;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSales() {
        return sales;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }
}
