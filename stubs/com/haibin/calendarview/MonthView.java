// Stand-in for CalendarView's (not served) month grid: six weeks of the shown month, drawn through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewParent;

public abstract class MonthView extends BaseView {

    /**
     * Six rows are always drawn here, unlike CalendarView's month view, whose row count follows
     * its month view show mode.
     */
    static final int ROWS = 6;

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called before each cell is drawn, with the cell's top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    /** The day shown in a cell; row 0 holds the week of the month's first day. */
    Calendar dayAt(int row, int column) {
        java.util.Calendar first = mDelegate.mShownMonth.toCalendar();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - mDelegate.weekStart + 7) % 7;
        first.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column - offset);
        Calendar day = Calendar.of(first);
        return mDelegate.day(day.getYear(), day.getMonth(), day.getDay());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null) return;
        measureItems(getWidth(), getHeight(), ROWS);
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar calendar = dayAt(row, column);
                int x = column * mItemWidth;
                int y = row * mItemHeight;
                onLoopStart(x, y);
                boolean hasScheme = calendar.hasScheme();
                boolean selected = isSelected(calendar);
                if (hasScheme) {
                    boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, true);
                    if (drawScheme) {
                        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mDelegate.schemeThemeColor);
                        onDrawScheme(canvas, calendar, x, y);
                    }
                } else if (selected) {
                    onDrawSelected(canvas, calendar, x, y, false);
                }
                onDrawText(canvas, calendar, x, y, hasScheme, selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDelegate == null || mItemWidth == 0 || mItemHeight == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(ROWS - 1, (int) (event.getY() / mItemHeight));
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof CalendarView)) parent = parent.getParent();
            if (parent != null) ((CalendarView) parent).select(dayAt(row, column), true);
        }
        return true;
    }
}
