/*
 * Runs a looping "breathing" animation on a view, made of alternating phases. In the grow phase,
 * scale rises from 0.9 to 1.2 while alpha goes from 0 to 1; in the shrink phase, both reverse.
 * Each phase is a new AnimatorSet whose end listener starts the next one. isUp chooses the phase,
 * animSet non-null marks a running loop, and isStopAnimation ends the chain.
 */
package com.dorrefen.foreoapp.blog.tools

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
    /**
     * Length of one phase, so a full grow-and-shrink cycle lasts 3000 ms.
     */
    private val BREATH_INTERVAL_TIME = 1500
    /**
     * Not reset by stop/start, so a restarted loop continues the alternation where it left off.
     */
    private var isUp = true
    var isStopAnimation = false

    fun stopAnimation() {
        // Set before cancel because cancelling still fires onAnimationEnd, whose restart is
        // blocked only by this flag.
        isStopAnimation = true
        animSet?.let {
            it.cancel()
            animSet = null
        }
    }

    fun startAnimation(view: View) {
        // Guards against starting a second parallel loop while one is running.
        if (animSet == null) {
            isStopAnimation = false
            startPlay(view, false)
        }
    }

    private fun setAnimOut(view: View) {
        anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.2f)
        anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.2f)
        anim22 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f)
    }

    private fun setAnimIn(view: View) {
        anim3 = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.9f)
        anim4 = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.9f)
        anim42 = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0f)
    }

    private fun startPlay(view: View, isPoll: Boolean) {
        if (isStopAnimation) return
        animSet = AnimatorSet()
        animSet?.apply {
            setAnimOut(view)
            setAnimIn(view)
            setDuration(BREATH_INTERVAL_TIME.toLong())
            interpolator = LinearInterpolator()
            // Flips per phase: the first call plays grow, the next plays shrink, and so on.
            if (isUp) {
                isUp = false
                playTogether(anim1, anim2, anim22)
            } else {
                isUp = true
                playTogether(anim3, anim4, anim42)
            }
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // Chains the next phase; also runs after a cancel, where startPlay returns early.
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

    /**
     * Needed because animSet still holds the finished set, so the public startAnimation would do
     * nothing here.
     */
    private fun startAnimation(view: View, isPoll: Boolean) {
        startPlay(view, isPoll)
    }
}
