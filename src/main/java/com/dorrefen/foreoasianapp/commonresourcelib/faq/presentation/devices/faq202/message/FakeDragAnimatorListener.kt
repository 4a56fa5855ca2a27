/*
 * Wraps an animation in a ViewPager2 fake drag, beginning it at start and ending it at end so
 * per-frame fakeDragBy calls take effect.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.animation.Animator

import androidx.viewpager2.widget.ViewPager2

class FakeDragAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    /**
     * A cancelled animator still calls onAnimationEnd afterwards, which ends the drag.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
