package com.dorrefen.foreoapp.shop.checkout.model

/**
 * A countdown that tracks the remaining milliseconds until a deadline fixed at the moment of
 * creation. The clock source is injectable.
 */
class LuckyPromotionCountdown(
    durationSeconds: Int,
    private val now: () -> Long = { System.currentTimeMillis() }
) {
    // toLong before multiplying avoids Int overflow. For example, 90 seconds sets the deadline
    // 90000 ms ahead.
    private val deadline: Long = now() + durationSeconds.toLong() * 1000

    // Clamped at zero, so isExpired stays true once the deadline passes.
    val remainingMillis: Long
        get() = (deadline - now()).coerceAtLeast(0L)
    val isExpired: Boolean
        get() = remainingMillis == 0L
}
