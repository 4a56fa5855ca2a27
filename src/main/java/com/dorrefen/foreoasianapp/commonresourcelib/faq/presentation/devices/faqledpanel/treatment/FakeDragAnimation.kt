/*
 * Turns each integer frame of a ValueAnimator into a ViewPager2 fake drag, keeping the last value
 * in a shared Ref so only the change is applied.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal fun fakeDragToAnimatedValue(
    valueAnimator: ValueAnimator,
    previousValue: Ref.IntRef,
    pager: ViewPager2,
) {
    // Example: previous 100 and animated 130 give fakeDragBy(-30f), so the pager moves by the
    // negated step.
    valueAnimator.animatedValue
        .run { this as Int - previousValue.element }
        .run { toFloat() }
        .run { pager.fakeDragBy(-this) }
    // Stored after dragging so the next frame's delta starts from this one.
    previousValue.element = valueAnimator.animatedValue.run { this as Int }
}
