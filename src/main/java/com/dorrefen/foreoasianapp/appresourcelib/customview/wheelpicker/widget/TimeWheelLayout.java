/*
 * Builds its wheels from an inflated layout and keeps them in step with a time mode and three
 * steps. setTimeMode shows or hides the second and meridiem wheels, and both setTimeMode and
 * setTimeStep refill the hour, minute and second ranges through fillWheels. setDefaultValue splits
 * a 24-hour time across the wheels, and the getters read the wheels back.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.annotation.TimeMode;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.entity.TimeEntity;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.widget.NumberWheelView;
import com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.wheelview.widget.WheelView;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * Hour, minute, second and meridiem wheels. In a 12-hour mode the hour wheel runs 1..12 and the
 * meridiem wheel gives the half of the day; in a 24-hour mode the hour wheel runs 0..23.
 */
public class TimeWheelLayout extends LinearLayout {
    private final NumberWheelView hourWheelView;
    private final NumberWheelView minuteWheelView;
    private final NumberWheelView secondWheelView;
    private final WheelView meridiemWheelView;
    /**
     * 24-hour without seconds until setTimeMode is called, so the second and meridiem wheels start
     * hidden.
     */
    private int timeMode = TimeMode.HOUR_24_NO_SECOND;
    private int hourStep = 1;
    private int minuteStep = 1;
    private int secondStep = 1;

    public TimeWheelLayout(Context context) {
        super(context);
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are set and must not rely on them.
        LayoutInflater.from(context).inflate(provideLayoutRes(), this, true);
        hourWheelView = findViewById(R.id.wheel_picker_time_hour_wheel);
        minuteWheelView = findViewById(R.id.wheel_picker_time_minute_wheel);
        secondWheelView = findViewById(R.id.wheel_picker_time_second_wheel);
        meridiemWheelView = findViewById(R.id.wheel_picker_time_meridiem_wheel);
        // The default locale's two AM/PM strings, AM first, which is why position 0 means ante
        // meridiem.
        meridiemWheelView.setData(Arrays.asList(new DateFormatSymbols().getAmPmStrings()));
        setTimeMode(timeMode);
    }

    protected int provideLayoutRes() {
        return R.layout.wheel_picker_time;
    }

    public final NumberWheelView getHourWheelView() {
        return hourWheelView;
    }

    public final NumberWheelView getMinuteWheelView() {
        return minuteWheelView;
    }

    public final NumberWheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getMeridiemWheelView() {
        return meridiemWheelView;
    }

    public void setTimeMode(@TimeMode int timeMode) {
        this.timeMode = timeMode;
        boolean hasSecond = timeMode == TimeMode.HOUR_24_HAS_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
        secondWheelView.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        meridiemWheelView.setVisibility(isHour12Mode() ? View.VISIBLE : View.GONE);
        fillWheels();
    }

    public void setTimeStep(int hourStep, int minuteStep, int secondStep) {
        this.hourStep = hourStep;
        this.minuteStep = minuteStep;
        this.secondStep = secondStep;
        fillWheels();
    }

    /**
     * The wheels here are not linked (turning the hour never moves the minute or second wheel), so
     * no wheel is ever reset, which is what false asks for.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    /**
     * Takes a 24-hour time; a value off the wheels' steps leaves that wheel where it was.
     */
    public void setDefaultValue(TimeEntity time) {
        int hour = time.getHour();
        if (isHour12Mode()) {
            // Example: 15:30 in a 12-hour mode puts the meridiem at 1 and the hour at 3; hour 0
            // becomes 12 AM and hour 12 becomes 12 PM.
            meridiemWheelView.setDefaultPosition(hour < 12 ? 0 : 1);
            hour = hour % 12 == 0 ? 12 : hour % 12;
        }
        // In a 24-hour mode the hour goes in unchanged.
        hourWheelView.setDefaultValue(hour);
        minuteWheelView.setDefaultValue(time.getMinute());
        secondWheelView.setDefaultValue(time.getSecond());
    }

    public int getSelectedHour() {
        // In a 12-hour mode this is the wheel's 1..12 value, with isAnteMeridiem giving the half
        // of the day; a null item reads as 0.
        Integer hour = hourWheelView.getCurrentItem();
        return hour == null ? 0 : hour;
    }

    public int getSelectedMinute() {
        Integer minute = minuteWheelView.getCurrentItem();
        return minute == null ? 0 : minute;
    }

    /**
     * 0 while the second wheel is hidden.
     */
    public int getSelectedSecond() {
        Integer second = secondWheelView.getCurrentItem();
        return second == null || secondWheelView.getVisibility() != View.VISIBLE ? 0 : second;
    }

    public boolean isAnteMeridiem() {
        // Read from the meridiem wheel's position even in a 24-hour mode, where that wheel is
        // hidden and answers true while at its first item.
        return meridiemWheelView.getCurrentPosition() == 0;
    }

    private boolean isHour12Mode() {
        return timeMode == TimeMode.HOUR_12_NO_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
    }

    private void fillWheels() {
        if (isHour12Mode()) {
            // Each wheel gets its start, end and step; hourStep applies to whichever hour range
            // the mode chooses.
            hourWheelView.setRange(1, 12, hourStep);
        } else {
            hourWheelView.setRange(0, 23, hourStep);
        }
        minuteWheelView.setRange(0, 59, minuteStep);
        secondWheelView.setRange(0, 59, secondStep);
    }
}
