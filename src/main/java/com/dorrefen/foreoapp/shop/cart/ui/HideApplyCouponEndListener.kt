/*
 * Runs when a transition finishes: stops the apply-button animation on the activity's
 * ApplyCouponCodeLayout, then makes the layout INVISIBLE, so it keeps its space. If the view is
 * missing, both calls do nothing. Cancel has an empty callback, so a cancelled transition leaves
 * the layout as it was.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.transition.Transition
import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout

class HideApplyCouponEndListener(private val activity: CartActivity):
    Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        activity.findViewById<ApplyCouponCodeLayout>(R.id.applyCouponCodeLayout)?.stopApplyButtonAnimator()
        activity.findViewById<ApplyCouponCodeLayout>(R.id.applyCouponCodeLayout)?.visibility = View.INVISIBLE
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
