/*
 * No setter: getContent returns null unless the field is filled by reflection.
 */
package com.raltelin.kakaya.bean;

/**
 * One scrolling tip of the home screen.
 */
public class TipsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
