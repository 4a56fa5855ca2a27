/*
 * Callback that reports the hour and minute a TimePicker holds after either wheel's selection
 * changes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker;

/**
 * 时间选择监听
 */
public interface OnTimeChangedListener {

    void onTimeChanged(TimePicker view, int hours, int minutes);
}
