/*
 * Maps the six help topic keys 1 to 6 to their display labels.
 */
package com.raltelin.kakaya.bean;

public enum HelpCenterEnum {
    ORDER("订单问题",1),
    PAY("支付问题",2),
    SEND("发货问题",3),
    SALE("售后问题",4),
    RETURN("归还问题",5),
    OTHER("其他问题",6);

    private String value;
    private int key;

    HelpCenterEnum(String value, int key){
        this.value = value;
        this.key = key;
    }

    /**
     * Scans the constants in declaration order and returns the label of the first whose key
     * matches. An unmatched key such as 0 or 7 yields an empty string rather than null.
     */
    public static String getValue(int key){
        HelpCenterEnum[] values = HelpCenterEnum.values();
        for (HelpCenterEnum helpCenterEnum : values) {
            if(helpCenterEnum.key == key){
                return helpCenterEnum.value;
            }
        }
        return "";
    }
}
