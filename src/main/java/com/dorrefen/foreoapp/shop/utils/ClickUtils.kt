/*
 * Flags clicks under 700 ms apart, and the single shared instance makes all callers compare
 * against one last-click time.
 */
package com.dorrefen.foreoapp.shop.utils

import kotlin.LazyThreadSafetyMode

class ClickUtils {
    private var lastClickTime: Long = 0
    val isFastClick: Boolean
        get() {
            // Every read also stores the current time: the first read is false, and a read at 1500
            // after one at 1000 gives 500 < 700, so true.
            val currentTime = System.currentTimeMillis()
            val isFastClick = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME
            lastClickTime = currentTime
            return isFastClick
        }

    companion object {
        /**
         * 两次点击的最小间隔(毫秒),小于该间隔视为快速点击
         */
        private const val MIN_CLICK_DELAY_TIME = 700

        /**
         * 双重校验锁
         */
        val instance: ClickUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ClickUtils()
        }
    }
}
