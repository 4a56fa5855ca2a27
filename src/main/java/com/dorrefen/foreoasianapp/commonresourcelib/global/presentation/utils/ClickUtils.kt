/*
 * Tracks the time of the previous call and reports whether at least one second has passed since
 * then.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

class ClickUtils {
    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000
    }

    private var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
        var flag = false
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
        }
        // This is updated on every call, so repeated calls less than a second apart keep returning
        // false. The first call compares against zero and returns true.
        lastClickTime = currentTime
        return flag
    }
}
