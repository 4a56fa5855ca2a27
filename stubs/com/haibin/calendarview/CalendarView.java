// Stand-in for CalendarView (not served): a month calendar that marks scheme dates and reports the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthView mMonthView;
    private final WeekBar mWeekBar;
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "month_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "week_bar_view");
        MonthView monthView = create(monthViewClass, MonthView.class);
        mMonthView = monthView != null ? monthView : new PlainMonthView(context);
        WeekBar weekBar = create(weekBarClass, WeekBar.class);
        mWeekBar = weekBar != null ? weekBar : new WeekBar(context);
        addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int rowHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * MonthView.ROWS));
        mWeekBar.setup(mDelegate);
        mWeekBar.onWeekStartChange(mDelegate.weekStart);
        mMonthView.setup(mDelegate);
    }

    private <T> T create(String className, Class<T> type) {
        if (className == null || className.isEmpty()) return null;
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public int getCurYear() {
        return mDelegate.mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mDelegate.mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mDelegate.mCurrentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
        if (listener != null) listener.onCalendarSelect(mDelegate.mSelectedCalendar, false);
    }

    /** Marks the given days; the keys are the days' toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap.clear();
        if (schemeDates != null) {
            for (Calendar calendar : schemeDates.values()) {
                if (calendar.getScheme() == null) calendar.setScheme("");
                mDelegate.mSchemeDatesMap.put(calendar.toString(), calendar);
            }
        }
        mMonthView.invalidate();
    }

    /**
     * Both this method and scrollToNext ignore smoothScroll in this stub and switch the month at
     * once; the library passes the flag to its month pager, which animates the scroll when it is
     * true.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(mDelegate.day(year, month, day), false);
    }

    private void moveMonth(int months) {
        java.util.Calendar shown = mDelegate.mShownMonth.toCalendar();
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        shown.add(java.util.Calendar.MONTH, months);
        Calendar first = Calendar.of(shown);
        boolean currentMonth = first.getYear() == getCurYear() && first.getMonth() == getCurMonth();
        // As the library does: the new month selects today when it is the current month, else its first day.
        select(currentMonth ? mDelegate.mCurrentDate : first, false);
    }

    void select(Calendar calendar, boolean isClick) {
        mDelegate.mShownMonth = calendar;
        mDelegate.mSelectedCalendar = mDelegate.day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        mMonthView.invalidate();
        if (mListener != null) mListener.onCalendarSelect(mDelegate.mSelectedCalendar, isClick);
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        mDelegate.curDayTextColor = curDayTextColor;
        mDelegate.curMonthTextColor = curMonthTextColor;
        mDelegate.otherMonthTextColor = otherMonthTextColor;
        mDelegate.curMonthLunarTextColor = curMonthLunarTextColor;
        mDelegate.otherMonthLunarTextColor = otherMonthLunarTextColor;
        mMonthView.setup(mDelegate);
    }

    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        mDelegate.schemeThemeColor = schemeColor;
        mDelegate.schemeTextColor = schemeTextColor;
        mDelegate.schemeLunarTextColor = schemeLunarTextColor;
        mMonthView.setup(mDelegate);
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        mDelegate.selectedThemeColor = selectedThemeColor;
        mDelegate.selectedTextColor = selectedTextColor;
        mDelegate.selectedLunarTextColor = selectedLunarTextColor;
        mMonthView.setup(mDelegate);
    }

    public void setWeeColor(int weekBackground, int weekTextColor) {
        mDelegate.weekBackground = weekBackground;
        mDelegate.weekTextColor = weekTextColor;
        // This stub's week bar applies only weekBackground, so weekTextColor is stored but draws
        // nothing; the library's week bar also sets its weekday text to that color.
        mWeekBar.setup(mDelegate);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub keeps no date range and never calls onCalendarOutOfRange, unlike the library,
         * which calls it when a day outside the range set on the view is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Used when the layout names no month view: a dot for marked days and the day number. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
