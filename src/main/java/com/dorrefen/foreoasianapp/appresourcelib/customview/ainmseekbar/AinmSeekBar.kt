/*
 * Makes a seek bar animate to each new progress value. Every setProgress call cancels any running
 * animation and animates over 600 ms from the current progress to the target.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.ainmseekbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class AinmSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private var progressAnimator: ValueAnimator? = null

    override fun setProgress(progressValue: Int) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(progress, progressValue).apply {
            duration = 600
            addUpdateListener {
                val animatedValue = it.animatedValue
                // Calls the superclass version directly, because calling setProgress here would
                // restart the animation on every frame.
                super@AinmSeekBar.setProgress(animatedValue as Int)
            }
        }
        progressAnimator?.start()
    }
}
