package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract;

/**
 * Twelve-hour variant: the hour stays within [0,11] and isAM gives the half of the day, so 13:05
 * arrives as 1, 5, 0, false.
 */
public interface OnTimeMeridiemPickedListener {

    /**
     * Called when the user has completed selecting a new time.
     *
     * @param hour   the selected hour, range [0,23],or [0,11] when you are picking
     *               time in 12-hour time mode.
     * @param minute the selected minute, range [0,59]
     * @param second the selected second, range [0,59], or
     *               0 when no second unit is shown.
     */
    void onTimePicked(int hour, int minute, int second, boolean isAM);
}
