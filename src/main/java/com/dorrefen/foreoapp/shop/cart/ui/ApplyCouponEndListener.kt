/*
 * Runs when a transition finishes and starts the apply-button animation on the activity's
 * ApplyCouponCodeLayout. If the layout cannot be found, nothing happens. The other four callbacks
 * are empty.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.transition.Transition
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout

class ApplyCouponEndListener(private val activity: CartActivity):
    Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        activity.findViewById<ApplyCouponCodeLayout>(R.id.applyCouponCodeLayout)?.runApplyButtonAnimator()
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
