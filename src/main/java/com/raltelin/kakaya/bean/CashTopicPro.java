/*
 * One product's id, name, logo, link and success rate, all read-only. success_rate keeps its
 * underscore so it matches the reply's key by name.
 */
package com.raltelin.kakaya.bean;

/**
 * A product inside a petty-cash topic.
 */
public class CashTopicPro {
    private Integer id;
    private String name;
    private String logo;
    private String link;
    private String success_rate;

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

    public String getSuccess_rate() {
        return success_rate;
    }
}
