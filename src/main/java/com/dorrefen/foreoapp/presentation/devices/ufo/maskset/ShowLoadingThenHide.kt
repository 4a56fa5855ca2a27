/*
 * Shows loading, suspends for five seconds and then hides it; if the coroutine is cancelled during
 * the delay, the hide is skipped.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import kotlinx.coroutines.delay

/**
 * 显示 Loading → 固定延时后隐藏。
 */
internal suspend fun showLoadingThenHide(
    showLoading: () -> Unit,
    hideLoading: () -> Unit
) {
    showLoading()
    delay(5000L)
    hideLoading()
}
