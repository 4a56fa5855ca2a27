/*
 * Feeds an animator's Int progress to a ViewPager2 as fake-drag deltas, one per frame.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.animation.ValueAnimator

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

@Suppress("NOTHING_TO_INLINE")
internal inline fun advanceFakeDrag(valueAnimator: ValueAnimator, previousValue: Ref.IntRef, pager: ViewPager2) {
    val current = valueAnimator.animatedValue as Int
    val delta = current - previousValue.element
    // With a previous value of 40 and a current value of 100, this drags by -60, so previousValue
    // must hold the animator's start value before the first frame.
    pager.fakeDragBy(-delta.toFloat())
    previousValue.element = current
}
