package com.raltelin.kakaya.bean;

/**
 * The reply's data; the app reads none of its fields.
 */
public class AdviceResponseBean {
}
