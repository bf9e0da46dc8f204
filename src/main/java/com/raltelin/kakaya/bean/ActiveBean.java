/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.raltelin.kakaya.bean;

public class ActiveBean {
}
