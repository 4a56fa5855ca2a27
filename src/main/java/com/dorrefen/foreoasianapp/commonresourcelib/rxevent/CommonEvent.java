package com.dorrefen.foreoasianapp.commonresourcelib.rxevent;

/**
 * One event of CommonRxBus: its type (an EventType value), an optional text tag and an optional
 * payload object.
 */
public class CommonEvent {

    /** Sent when the treatment settings dialog closes; apart from every EventType value. */
    public static final int EVENT_STOP_TREATMENT_SETTINGS = 0x0100;

    private final int eventType;

    private final String tag;

    private final Object object;

    public CommonEvent(int eventType) {
        this(eventType, null, null);
    }

    public CommonEvent(int eventType, String tag) {
        this(eventType, tag, tag);
    }

    public CommonEvent(int eventType, Object object) {
        this(eventType, null, object);
    }

    public CommonEvent(int eventType, String tag, Object object) {
        this.eventType = eventType;
        this.tag = tag;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public int getWhat() {
        return eventType;
    }

    public String getTag() {
        return tag;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return object;
    }
}
