/*
 * Logs each of the four animator lifecycle callbacks at debug level under one fixed tag and does
 * nothing else, so attaching it to an Animator traces when it starts, ends, cancels or repeats.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.animation.Animator
import android.util.Log

internal class AnimatorLogListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        Log.d("aaaa", "onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        Log.d("aaaa", "onAnimationEnd")
    }

    override fun onAnimationCancel(animation: Animator) {
        Log.d("aaaa", "onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {
        Log.d("aaaa", "onAnimationRepeat")
    }
}
