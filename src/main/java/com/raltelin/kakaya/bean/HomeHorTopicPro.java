/*
 * Describes one product inside a home topic: its id, name, a day amount string, three tag id and
 * name pairs, a list of images and a pivot holding a product SPU id and a subjects id. Its nested
 * ImagesDTO and PivotDTO types are also used for the image and pivot fields of HomeVerTopicPro, so
 * changing them affects both product classes.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HomeHorTopicPro {

    /**
     * day_amount is a string, so any arithmetic on it needs parsing first.
     */
    private String day_amount;
    private Integer id;
    private List<ImagesDTO> images;
    private String name;
    private PivotDTO pivot;
    /**
     * Each tag is an Integer id with a matching name string. The three pairs are independent, so a
     * tag id can be set without its name or the other way round.
     */
    private Integer tag1;
    private String tag1_name;
    private Integer tag2;
    private String tag2_name;
    private Integer tag3;
    private String tag3_name;

    public String getDay_amount() {
        return day_amount;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's images too.
     */
    public List<ImagesDTO> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public PivotDTO getPivot() {
        return pivot;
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

    public void setDay_amount(String day_amount) {
        this.day_amount = day_amount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPivot(PivotDTO pivot) {
        this.pivot = pivot;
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

    /**
     * One image entry. All four values are strings, including status, so checking status means
     * comparing text.
     */
    public static class ImagesDTO {
        private String name;
        private String status;
        private String uid;
        private String url;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Holds the product_spu_id and subjects_id pair as two Integers. This class does not compare
     * them against the enclosing product's id.
     */
    public static class PivotDTO {
        private Integer product_spu_id;
        private Integer subjects_id;

        public Integer getProduct_spu_id() {
            return product_spu_id;
        }

        public Integer getSubjects_id() {
            return subjects_id;
        }

        public void setProduct_spu_id(Integer product_spu_id) {
            this.product_spu_id = product_spu_id;
        }

        public void setSubjects_id(Integer subjects_id) {
            this.subjects_id = subjects_id;
        }
    }
}
