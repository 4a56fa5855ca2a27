/*
 * Flags a click that comes less than a second after the last accepted click.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils

object PreventFastClickUtil {

    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime

        // A gap of zero or less falls outside the range, so it counts as a new click.
        return if (timeD in 1..999) {
            true
        } else {
            lastClickTime = time
            false
        }
    }
}
