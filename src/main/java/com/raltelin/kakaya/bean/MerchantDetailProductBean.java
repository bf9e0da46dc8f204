/*
 * A product's id, name, daily amount as a string, and its image list. getImages returns the parsed
 * list itself, not a copy, and it is null if the reply leaves it out.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * One product in a merchant category list.
 */
public class MerchantDetailProductBean {
    private Integer id;
    private String name;
    private String day_amount;
    private List<ImagesDTO> images;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDay_amount() {
        return day_amount;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }
}
