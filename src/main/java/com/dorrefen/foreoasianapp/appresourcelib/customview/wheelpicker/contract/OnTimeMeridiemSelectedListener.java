package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract;

/**
 * Same values as the picked variant, but reported on each selection rather than once picking is
 * complete; isAM marks the half of day.
 */
public interface OnTimeMeridiemSelectedListener {

    /**
     * Called when a time has been selected.
     *
     * @param hour   the selected hour, range [0,23],or [0,11] when you are picking
     *               time in 12-hour time mode.
     * @param minute the selected minute, range [0,59]
     * @param second the selected second, range [0,59], or
     *               0 when no second unit is shown.
     */
    void onTimeSelected(int hour, int minute, int second, boolean isAM);
}
