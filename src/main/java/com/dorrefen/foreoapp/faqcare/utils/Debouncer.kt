package com.dorrefen.foreoapp.faqcare.utils

import android.os.SystemClock
import android.view.View

private const val DEBOUNCER_TAG_KEY = -Int.MAX_VALUE
private const val DEFAULT_DEBOUNCE_INTERVAL_MS = 500L

fun <T : View> T.onClickDebounced(
    intervalMs: Long = DEFAULT_DEBOUNCE_INTERVAL_MS,
    click: (T) -> Unit
) {
    setOnClickListener { v ->
        val now = SystemClock.uptimeMillis()
        // No stored time counts as 0, so the first click passes once uptime exceeds the interval.
        val last = v.getTag(DEBOUNCER_TAG_KEY) as? Long ?: 0L
        if (now - last < intervalMs) return@setOnClickListener
        // Only accepted clicks are stored: with 500 ms, clicks at 1000, 1300 and 1600 run, drop
        // and run (600 ≥ 500).
        v.setTag(DEBOUNCER_TAG_KEY, now)
        @Suppress("UNCHECKED_CAST")
        click(v as T) // Safe cast: v is guaranteed to be T because setOnClickListener is on T
    }
}
