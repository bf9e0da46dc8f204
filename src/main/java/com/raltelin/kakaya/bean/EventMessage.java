/*
 * A bare event that carries only an int type.
 */
package com.raltelin.kakaya.bean;

/**
 * Event posted on the event bus: type tells the receivers what happened. The message describing
 * it is read by no receiver, so it is not kept.
 */
public class EventMessage {
    private int type;

    /**
     * message is accepted but dropped, so getType is all a receiver can read.
     */
    public EventMessage(int type, String message) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
