/*
 * When a watched animation ends, runs a second two-second animation that moves a Lottie view's
 * progress from 0 to 0.71.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.animation.Animator
import android.animation.ValueAnimator

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

class CompletedAnimatorListener(private val fragment: FAQ202MessageFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { }
    override fun onAnimationEnd(animation: Animator) {
        // Progress stops at 0.71, so the Lottie view is left partway through its frames, not at
        // the end.
        val valueAnimator = ValueAnimator.ofFloat(0.00f, 0.71f)
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            // The cast throws unless the fragment implements AndroidExtensionsBase; the view is
            // looked up on every frame, and a missing view just skips that update.
            val base = fragment as AndroidExtensionsBase
            base.findViewByIdCached(base, R.id.completed_lottie_animation, LottieAnimationView::class.java)
                ?.progress = animatedValue
        }
        valueAnimator.start()
    }
    override fun onAnimationCancel(animation: Animator) { }
    override fun onAnimationRepeat(animation: Animator) { }
}
