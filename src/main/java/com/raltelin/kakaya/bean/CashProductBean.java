/*
 * Holds the summary of one product, with id, name, logo, intro, limit and link, plus a clickTime
 * counter. Values go in and out only through setters and getters, and toString gives a one-line
 * text form for logging.
 */
package com.raltelin.kakaya.bean;

public class CashProductBean {

    private Integer id;
    private String name;
    private String logo;
    private String intro;
    private String limit;
    private String link;
    /**
     * clickTime is a primitive int that starts at 0 and is never null; nothing in this class
     * increments it, so it changes only through setClickTime.
     */
    private int clickTime=0;


    public int getClickTime() {
        return clickTime;
    }

    public void setClickTime(int clickTime) {
        this.clickTime = clickTime;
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



    /**
     * Builds a string from every field except link; for example, id 3 with name "A" starts as
     * CashProductBean{id=3, name='A', and so on. A null String field prints as null.
     */
    @Override
    public String toString() {
        return "CashProductBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", intro='" + intro + '\'' +
                ", limit='" + limit + '\'' +
                ", clickTime=" + clickTime +
                '}';
    }
}
