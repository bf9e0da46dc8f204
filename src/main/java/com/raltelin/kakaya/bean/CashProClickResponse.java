/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.raltelin.kakaya.bean;

public class CashProClickResponse {
}
