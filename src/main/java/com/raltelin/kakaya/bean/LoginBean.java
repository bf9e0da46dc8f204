/*
 * Pairs the token string with the user object from one login reply.
 */
package com.raltelin.kakaya.bean;

/**
 * Login reply: the token and the user.
 */
public class LoginBean {
    private String token;
    private UserInfo user;

    public String getToken() {
        return token;
    }

    public UserInfo getUser() {
        return user;
    }
}
