package com.raltelin.kakaya.bean;

public class ApplicationConfigBean {
}
