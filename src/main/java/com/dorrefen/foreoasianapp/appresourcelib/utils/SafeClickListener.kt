/*
 * Wraps a click callback so that clicks arriving within defaultInterval milliseconds of the last
 * forwarded click are dropped.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Uses elapsedRealtime, so changes to the wall clock don't affect the measured gap.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
