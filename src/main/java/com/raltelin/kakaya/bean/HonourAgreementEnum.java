/*
 * Maps agreement keys 1 to 3 to a status label and a display color, looked up by key through
 * getText and getColor.
 */
package com.raltelin.kakaya.bean;

public enum HonourAgreementEnum {
    /**
     * Each color is '#' plus eight hex digits, in alpha-first AARRGGBB order.
     */
    HONOUR("履约中",1,"#FF666666"),
    PAY("已守约",2,"#FF333333"),
    SEND("已违约",3,"#FFDC0A00");

    private String text;
    private int key;
    private String color;

    HonourAgreementEnum(String text, int key,String color){
        this.text = text;
        this.key = key;
        this.color = color;
    }

    /**
     * Scans the constants in declaration order. An unknown key such as 4 returns an empty string
     * rather than null.
     */
    public static String getColor(int key){
        HonourAgreementEnum[] values = HonourAgreementEnum.values();
        for (HonourAgreementEnum honourAgreementEnum : values) {
            if(honourAgreementEnum.key == key){
                return honourAgreementEnum.color;
            }
        }
        return "";
    }
    /**
     * Uses the same lookup as getColor but returns the label. The keys are unique, so at most one
     * constant matches.
     */
    public static String getText(int key){
        HonourAgreementEnum[] values = HonourAgreementEnum.values();
        for (HonourAgreementEnum honourAgreementEnum : values) {
            if(honourAgreementEnum.key == key){
                return honourAgreementEnum.text;
            }
        }
        return "";
    }
}
