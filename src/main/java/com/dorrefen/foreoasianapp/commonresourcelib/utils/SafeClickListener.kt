/*
 * A click listener that forwards a click only after defaultInterval milliseconds of
 * elapsedRealtime have passed since the last forwarded click; each instance keeps its own
 * timestamp, and rejected clicks do not reset it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
