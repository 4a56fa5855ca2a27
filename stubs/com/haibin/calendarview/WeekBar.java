// Stand-in for CalendarView's (not served) row of weekday names above the grid.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    protected void setup(CalendarViewDelegate delegate) {
        setBackgroundColor(delegate.weekBackground);
    }

    protected void onWeekStartChange(int weekStart) {
    }
}
