/*
 * Brackets an animator's run with a ViewPager2 fake drag, beginning it on start and ending it on
 * end, so per-frame fakeDragBy calls have an active drag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class FakeDragAnimatorListener(
    private val pager: ViewPager2,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
    }

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, so the drag is ended there.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
