package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract;

/**
 * Selection callback with no AM/PM flag. Use the meridiem variant when a 12-hour hour must be told
 * apart.
 */
public interface OnTimeSelectedListener {

    /**
     * Called when a time has been selected.
     *
     * @param hour   the selected hour, range [0,23],or [0,11] when you are picking
     *               time in 12-hour time mode.
     * @param minute the selected minute, range [0,59]
     * @param second the selected second, range [0,59], or
     *               0 when no second unit is shown.
     */
    void onTimeSelected(int hour, int minute, int second);
}
