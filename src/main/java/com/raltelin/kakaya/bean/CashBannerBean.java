/*
 * Holds one banner picture string, filled only by parsing.
 */
package com.raltelin.kakaya.bean;

/**
 * Petty-cash banner.
 */
public class CashBannerBean {
    private String picture;

    public String getPicture() {
        return picture;
    }
}
