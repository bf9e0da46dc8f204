/*
 * Declares an empty type with no fields or methods.
 */
package com.raltelin.kakaya.bean;

public class VerifyBean {
}
