/*
 * Carries the two sides of an ID card as strings. Each has a getter and setter that store and
 * return the value unchanged, and both start as null.
 */
package com.raltelin.kakaya.bean;

public class IdCardRequestBean {
    private String id_card_front;
    private String id_card_back;

    public String getId_card_back() {
        return id_card_back;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }
}
