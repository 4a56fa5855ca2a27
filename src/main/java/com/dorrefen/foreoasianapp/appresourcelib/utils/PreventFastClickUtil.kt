/*
 * Reports whether a click comes too soon after the last accepted click, using one shared
 * timestamp.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

object PreventFastClickUtil {
    private var lastClickTime: Long = 0
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // A gap of 1 to 999 ms counts as fast and keeps the old timestamp, so the window runs from
        // the last accepted click. A gap of 0 or of 1000 ms or more is accepted and recorded.
        return if (timeD in 1..999) {
            true
        } else {
            lastClickTime = time
            false
        }
    }
}
