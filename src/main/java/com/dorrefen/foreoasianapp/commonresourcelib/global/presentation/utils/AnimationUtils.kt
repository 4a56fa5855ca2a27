/*
 * Runs an endless breathing pulse on one view. The view grows from 0.9 to 1.2 scale while fading
 * in, then shrinks back while fading out, and each half takes 1500 ms. Every half is a fresh
 * AnimatorSet whose end listener starts the next one, with isUp flipping the direction between
 * halves. stopAnimation sets the stop flag before cancelling, so the end callback that a cancel
 * fires finds the flag set and schedules nothing more.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AnimationUtils {
    /**
     * Neither stop nor start resets this flag, so a restart carries on with the half opposite to
     * the one last run.
     */
    private var isUp = true //用来区分扩散还是收缩
    var anim1: ObjectAnimator? = null
    var anim2: ObjectAnimator? = null
    var anim22: ObjectAnimator? = null
    var anim3: ObjectAnimator? = null

    var anim4: ObjectAnimator? = null
    var anim42: ObjectAnimator? = null
    var animSet: AnimatorSet? = null

    private val BREATH_INTERVAL_TIME = 1500

    var isStopAnimation = false

    fun stopAnimation() {
        isStopAnimation = true
        if(animSet != null){
            animSet?.cancel()
            animSet = null
        }
    }

    fun startAnimation(v: View) {
        // A non-null set means a pulse is running, so a second start is ignored until
        // stopAnimation clears it.
        if(animSet != null){
          return
        }
        isStopAnimation = false
        startPlay(v, false)
    }

    private fun setAnimOut(v: View) {
        anim1 = ObjectAnimator.ofFloat(v, "scaleX", 0.9f, 1.2f)
        anim2 = ObjectAnimator.ofFloat(v, "scaleY", 0.9f, 1.2f)
        anim22 = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)
    }

    private fun setAnimIn(v: View) {
        anim3 = ObjectAnimator.ofFloat(v, "scaleX", 1.2f, 0.9f)
        anim4 = ObjectAnimator.ofFloat(v, "scaleY", 1.2f, 0.9f)
        anim42 = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f)
    }

    private fun startPlay(v: View, isPoll: Boolean) {
        if(isStopAnimation){
            return
        }
        animSet = AnimatorSet()
        setAnimOut(v)
        setAnimIn(v)
        // At 1500 ms per half, one full grow-and-shrink cycle takes 3000 ms.
        animSet!!.duration = BREATH_INTERVAL_TIME.toLong()
        animSet!!.interpolator = LinearInterpolator()
        if (isUp) {
            animSet!!.playTogether(anim1, anim2, anim22)
            isUp = false
        } else {
            animSet!!.playTogether(anim3, anim4, anim42)
            isUp = true
        }
        animSet!!.start()

        animSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                startAnimation(v, true)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    //开始动画
    private fun startAnimation(v: View, isPoll: Boolean) {
        startPlay(v, isPoll)
    }
}
