/*
 * Holds two string values, rent_number and sesame_point, set and read through plain accessors;
 * both stay null until set and are never parsed.
 */
package com.raltelin.kakaya.bean;

public class TrueNameRequestBean {

    private String rent_number;
    private String sesame_point;

    public String getRent_number() {
        return rent_number;
    }

    public String getSesame_point() {
        return sesame_point;
    }

    public void setRent_number(String rent_number) {
        this.rent_number = rent_number;
    }

    public void setSesame_point(String sesame_point) {
        this.sesame_point = sesame_point;
    }
}
