/*
 * Brackets an animation with a ViewPager2 fake drag, beginning it on start and ending it on end,
 * so per-frame fakeDragBy calls fall inside a drag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.animation.Animator

import androidx.viewpager2.widget.ViewPager2

@Suppress("FunctionName", "NOTHING_TO_INLINE")
inline fun SetCurrentItemAnimatorListener(pager: ViewPager2) =
    object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            pager.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            pager.endFakeDrag()
        }

        // No endFakeDrag is needed here, because Animator.cancel still calls onAnimationEnd
        // afterwards.
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
