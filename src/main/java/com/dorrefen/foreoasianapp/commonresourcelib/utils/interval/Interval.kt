/*
 * Runs a counter on the main looper: start posts one Runnable, tick, which hands the count to
 * every subscribe block, then either finishes at end or steps the count and reposts itself one
 * period later. pause and resume keep the time of the pending tick in nextTickAtMillis and
 * pausedAtMillis, and state decides which calls take effect. Blocks stay registered until close;
 * stop runs the finish blocks, cancel does not.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils.interval

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * A ticking counter on the main thread. It counts from start towards end, one step each period;
 * an end of -1 counts up without end. subscribe blocks get each count, finish blocks the last one.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    internal val start: Long = 0,
    private val initialDelay: Long = 0,
) {
    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    internal var state = IntervalStatus.STATE_IDLE
        private set
    private var nextTickAtMillis = 0L
    private var pausedAtMillis = 0L

    var count = start

    private val periodMillis get() = unit.toMillis(period)

    private val tick = object : Runnable {
        override fun run() {
            // A tick that was already posted does nothing once the interval is paused or stopped.
            if (state != IntervalStatus.STATE_ACTIVE) return
            subscribeList.forEach { it.invoke(this@Interval, count) }
            // The end value is itself delivered before finishing, e.g. start 3, end 0 gives 3, 2,
            // 1, 0, then finish with 0.
            if (end != -1L && count == end) {
                state = IntervalStatus.STATE_IDLE
                finishList.forEach { it.invoke(this@Interval, count) }
                return
            }
            // Direction comes from start and end: down when end is below start. Equal start and
            // end finishes on the first tick.
            if (end == -1L || end > start) count++ else count--
            nextTickAtMillis = SystemClock.uptimeMillis() + periodMillis
            handler.postAtTime(this, nextTickAtMillis)
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    fun start(): Interval {
        if (state == IntervalStatus.STATE_ACTIVE) return this
        handler.removeCallbacks(tick)
        // A restart always begins again at start, even after a stop part way through.
        count = start
        state = IntervalStatus.STATE_ACTIVE
        // The first tick waits initialDelay; later ones wait one period.
        nextTickAtMillis = SystemClock.uptimeMillis() + unit.toMillis(initialDelay)
        handler.postAtTime(tick, nextTickAtMillis)
        return this
    }

    /** Stops counting and runs the finish blocks with the current count. */
    fun stop() {
        if (state == IntervalStatus.STATE_IDLE) return
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
        finishList.forEach { it.invoke(this, count) }
    }

    /** Stops counting without running the finish blocks. */
    fun cancel() {
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
    }

    /** Cancels and drops every block. */
    fun close() {
        cancel()
        subscribeList.clear()
        finishList.clear()
    }

    fun pause() {
        if (state != IntervalStatus.STATE_ACTIVE) return
        handler.removeCallbacks(tick)
        pausedAtMillis = SystemClock.uptimeMillis()
        state = IntervalStatus.STATE_PAUSE
    }

    fun resume() {
        if (state != IntervalStatus.STATE_PAUSE) return
        state = IntervalStatus.STATE_ACTIVE
        val delay = IntervalResumeDelayPolicy.remainingDelay(nextTickAtMillis, pausedAtMillis)
        nextTickAtMillis = SystemClock.uptimeMillis() + delay
        handler.postAtTime(tick, nextTickAtMillis)
    }
}
