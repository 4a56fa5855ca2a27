/*
 * Flags a click that comes within one second of the last accepted click.
 */
package com.dorrefen.foreoapp.shop.utils

object PreventFastClickUtil {
    private var lastClickTime: Long = 0

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (1L <= timeD && timeD < 1000) {
            return true
        }
        // Only accepted clicks move the window, so flagged taps never extend it.
        lastClickTime = time
        return false
    }
}
