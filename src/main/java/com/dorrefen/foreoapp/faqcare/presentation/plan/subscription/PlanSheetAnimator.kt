/*
 * A Boolean property delegate that nudges the subscription fragment's plan bottom sheet each time
 * its value really changes. beforeChange starts the animation before the new value is stored. The
 * sheet waits 300 ms, slides down by fragment.dip2px(30) pixels over 400 ms, and then slides back
 * to a translation of zero over another 400 ms.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import android.view.animation.AccelerateDecelerateInterpolator
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

private class PlanSheetAnimator constructor(
    initialValue: Boolean,
    private val fragment: SubscriptionFragment
) : ObservableProperty<Boolean>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        // Assigning the value it already holds returns false, so that value is neither stored nor
        // animated.
        if (oldValue == newValue) return false
        (fragment.binding as SubscriptionFragmentBinding).planBottomSheet.animate()
            .setStartDelay(300L)
            .translationY(fragment.dip2px(30).toFloat())
            .setDuration(400L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                (fragment.binding as SubscriptionFragmentBinding).planBottomSheet.animate()
                    .setStartDelay(0L)
                    .translationY(0F)
                    .setDuration(400L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
            }
        return true
    }
}
