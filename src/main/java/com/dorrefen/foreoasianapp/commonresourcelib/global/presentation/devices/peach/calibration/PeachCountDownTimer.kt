/*
 * Counts down on a TextView, showing whole seconds left and keeping the view unclickable until the
 * timer finishes, clears the text and makes it clickable again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration

import android.os.CountDownTimer
import android.widget.TextView

class PeachCountDownTimer :
    CountDownTimer {
    // 显示剩余时间的 TextView
    private val mTextView: TextView
    constructor(mTextView: TextView, millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        countDownInterval
    ) {
        this.mTextView = mTextView
    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        // Adding one rounds the shown seconds up: with 2500 ms left, 2500 / 1000 + 1 shows 3, and
        // since the remaining time is never negative the label never reads 0 before onFinish.
        mTextView.text = "" + (millisUntilFinished / 1000 + 1)
    }

    override fun onFinish() {
        mTextView.text = ""
        mTextView.isClickable = true
    }

}
