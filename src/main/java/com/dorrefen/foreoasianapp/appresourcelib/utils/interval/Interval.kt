/*
 * Main-thread counter driven by a Handler. start() posts the tick, and each tick notifies
 * subscribers and reposts itself until end, then runs finishers. cancel() clears the state and
 * removes pending ticks.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] to [end] one step per [period] (in [unit]), after [initialDelay]. subscribe
 * gets every count, finish the last one.
 */
class Interval(
    private val start: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val end: Long,
    private val initialDelay: Long = 0
) {
    var state = IntervalStatus.STATE_IDLE
        private set

    private var count = start
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Interval, Long) -> Unit>()
    private val finishers = mutableListOf<(Interval, Long) -> Unit>()

    private val tick: Runnable = object : Runnable {
        override fun run() {
            // A subscriber may cancel during a tick, and the tick posted afterwards then stops
            // here.
            if (state != IntervalStatus.STATE_ACTIVE) return
            subscribers.forEach { it(this@Interval, count) }
            // Subscribers see end itself: start 0, end 3 gives 0, 1, 2, 3, and finishers get 3. A
            // start above end finishes on the first tick.
            if (count >= end) {
                state = IntervalStatus.STATE_IDLE
                finishers.forEach { it(this@Interval, count) }
                return
            }
            count++
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Interval, Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: (Interval, Long) -> Unit): Interval = apply { finishers.add(block) }

    fun start(): Interval = apply {
        // A second start while active is ignored; after finishing or cancelling, it restarts from
        // start.
        if (state == IntervalStatus.STATE_ACTIVE) return@apply
        count = start
        state = IntervalStatus.STATE_ACTIVE
        handler.postDelayed(tick, unit.toMillis(initialDelay))
    }

    fun cancel() {
        state = IntervalStatus.STATE_IDLE
        handler.removeCallbacks(tick)
    }
}
