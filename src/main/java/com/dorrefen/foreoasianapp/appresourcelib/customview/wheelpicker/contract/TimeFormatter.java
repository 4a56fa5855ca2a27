/*
 * Turns hour, minute and second values into display strings separately.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract;

public interface TimeFormatter {

    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);

}
