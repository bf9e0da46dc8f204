/*
 * Holds one question and answer entry with type and timestamps, plus a local isExpand flag that
 * the other fields do not depend on. Accessors only store and return values.
 */
package com.raltelin.kakaya.bean;

public class ContentDTO {

    private Integer id;
    private String question;
    private String answer;
    private Integer type;
    /**
     * create_date is typed Object, unlike the String timestamps, so it accepts a value of any type
     * and callers must check its type before use.
     */
    private Object create_date;
    private String created_at;
    private String updated_at;


    /**
     * isExpand starts false and changes only through setExpand; the getter is named isExpand
     * rather than getIsExpand.
     */
    private boolean isExpand = false;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getAnswer() {
        return answer;
    }

    public Object getCreate_date() {
        return create_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreate_date(Object create_date) {
        this.create_date = create_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
