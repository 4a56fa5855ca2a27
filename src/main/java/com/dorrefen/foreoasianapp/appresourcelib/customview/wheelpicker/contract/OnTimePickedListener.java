package com.dorrefen.foreoasianapp.appresourcelib.customview.wheelpicker.contract;

/**
 * Fired once picking completes. Without a meridiem flag, a hour in [0,11] alone cannot tell AM
 * from PM.
 */
public interface OnTimePickedListener {

    /**
     * Called when the user has completed selecting a new time.
     *
     * @param hour   the selected hour, range [0,23],or [0,11] when you are picking
     *               time in 12-hour time mode.
     * @param minute the selected minute, range [0,59]
     * @param second the selected second, range [0,59], or
     *               0 when no second unit is shown.
     */
    void onTimePicked(int hour, int minute, int second);
}
