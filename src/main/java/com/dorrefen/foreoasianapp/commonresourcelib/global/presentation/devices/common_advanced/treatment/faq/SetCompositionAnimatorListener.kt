/*
 * Builds an animator listener that only logs each lifecycle event at debug level under one fixed
 * tag and does not change the animation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.animation.Animator
import android.util.Log

@Suppress("FunctionName", "NOTHING_TO_INLINE")
inline fun SetCompositionAnimatorListener() = object : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        Log.d("aaaa", "onAnimationStart")
    }

    override fun onAnimationEnd(animator: Animator) {
        Log.d("aaaa", "onAnimationEnd")
    }

    override fun onAnimationCancel(animator: Animator) {
        Log.d("aaaa", "onAnimationCancel")
    }

    // This is called once per repeat cycle, so an infinitely repeating animation logs here on
    // every loop.
    override fun onAnimationRepeat(animator: Animator) {
        Log.d("aaaa", "onAnimationRepeat")
    }
}
