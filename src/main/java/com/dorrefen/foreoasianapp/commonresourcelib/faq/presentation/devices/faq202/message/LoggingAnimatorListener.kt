/*
 * Writes a debug log line under tag aaaa for each animator lifecycle callback and does nothing
 * else, to trace the order of events.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.animation.Animator
import android.util.Log

class LoggingAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) { Log.d("aaaa", "onAnimationStart") }
    override fun onAnimationEnd(animator: Animator) { Log.d("aaaa", "onAnimationEnd") }
    override fun onAnimationCancel(animator: Animator) { Log.d("aaaa", "onAnimationCancel") }
    override fun onAnimationRepeat(animator: Animator) { Log.d("aaaa", "onAnimationRepeat") }
}
