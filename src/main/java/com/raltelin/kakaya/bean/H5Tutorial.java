/*
 * Holds a tip string, a list of title strings and a value string for one tutorial entry. setTitle
 * stores the list reference as given, so later changes to that list are visible through getTitle.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class H5Tutorial {

    private String tips;
    private List<String> title;
    private String value;

    public String getTips() {
        return tips;
    }

    public List<String> getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
