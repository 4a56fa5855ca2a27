/*
 * Draws each day cell of the calendar library's month grid. onPreviewHook sizes a circle radius
 * from the cell dimensions, and the per-cell hooks then draw circles and day numbers. Today gets a
 * filled dot inside a ring in its scheme color. A selected day equal to the last clicked day from
 * ReminderCalendarFragment's Companion gets the same shape in the selected paint. Days before the
 * view's creation time are drawn with faded text. Text colors and the last clicked day are read
 * from that Companion's shared state, and the library's shared paints are changed in place while
 * drawing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.ReminderCalendarFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.Date;

public class DorrefenMonthView extends MonthView {

    /**
     * Two fifths of the smaller cell side, recomputed in onPreviewHook.
     */
    private int mRadius;
    /**
     * Captured once when the view is constructed, so "past" means before that moment, not before
     * the moment of drawing.
     */
    Date date = new Date();

    public DorrefenMonthView(Context context) {
        super(context);
    }


    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiplication. With an 80 px smaller side, 80/5 = 16
        // and 16*2 = 32. With 82 px the result is also 32, not 32.8.
        mRadius =  Math.min(mItemWidth, mItemHeight) / 5*2;
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        // The flag ends up true only in the one branch where nothing is drawn here: a selected day
        // that is neither today nor the last clicked day.
        boolean isSelectedDay = false;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        if(calendar.isCurrentDay()) {
            int previousColor = mSchemePaint.getColor();
            mSchemePaint.setColor(calendar.getSchemeColor());

            // A fill circle 5 px smaller sits inside a full-radius stroke, forming a dot within a
            // ring. The style and color are then put back so onDrawScheme still fills with the
            // original scheme color.
            canvas.drawCircle(cx, cy, mRadius - 5, mSchemePaint);

            mSchemePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
            mSchemePaint.setStyle(Paint.Style.FILL);

            mSchemePaint.setColor(previousColor);
        } else {
            Calendar lastClickCalendar = ReminderCalendarFragment.Companion.getLastClickCalendar();
            Calendar currentCalendar = mDelegate.mSelectedCalendar;

            // If no day has been clicked yet, lastClickCalendar is null and the selected cell gets
            // no circle from this method.
            if(lastClickCalendar != null && lastClickCalendar.equals(currentCalendar)) {
                canvas.drawCircle(cx, cy, mRadius - 5, mSelectedPaint);
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
                mSelectedPaint.setStyle(Paint.Style.FILL);
            } else {
                isSelectedDay = true;
            }
        }


        return isSelectedDay;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Scheme days get one filled circle at full radius. The fill style comes from
        // onPreviewHook.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured within a cell, so adding y moves it into this row.
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        if(isSelected) {
            int selectedColor = getContext().getColor(ReminderCalendarFragment.Companion.getSelectedTextColor());
            int curMonthColor = getContext().getColor(ReminderCalendarFragment.Companion.getCurMonthTextColor());
            int otherMonthColor = getContext().getColor(ReminderCalendarFragment.Companion.getOtherMonthTextColor());

            if(!calendar.isCurrentDay()) {
                Calendar lastClickCalendar = ReminderCalendarFragment.Companion.getLastClickCalendar();
                Calendar currentCalendar = mDelegate.mSelectedCalendar;

                if(lastClickCalendar != null && lastClickCalendar.equals(currentCalendar)) {
                    mSelectTextPaint.setColor(selectedColor);
                } else {
                    // A selected day that is neither today nor the clicked day gets the
                    // other-month color only if it falls before creation time and in a different
                    // month from today. For example, a selected day last month uses
                    // otherMonthColor, while an earlier day this month keeps curMonthColor.
                    if(calendar.getTimeInMillis() < date.getTime() && calendar.getMonth()!=mDelegate.getCurrentDay().getMonth()){
                        mSelectTextPaint.setColor(otherMonthColor);
                    }else {
                        mSelectTextPaint.setColor(curMonthColor);
                    }
                }
            } else {
                mSelectTextPaint.setColor(selectedColor);
            }

            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        }else{
            // Past days draw with alpha 100 of 255 on the current-month paint's color. Today's
            // paint and the other-month paint are left unfaded.
            if(calendar.getTimeInMillis() < date.getTime()){
                int previousColor = mCurMonthTextPaint.getColor();
                int newColor = Color.argb(100, Color.red(previousColor), Color.green(previousColor), Color.blue(previousColor));
                mCurMonthTextPaint.setColor(newColor);
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // Restoring the color keeps the fade from leaking into later cells that share this
                // paint.
                mCurMonthTextPaint.setColor(previousColor);
            }else {
                // Days with a scheme that are not in the past use mSchemeTextPaint when they fall
                // in the current month.
                if (hasScheme){
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx,
                            baselineY,
                            calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                }else {
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx,
                            baselineY,
                            calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                }
            }

        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
