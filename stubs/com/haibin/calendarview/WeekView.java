// Stand-in for CalendarView's (not served) one-week row: the week of the selected day, drawn through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null) return;
        measureItems(getWidth(), getHeight(), 1);
        // Each draw shows the week that holds the selected day, unlike CalendarView, where each
        // week view shows the week of its own pager page.
        java.util.Calendar start = mDelegate.mSelectedCalendar.toCalendar();
        start.add(java.util.Calendar.DAY_OF_MONTH, -((start.get(java.util.Calendar.DAY_OF_WEEK) - mDelegate.weekStart + 7) % 7));
        for (int column = 0; column < 7; column++) {
            Calendar day = Calendar.of(start);
            Calendar calendar = mDelegate.day(day.getYear(), day.getMonth(), day.getDay());
            int x = column * mItemWidth;
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                if (!selected || onDrawSelected(canvas, calendar, x, true)) onDrawScheme(canvas, calendar, x);
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, selected);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }
}
