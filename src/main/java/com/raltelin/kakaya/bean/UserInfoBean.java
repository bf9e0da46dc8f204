/*
 * getUser returns the held UserInfo as is, which is null if it was never filled.
 */
package com.raltelin.kakaya.bean;

/**
 * User info reply.
 */
public class UserInfoBean {
    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }
}
