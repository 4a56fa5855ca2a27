/*
 * Animates progress changes: setProgress runs a 600 ms animation from the shown value to the
 * target, cancelling any running one so the next starts from the current value.
 */
package com.dorrefen.foreoapp.presentation.customview.ainmseekbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class AinmSeekBar(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var progressAnimator: ValueAnimator? = null

    override fun setProgress(progressValue: Int) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(this.progress, progressValue).apply {
            duration = 600
            addUpdateListener {
                val animatedProgress = it.animatedValue as Int
                // Calls super so each frame sets the bar directly instead of starting a new
                // animation.
                super.setProgress(animatedProgress)
            }
        }
            .apply { start() }
    }
}
