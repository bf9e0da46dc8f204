/*
 * Holds one tip's text, read-only after parsing.
 */
package com.raltelin.kakaya.bean;

/**
 * One petty-cash scrolling tip.
 */
public class CashTipsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
