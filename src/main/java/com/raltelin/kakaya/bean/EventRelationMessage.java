/*
 * Bundles an int type, a list position and an EmergencyRelationBean; values are supplied through
 * the full constructor or the setters.
 */
package com.raltelin.kakaya.bean;

public class EventRelationMessage {
    private int type;
    private int position;
    private EmergencyRelationBean bean;

    public EmergencyRelationBean getBean() {
        return bean;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void setBean(EmergencyRelationBean bean) {
        this.bean = bean;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets all three fields at once; bean may be null.
     */
    public EventRelationMessage(int type, int position, EmergencyRelationBean bean) {
        this.type = type;
        this.position = position;
        this.bean = bean;
    }

    /**
     * Leaves type and position at 0 and bean null until setters run.
     */
    public EventRelationMessage() {
    }
}
