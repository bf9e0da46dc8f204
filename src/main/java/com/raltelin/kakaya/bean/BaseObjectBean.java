/*
 * Wraps every reply in a code, a message and a payload of type T. It has only getters, so it is
 * filled by parsing.
 */
package com.raltelin.kakaya.bean;

/**
 * The server's reply envelope: code 200 means success, 4005 an expired login; data holds the
 * payload and message the server's text.
 */
public class BaseObjectBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
