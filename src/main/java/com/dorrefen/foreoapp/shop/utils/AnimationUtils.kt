/*
 * Runs an endless breathing animation on a view. Each 1500 ms linear AnimatorSet either grows the
 * view from 0.9 to 1.2 scale while fading it in, or shrinks it back while fading it out, and the
 * set's end listener starts the next one. isUp alternates the two phases, and animSet holds the
 * running set; the public startAnimation checks it so a second call does not start a parallel
 * loop. stopAnimation sets isStopAnimation, which ends the chain.
 */
package com.dorrefen.foreoapp.shop.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AnimationUtils {

    private var isUp = true
    var isStopAnimation = false
    var anim1: ObjectAnimator? = null
    var anim2: ObjectAnimator? = null
    var anim22: ObjectAnimator? = null
    var anim3: ObjectAnimator? = null
    var anim4: ObjectAnimator? = null
    var anim42: ObjectAnimator? = null
    var animSet: AnimatorSet? = null

    private val BREATH_INTERVAL_TIME = 1500

    fun stopAnimation() {
        // The flag is set before cancel because a cancelled AnimatorSet also reports
        // onAnimationEnd, which would otherwise build the next phase; startPlay sees the flag and
        // returns.
        isStopAnimation = true
        if (animSet != null) {
            animSet!!.cancel()
            animSet = null
        }
    }

    fun startAnimation(view: View) {
        if (animSet == null) {
            isStopAnimation = false
            startAnimation(view, false)
        }
    }

    private fun setAnimOut(view: View) {
        anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.2f)
        anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.2f)
        anim22 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    }

    private fun setAnimIn(view: View) {
        anim3 = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.9f)
        anim4 = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.9f)
        anim42 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
    }

    private fun startPlay(view: View, isPoll: Boolean) {
        if (isStopAnimation) {
            return
        }
        // A new set is built for every phase and replaces animSet, and all six animators are
        // recreated each time even though only three of them play.
        animSet = AnimatorSet().apply {
            setAnimOut(view)
            setAnimIn(view)
            duration = BREATH_INTERVAL_TIME.toLong()
            interpolator = LinearInterpolator()
            if (isUp) {
                playTogether(anim1, anim2, anim22)
                isUp = false
            } else {
                isUp = true
                playTogether(anim3, anim4, anim42)
            }
            start()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    startAnimation(view, true)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun startAnimation(view: View, isPoll: Boolean) {
        startPlay(view, isPoll)
    }

}
