/*
 * status is a boxed Integer, so getStatus may return null; check before unboxing.
 */
package com.raltelin.kakaya.bean;

/**
 * Version state of the app.
 */
public class VersionStateBean {
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
