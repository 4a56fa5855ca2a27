/*
 * Drives a repeating breathing pulse on a view. Each phase rebuilds fresh grow and shrink
 * animators and plays one trio together for 1.5 s on a linear curve. Its end listener then starts
 * the next phase, so a full cycle takes 3 s. State is shared through animSet, isUp and
 * isStopAnimation. startAnimation begins the loop only when no set exists, and stopAnimation
 * raises the flag before cancelling so the loop ends.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AnimationUtils {

    var anim1: ObjectAnimator? = null
    var anim2: ObjectAnimator? = null
    var anim22: ObjectAnimator? = null
    var anim3: ObjectAnimator? = null
    var anim4: ObjectAnimator? = null
    var anim42: ObjectAnimator? = null
    var animSet: AnimatorSet? = null
    private val BREATH_INTERVAL_TIME = 1500
    private var isUp = true
    /**
     * Checked at the start of every phase; cancelling a set also reports its end, and this flag
     * keeps that end from scheduling another phase.
     */
    var isStopAnimation = false

    fun stopAnimation() {
        isStopAnimation = true
        if (animSet != null) {
            animSet?.cancel()
            animSet = null
        }
    }

    fun startAnimation(view: View) {
        // A non-null set means a loop is running, so repeat calls don't start a second one; isUp
        // is not reset, so a restart resumes with whichever phase was due next.
        if (animSet == null) {
            isStopAnimation = false
            startPlay(
                view,
                false
            )
        }
    }

    /**
     * Grow phase: scale goes from 0.9 to 1.2 while the view fades in from invisible to opaque.
     */
    private fun setAnimOut(view: View) {
        anim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            0.9f,
            1.2f
        )
        anim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            0.9f,
            1.2f
        )
        anim22 = ObjectAnimator.ofFloat(
            view,
            "alpha",
            0f,
            1.0f
        )
    }

    /**
     * Mirror of the grow phase, ending small and invisible.
     */
    private fun setAnimIn(view: View) {
        anim3 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1.2f,
            0.9f
        )
        anim4 = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.9f)
        anim42 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f)
    }

    // Alternates between the grow/fade-in and shrink/fade-out sets, starting the next one when each ends
    private fun startPlay(
        view: View,
        isPoll: Boolean
    ) {
        if (isStopAnimation) {
            return
        }
        animSet = AnimatorSet()
        setAnimOut(view)
        setAnimIn(view)
        animSet?.apply {
            duration = BREATH_INTERVAL_TIME.toLong()
            interpolator = LinearInterpolator()
            if (isUp) {
                playTogether(anim1, anim2, anim22)
                isUp = false
            } else {
                playTogether(anim3, anim4, anim42)
                isUp = true
            }
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    startAnimation(view, true)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }
    }

    private fun startAnimation(
        view: View,
        isPoll: Boolean
    ) {
        startPlay(
            view,
            isPoll
        )
    }
}
