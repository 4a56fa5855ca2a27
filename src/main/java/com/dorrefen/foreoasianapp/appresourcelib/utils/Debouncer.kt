/*
 * Drops any click that comes less than intervalMs after the last accepted click. The accepted time
 * is stored as a tag on the view itself, so each view debounces on its own.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import android.os.SystemClock
import android.view.View

private const val DEFAULT_DEBOUNCE_INTERVAL_MS = 500L
private const val DEBOUNCER_TAG_KEY = -2147483647

/**
 * 给任意 View 加防抖点击：
 * - 默认间隔 500ms；
 * - 间隔内重复点击直接丢弃；
 */
fun<T: View> T.onClickDebounced(intervalMs: Long = DEFAULT_DEBOUNCE_INTERVAL_MS, click: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    setOnClickListener {
        val nowMs = SystemClock.uptimeMillis()
        val lastMs = it.getTag(DEBOUNCER_TAG_KEY) as? Long ?: 0L
        // Dropped clicks leave the timestamp unchanged. For example, with an interval of 500, a
        // click accepted at 1000 blocks a click at 1400, and a click at 1500 passes.
        if (nowMs - lastMs < intervalMs) return@setOnClickListener
        it.setTag(DEBOUNCER_TAG_KEY, nowMs)
        click(it as T)
    }
}
