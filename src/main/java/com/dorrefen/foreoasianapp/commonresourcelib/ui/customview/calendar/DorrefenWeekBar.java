/*
 * Header row for the calendar showing weekday names. setup replaces the seven placeholder labels
 * in weeks with localized short weekday names. onWeekStartChange writes those names into the
 * inflated TextView children, rotated to the configured first day of the week. The language comes
 * from the interface registered on CommonEventDisposeUtils' Companion, with "en" used when none is
 * registered.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.base.LanguageEventInterface;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DimensionsKt;
import com.haibin.calendarview.CalendarViewDelegate;
import com.haibin.calendarview.WeekBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DorrefenWeekBar extends WeekBar {

    /**
     * Indexed with Sunday at 0 through Saturday at 6, which is Calendar.DAY_OF_WEEK minus one.
     * setup overwrites these placeholders.
     */
    private final String[] weeks = {"S", "M", "T", "W", "T", "F", "S"};

    public DorrefenWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_dorrefen_week_bar, this, true);
    }

    @Override
    protected void setup(CalendarViewDelegate delegate) {
        super.setup(delegate);
        setPadding(DimensionsKt.dip2px(this, 10), 0,DimensionsKt.dip2px(this, 10),0 );

        // Positions 1 to 7 are Calendar.SUNDAY to SATURDAY. Each pass fills weeks[i-1] with that
        // day's name, taken from the week containing the delegate's current date.
        for (int i = 1; i <= weeks.length; i++) {
            getWeeks(i,delegate.mCurrentDate.toCalendar());
        }
    }

    private void getWeeks(int position,Calendar calendar) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(calendar.getTime());

        // Only the day of week changes here, so the resulting date stays within the same week, and
        // only its weekday name is used.
        calendar1.set(Calendar.DAY_OF_WEEK,position);
        String weekday = toLocalDateDisplayWeekString(calendar1.getTime());
        weeks[position - 1] = weekday;
    }

    private String toLocalDateDisplayWeekString(Date date) {
        String language = getLanguageCode();
        // The pattern "E" yields the abbreviated weekday name. The formatter uses the default time
        // zone, which matches the one Calendar.getInstance used to build the date.
        SimpleDateFormat format = new SimpleDateFormat("E", new Locale(language));
        format.setTimeZone(TimeZone.getDefault());
        String result = format.format(date);
        return result;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Each child is assumed to be a TextView. Child i receives the label for column i given
        // the week start.
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * get language code
     */
    private String getLanguageCode(){
        String languageCode = "en";
        LanguageEventInterface languageInterface = CommonEventDisposeUtils.Companion.getLanguageInterface();
        if (languageInterface != null) {
            languageCode = languageInterface.getLanguageCode();
        }
        return languageCode;
    }

    private String getWeekString(int position, int weekStart) {
        if (weekStart == 1) {//以周日为开头
            return weeks[position];
        } else if (weekStart == 2) {//以周一为开头
            // For example, with Monday first, child 0 gets weeks[1] (Monday) and child 6 wraps to
            // weeks[0] (Sunday).
            return weeks[position == 6 ? 0 : position + 1];
        } else {//以周六为开头
            // For example, with Saturday first, child 0 gets weeks[6] and child 1 gets weeks[0].
            return weeks[position == 0 ? 6 : position - 1];
        }
    }
}
