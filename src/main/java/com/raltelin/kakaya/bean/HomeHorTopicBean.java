/*
 * Describes one home page topic together with the list of products in it, each a HomeHorTopicPro.
 * It carries the topic's name, intro, picture, order, style, status and timestamps as plain
 * fields. Accessors only read or replace fields; nothing sorts app_spus by any key or filters it
 * by status.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HomeHorTopicBean {

    /**
     * The product list is stored by reference and setApp_spus does not copy it, so changes the
     * caller makes after setting stay visible here.
     */
    private List<HomeHorTopicPro> app_spus;
    private String create_date;
    private String created_at;
    private Integer id;
    private String intro;
    private String name;
    /**
     * order, status and style are Integers with no range or default, so each stays null until set.
     */
    private Integer order;
    private String picture;
    private Integer status;
    private Integer style;
    /**
     * updated_at, created_at and create_date are unparsed strings, and no ordering between them is
     * checked.
     */
    private String updated_at;

    public List<HomeHorTopicPro> getApp_spus() {
        return app_spus;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStyle() {
        return style;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setApp_spus(List<HomeHorTopicPro> app_spus) {
        this.app_spus = app_spus;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

}
