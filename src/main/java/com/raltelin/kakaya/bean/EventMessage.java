package com.raltelin.kakaya.bean;

/**
 * Event posted on the event bus: type tells the receivers what happened, message describes it.
 */
public class EventMessage {
    private int type;
    private String message;

    public EventMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }
}
