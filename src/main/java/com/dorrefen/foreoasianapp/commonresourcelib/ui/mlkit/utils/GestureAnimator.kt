/*
 * Drives a looping trace animation over a list of gesture paths and reports its progress to
 * listeners. Each path's progress extends from 0 to 1 and then shrinks back to 0. The end of each
 * shrink fires onSingleGestureComplete and starts the next path. After the last path, a new round
 * begins, until animRepeatCount rounds are done. An ObjectAnimator moves the progress by calling
 * setAnimatedValue on each frame, and each animator's end listener chains the next phase through
 * handleAnimationEnd.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.dorrefen.common.model.Pathe
import kotlin.math.abs
import kotlin.properties.Delegates

class GestureAnimator(val pathes: List<Pathe>) {
    private var onProgressUpdate: ((Int, Float, Boolean) -> Unit)? = null
    private var onAnimationEnd: (() -> Unit)? = null
    private var onSingleGestureComplete: ((Int) -> Unit)? = null

    var minUpdateInterval = 20L
    private var lastUpdateTime = 0L
    private var animationState: AnimationState = AnimationState.EXTENDING
    /**
     * Replacing the animator strips the listeners from the old one before cancelling it, so its
     * cancellation cannot run handleAnimationEnd and chain another phase.
     */
    private var animator by Delegates.observable<ObjectAnimator?>(null) { _, oldValue, newValue ->
        oldValue?.removeAllListeners()
        oldValue?.cancel()
    }
    private var currentPathIndex = 0
    private var currentProgress = 0f
    private var currentRepeat = 0
    /**
     * Sets how many rounds play before stopping; any value of 1 or less ends after one round,
     * because currentRepeat is already 1 when it is first compared.
     */
    var animRepeatCount = Int.MAX_VALUE

    fun setOnProgressUpdateListener(listener: (pathIndex: Int, progress: Float, isShrinking: Boolean) -> Unit) {
        onProgressUpdate = listener
    }

    fun setOnAnimationEndListener(listener: () -> Unit) {
        onAnimationEnd = listener
    }

    fun setOnSingleGestureCompleteListener(listener: (Int) -> Unit) {
        onSingleGestureComplete = listener
    }

    /**
     * The animator calls this by reflection through the "animatedValue" property name, so renaming
     * it breaks the animation. Progress is stored on every frame, but listeners hear it at most
     * once per minUpdateInterval ms, and frames inside that window are not reported.
     */
    fun setAnimatedValue(animatedValue: Float) {
        currentProgress = animatedValue.coerceIn(0f, 1f)
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime >= minUpdateInterval) {
            lastUpdateTime = currentTime
            onProgressUpdate?.invoke(currentPathIndex, currentProgress, animationState == AnimationState.SHRINKING)
        }
    }

    private fun createAnimator(startProgress: Float, endProgress: Float, duration: Long, isShrinking: Boolean): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "animatedValue", startProgress, endProgress).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    handleAnimationEnd(isShrinking)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun handleAnimationEnd(isShrinking: Boolean) {
        // A null animator means stopAnimation has run, so a late end callback is ignored here.
        if (currentPathIndex >= pathes.size || animator == null) return
        if (!isShrinking) {
            startRetractAnimation()
        } else {
            onSingleGestureComplete?.invoke(currentPathIndex)
            if (currentPathIndex < pathes.size - 1) {
                currentPathIndex++
                currentProgress = 0f
                startAnimation()
            } else {
                currentRepeat++
                if (currentRepeat < animRepeatCount) {
                    resetPaths()
                    startAnimation()
                } else {
                    reset()
                    onAnimationEnd?.invoke()
                }
            }
        }
    }

    fun startAnimation() {
        if (pathes.isEmpty()) {
            onAnimationEnd?.invoke()
            return
        }

        animationState = AnimationState.EXTENDING
        stopAnimation()

        val duration = calculateAnimationDuration(true)
        animator = createAnimator(currentProgress, 1f, duration, false).apply {
            when {
                // The first path of the first round waits 1500 ms and ignores its own startDelay;
                // a path resumed part-way through starts at once.
                currentRepeat == 0 && currentPathIndex == 0 -> startDelay = 1500
                currentProgress == 0f -> startDelay = pathes.getOrNull(currentPathIndex)?.startDelay?.toLong() ?: 0
            }
            start()
        }
    }

    private fun startRetractAnimation() {
        if (pathes.isEmpty()) {
            onAnimationEnd?.invoke()
            return
        }

        animationState = AnimationState.SHRINKING
        stopAnimation()

        val duration = calculateAnimationDuration(false)
        animator = createAnimator(currentProgress, 0f, duration, true).apply {
            start()
        }
    }

    fun pauseAnimation() {
        if (animator?.isRunning == true) {
            animator?.pause()
        }
    }

    fun resumeAnimation() {
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    /**
     * Also clears the round count, unlike resetPaths, which keeps it between rounds.
     */
    fun reset() {
        stopAnimation()
        currentPathIndex = 0
        currentProgress = 0f
        currentRepeat = 0
    }

    private fun resetPaths() {
        stopAnimation()
        currentPathIndex = 0
        currentProgress = 0f
    }

    fun stopAnimation() {
        // The listeners go before cancel, because cancel also delivers onAnimationEnd, which would
        // otherwise start the next phase.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    /**
     * Returns null when no animator exists.
     */
    fun isPaused(): Boolean? {
        return animator?.isPaused
    }

    // Half of the path duration, scaled by the distance still to travel.
    private fun calculateAnimationDuration(isExtending: Boolean): Long {
        // Example: with the 2000 ms default, extending from 0.25 takes 1000 × 0.75 = 750 ms, and
        // shrinking from 1 takes 1000 ms.
        val baseTime = pathes.getOrNull(currentPathIndex)?.duration?.toLong() ?: 2000L
        val factor = if (isExtending) abs(1 - currentProgress) else abs(currentProgress)
        return (maxOf(baseTime / 2, 0L) * factor).toLong()
    }
}
