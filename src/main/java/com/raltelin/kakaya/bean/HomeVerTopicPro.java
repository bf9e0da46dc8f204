/*
 * Describes one product inside a vertical home topic, with the same fields as HomeHorTopicPro. Its
 * images and pivot fields are typed with HomeHorTopicPro's nested ImagesDTO and PivotDTO, so those
 * values can be passed between the two product classes without conversion. Accessors only read or
 * replace fields.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HomeVerTopicPro {

    private String day_amount;
    private Integer id;
    /**
     * Typed with HomeHorTopicPro.ImagesDTO. The ImagesDTO declared further down in this class is a
     * distinct type, and a list of it cannot be assigned here.
     */
    private List<HomeHorTopicPro.ImagesDTO> images;
    private String name;
    /**
     * Typed with HomeHorTopicPro.PivotDTO, which is not interchangeable with this class's own
     * nested PivotDTO.
     */
    private HomeHorTopicPro.PivotDTO pivot;
    /**
     * These are three independent tag id and name pairs. A null id with a non-null name, or the
     * reverse, is accepted.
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

    public List<HomeHorTopicPro.ImagesDTO> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public HomeHorTopicPro.PivotDTO getPivot() {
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

    public void setImages(List<HomeHorTopicPro.ImagesDTO> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPivot(HomeHorTopicPro.PivotDTO pivot) {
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
     * Has the same four string fields as HomeHorTopicPro.ImagesDTO but is a separate type, so
     * instances of one cannot be assigned to the other.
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
     * Has the same two Integer fields as HomeHorTopicPro.PivotDTO but is a distinct type; getPivot
     * and setPivot use the HomeHorTopicPro one.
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
