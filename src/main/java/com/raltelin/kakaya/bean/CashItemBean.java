/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.raltelin.kakaya.bean;

public class CashItemBean {
}
