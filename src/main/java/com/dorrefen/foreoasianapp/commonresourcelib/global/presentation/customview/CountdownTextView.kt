/*
 * Counts down from mCountTime seconds, redrawing an mm:ss or hh:mm:ss label once per second
 * through a Handler created on the view's construction thread. start posts the first tick at once,
 * and each tick posts the next until the count reaches zero. stop and detaching remove pending
 * ticks but leave the count as it is.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CountdownTextView(mContext: Context, attrSet: AttributeSet) :
    AppCompatTextView(mContext, attrSet) {

    var mCountTime = 60
    private val mHandler = Handler()

    private val countDown = object : Runnable {
        override fun run() {
            text = secToTime(mCountTime)
            // At 0 no next tick is posted, and the counter resets after this one.
            val last = mCountTime <= 0
            if (!last) {
                mHandler.postDelayed(this, 1000)
            }
            // The listener gets the decremented count, so from 2 it hears 1, 0, then -1, just
            // before resetCounter clears the text and restores 60.
            mCountTime--
            listener?.invoke(mCountTime)
            if (last) {
                resetCounter()
            }
        }
    }

    private var listener: ((Int)-> Unit)? = null

    init {
        text = ""
    }

    fun start(listener: ((Int)-> Unit)) {
        this.listener = listener
        mHandler.postDelayed(countDown, 0)
    }

    /**
     * Keeps any listener from an earlier start call.
     */
    fun start() {
        mHandler.postDelayed(countDown, 0)
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacks(countDown)
        super.onDetachedFromWindow()
    }

    fun stop() {
        mHandler.removeCallbacks(countDown)
        text = ""
    }

    /**
     * Only the first argument is used; no argument or an empty one clears the text.
     */
    fun resetCounter(vararg text: String) {
        isEnabled = true
        if (text.isEmpty() || "" == text[0]) {
            setText("")
        } else {
            setText(text[0])
        }
        mCountTime = 60
    }

    fun secToTime(time: Int): String {
        if (time <= 0) {
            return "00:00"
        }
        val minute = time / 60
        if (minute < 60) {
            val second = time % 60
            return unitFormat(minute) + ":" + unitFormat(second)
        }
        // E.g. 3725 gives hour 1, newMinute 2, second 5, so 01:02:05; at 100 hours or more the
        // fixed cap is returned.
        val hour = minute / 60
        if (hour > 99) {
            return "99:59:59"
        }
        val newMinute = minute % 60
        val second = time - hour * 3600 - newMinute * 60
        return unitFormat(hour) + ":" + unitFormat(newMinute) + ":" + unitFormat(second)
    }

    private fun unitFormat(i: Int): String {
        var retStr: String? = null
        retStr = if (i in 0..9) {
            "0$i"
        } else {
            "" + i
        }
        return retStr
    }
}
