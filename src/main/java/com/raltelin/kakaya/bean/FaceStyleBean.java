/*
 * Holds one config value string, read-only after parsing.
 */
package com.raltelin.kakaya.bean;

/**
 * Face recognition config; value is the face type.
 */
public class FaceStyleBean {
    private String value;

    public String getValue() {
        return value;
    }
}
