/*
 * Holds one image url string, filled only by parsing.
 */
package com.raltelin.kakaya.bean;

/**
 * Image entry.
 */
public class ImagesDTO {
    private String url;

    public String getUrl() {
        return url;
    }
}
