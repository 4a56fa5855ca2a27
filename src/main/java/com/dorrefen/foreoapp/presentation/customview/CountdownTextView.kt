/*
 * Shows a countdown, ticking once per second on the Handler's looper, and passes the remaining
 * count to an optional listener. start posts the first tick immediately. Each tick shows
 * mCountTime, schedules the next tick, decrements, then calls the listener. A tick at zero resets
 * the counter to 60. stop and detaching from the window both remove the pending tick.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountdownTextView(mContext: Context, attrSet: AttributeSet) :
    AppCompatTextView(mContext, attrSet) {
    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so ticks
     * run on that thread.
     */
    private val mHandler: Handler = Handler()
    private lateinit var listener: (Int) -> Unit
    var mCountTime = 60

    private val countDown = object : Runnable {
        override fun run() {
            text = secToTime(mCountTime)
            // At 0 no next tick is posted, and the counter resets after this one.
            val last = mCountTime <= 0
            if (!last) {
                mHandler.postDelayed(this, 1000)
            }
            // The listener gets the value after the decrement: the tick showing 01:00 reports 59,
            // and the final zero tick reports -1.
            mCountTime--
            if (this@CountdownTextView::listener.isInitialized) {
                listener.invoke(mCountTime)
            }
            if (last) {
                // The reset clears the text in this same run, so the 00:00 just set is replaced
                // before it is drawn.
                resetCounter()
            }
        }
    }

    /**
     * The listener stays set for later calls to the no-argument start.
     */
    fun start(listener: (Int) -> Unit) {
        this.listener = listener
        mHandler.postDelayed(countDown, 0)
    }

    fun start() {
        mHandler.postDelayed(countDown, 0)
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(countDown)
        super.onDetachedFromWindow()
    }

    /**
     * mCountTime is left unchanged, so a later start resumes from this value.
     */
    fun stop() {
        mHandler.removeCallbacks(countDown)
        text = ""
    }

    /**
     * Clears the text when called with no argument or an empty first argument; otherwise shows the
     * first argument. It also re-enables the view and resets the count to 60.
     */
    fun resetCounter(vararg text: String) {
        isEnabled = true
        if (text.isEmpty() || "" == text[0]) {
            this.text = ""
        } else {
            this.text = text[0]
        }
        mCountTime = 60
    }

    /**
     * Formats as mm:ss under an hour and hh:mm:ss from an hour up, capped at 99:59:59. For
     * example, 125 gives 02:05 and 3725 gives 01:02:05.
     */
    fun secToTime(time: Int): String {
        if (time <= 0) {
            return "00:00"
        } else {
            val minute = time / 60
            return if (minute < 60) {
                val second = time % 60
                unitFormat(minute) + ":" + unitFormat(second)
            } else {
                val hour = minute / 60
                if (hour > 99) "99:59:59" else {
                    val minute2 = minute % 60
                    unitFormat(hour) + ":" + unitFormat(minute2) + ":" + unitFormat(time - hour * 3600 - minute2 * 60)
                }
            }
        }
    }

    private fun unitFormat(i: Int): String {
        // Pads 0 to 9 with a leading zero.
        return (if (i in 0..9) "0" else "") + "" + i
    }

    init {
        text = ""
    }
}
