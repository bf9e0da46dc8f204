/*
 * Groups a topic's name, intro and picture with its product list. getProducts returns the parsed
 * list itself, not a copy, so callers share it.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * Petty-cash topic; its first three products are shown.
 */
public class CashTopicBean {
    private String name;
    private String intro;
    private String picture;
    private List<CashTopicPro> products;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public List<CashTopicPro> getProducts() {
        return products;
    }
}
