/*
 * Describes one product in a topic listing: an id, a name, a day amount held as a string, three
 * numbered tag slots and a list of image records that each hold one url.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

/**
 * 根据专题id获取商品列表接口
 */
public class TopicProductBean {

    private Integer id;
    private String name;
    private String day_amount;
    /**
     * Each tag slot pairs an Integer with a name string. The three slots are separate fields, not
     * a list, so adding a fourth tag means adding new fields and accessors, and each name is
     * stored independently of its number.
     */
    private Integer tag1;
    private String tag1_name;
    private Integer tag2;
    private String tag2_name;
    private Integer tag3;
    private String tag3_name;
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

    public Integer getTag1() {
        return tag1;
    }

    public String getTag1_name() {
        return tag1_name;
    }

    public Integer getTag2() {
        return tag2;
    }

    public String getTag2_name() {
        return tag2_name;
    }

    public Integer getTag3() {
        return tag3;
    }

    public String getTag3_name() {
        return tag3_name;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDay_amount(String day_amount) {
        this.day_amount = day_amount;
    }

    public void setTag1(Integer tag1) {
        this.tag1 = tag1;
    }

    public void setTag1_name(String tag1_name) {
        this.tag1_name = tag1_name;
    }

    public void setTag2(Integer tag2) {
        this.tag2 = tag2;
    }

    public void setTag2_name(String tag2_name) {
        this.tag2_name = tag2_name;
    }

    public void setTag3(Integer tag3) {
        this.tag3 = tag3;
    }

    public void setTag3_name(String tag3_name) {
        this.tag3_name = tag3_name;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    /**
     * Wraps a single url string, so images is a list of one-field objects; the url is kept as
     * given with no format check.
     */
    public static class ImagesDTO {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
