/*
 * Limits the minute wheel of the base time picker to multiples of a fixed step, and converts
 * between wheel indices and real minutes. setMinuteInterval swaps in an adapter that lists only
 * the step values. After that, getMinute multiplies the selected index by the step, and setMinute
 * and setTime divide minutes by it before moving the wheel. Until setMinuteInterval is called the
 * step is 1 and the base 0 to 59 minute wheel is used unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class IntervalTimePicker extends TimePicker {

    private int minuteInterval = 1;

    public IntervalTimePicker(Context context) {
        this(context, null);
    }

    public IntervalTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IntervalTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMinuteInterval(int minuteInterval) {
        this.minuteInterval = minuteInterval;
        WheelView minutesView = getMinutesView();
        // With interval 15 the wheel shows 0, 15, 30 and 45, so index 2 stands for 30 minutes.
        minutesView.setAdapter(new IntervalTimeAdapter(0, 60, minuteInterval));
    }

    @Override
    public int getMinute() {
        // Turns the selected index back into minutes: index 3 with step 15 returns 45.
        return super.getMinute() * minuteInterval;
    }

    @Override
    public void setMinute(int minutes) {
        // Integer division rounds down to the slot at or before the given minutes, so 37 with step
        // 15 selects index 2 (30).
        super.setMinute(minutes / minuteInterval);
    }

    /**
     * Without auto-pick, the slot at or before the given minutes is selected. With auto-pick, the
     * following slot is selected, and once that would pass the last slot it moves to slot 0 of the
     * next hour, wrapping 23 to 0. For example, interval 10 and 14:47 gives index 5 (50), and 14:52
     * gives 15:00.
     */
    public void setTime(int hour, int minutes, boolean shouldAutoPick) {
        int selectedPosition;
        if (shouldAutoPick) { // 部分选择器默认时间设置为最新的可选时间
            // (60 - 1) / minuteInterval is the index of the last slot, for example 5 for interval
            // 10. Being at or past it means the next slot would fall beyond the hour.
            if (minutes / minuteInterval >= (60 - 1) / minuteInterval){
                hour++;
                if (hour > 23){
                    hour = 0;
                }
                selectedPosition = 0;
            } else {
                selectedPosition = minutes / minuteInterval + 1;
            }
        } else {
            selectedPosition = minutes / minuteInterval;
        }
        // The base setTime takes a wheel index for the minutes, not a minute value.
        super.setTime(hour, selectedPosition);
    }

    @Override
    public void setTime(int hour, int minutes) {
        setTime(hour, minutes, false);
    }

    private static class IntervalTimeAdapter implements WheelAdapter<Integer> {

        private final List<Integer> displayedValues = new ArrayList<>();

        public IntervalTimeAdapter(int minValue, int maxValue, int interval) {
            // Values start at minValue and step up while below maxValue, so 60 itself is never
            // listed.
            for (int i=minValue; i<maxValue; i+=interval) {
                displayedValues.add(i);
            }
        }

        @Override
        public int getItemsCount() {
            return displayedValues.size();
        }

        @Override
        public Integer getItem(int index) {
            return displayedValues.get(index);
        }

        @Override
        public int indexOf(Integer o) {
            // Gives -1 for a value that is not on the step grid, as List.indexOf does.
            return displayedValues.indexOf(o);
        }
    }
}
