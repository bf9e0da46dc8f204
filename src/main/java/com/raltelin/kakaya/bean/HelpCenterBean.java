/*
 * Groups a list of ContentDTO items under one Integer type. The list and the type are stored as
 * given and stay null until set.
 */
package com.raltelin.kakaya.bean;

import java.util.List;

public class HelpCenterBean {

    private List<ContentDTO> content;
    private Integer type;

    public List<ContentDTO> getContent() {
        return content;
    }

    public Integer getType() {
        return type;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
