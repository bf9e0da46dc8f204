/*
 * No setters or constructor, so both fields stay null unless something fills them by reflection.
 */
package com.raltelin.kakaya.bean;

/**
 * Agreement text; remark is its title.
 */
public class TextContentBean {
    private String remark;
    private String content;

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }
}
