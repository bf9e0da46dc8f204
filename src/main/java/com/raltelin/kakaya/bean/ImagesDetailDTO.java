/*
 * One detail image url: the same shape as ImagesDTO, but a separate type.
 */
package com.raltelin.kakaya.bean;

/**
 * Detail image entry.
 */
public class ImagesDetailDTO {
    private String url;

    public String getUrl() {
        return url;
    }
}
