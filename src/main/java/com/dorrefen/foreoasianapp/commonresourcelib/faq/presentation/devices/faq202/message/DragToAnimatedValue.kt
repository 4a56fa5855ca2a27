/*
 * Per-frame step for an integer ValueAnimator that moves a ViewPager2 by fake dragging, which only
 * takes effect while a fake drag is active.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.animation.ValueAnimator

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

// Drags the pager by the change since the last animated value.
internal fun dragToAnimatedValue(
    valueAnimator: ValueAnimator,
    previousValue: Ref.IntRef,
    pager: ViewPager2
) {
    val currentAnimatedValue = valueAnimator.animatedValue as Int
    val dragBy = (currentAnimatedValue - previousValue.element).toFloat()
    // Negated: a value rising from 40 to 100 drags by -60.
    pager.fakeDragBy(-dragBy)
    previousValue.element = currentAnimatedValue
}
