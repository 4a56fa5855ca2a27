// Stand-in for CalendarView's (not served) shared state: today, the selection, colors and scheme dates.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {

    public Calendar mCurrentDate;
    public Calendar mSelectedCalendar;
    public Calendar mShownMonth;
    final Map<String, Calendar> mSchemeDatesMap = new HashMap<>();
    /**
     * The colors are fixed here, unlike CalendarView's delegate, which reads them from the
     * calendar's XML attributes.
     */
    int curDayTextColor = 0xFF333333;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFAAAAAA;
    int curMonthLunarTextColor = 0xFF333333;
    int otherMonthLunarTextColor = 0xFFAAAAAA;
    int schemeThemeColor = 0xFFDDDDDD;
    int schemeTextColor = 0xFF333333;
    int schemeLunarTextColor = 0xFFAAAAAA;
    int selectedThemeColor = 0xFF888888;
    int selectedTextColor = 0xFFFFFFFF;
    int selectedLunarTextColor = 0xFF111111;
    int weekBackground = 0xFFFFFFFF;
    int weekTextColor = 0xFF333333;
    int weekStart = 1;

    CalendarViewDelegate() {
        mCurrentDate = Calendar.of(java.util.Calendar.getInstance());
        mCurrentDate.setCurrentDay(true);
        mCurrentDate.setCurrentMonth(true);
        mSelectedCalendar = mCurrentDate;
        mShownMonth = mCurrentDate;
    }

    public Calendar getCurrentDay() {
        return mCurrentDate;
    }

    /** The day with today's and the shown month's flags and any scheme mark of that date set. */
    Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(calendar.equals(mCurrentDate));
        calendar.setCurrentMonth(year == mShownMonth.getYear() && month == mShownMonth.getMonth());
        Calendar scheme = mSchemeDatesMap.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }
}
