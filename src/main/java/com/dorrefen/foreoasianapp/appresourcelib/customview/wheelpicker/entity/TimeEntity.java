/*
 * Holds an hour, minute and second given once through target. With no setters an entity keeps
 * those values, stored as passed, and a plain new TimeEntity() holds 0:00:00.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.entity;

import java.io.Serializable;

/**
 * A time of day on the 24-hour clock: hour 0..23, minute and second 0..59.
 */
public class TimeEntity implements Serializable {
    private int hour;
    private int minute;
    private int second;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
