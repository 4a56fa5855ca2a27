// Stand-in for CalendarView's (not served) day bean: a date with an optional scheme mark and color.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /**
     * Any non-null scheme, even an empty one, counts as a mark here, unlike CalendarView's bean,
     * which needs a non-empty scheme or a non-empty scheme list.
     */
    public boolean hasScheme() {
        return scheme != null;
    }

    /** The same day as a java.util.Calendar at midnight, in the default time zone. */
    public java.util.Calendar toCalendar() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public long getTimeInMillis() {
        return toCalendar().getTimeInMillis();
    }

    static Calendar of(java.util.Calendar source) {
        Calendar calendar = new Calendar();
        calendar.year = source.get(java.util.Calendar.YEAR);
        calendar.month = source.get(java.util.Calendar.MONTH) + 1;
        calendar.day = source.get(java.util.Calendar.DAY_OF_MONTH);
        return calendar;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Calendar)) return false;
        Calendar that = (Calendar) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, the key under which scheme dates are looked up. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
