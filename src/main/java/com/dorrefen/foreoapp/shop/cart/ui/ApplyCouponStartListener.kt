/*
 * Makes the activity's ApplyCouponCodeLayout visible as soon as a transition starts, so the layout
 * is on screen while the transition runs. If the view is not found, nothing happens. The other
 * callbacks are empty.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import android.transition.Transition
import android.view.View
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.coupon.view.ApplyCouponCodeLayout

class ApplyCouponStartListener(private val activity: CartActivity):
    Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        activity.findViewById<ApplyCouponCodeLayout>(R.id.applyCouponCodeLayout)?.visibility = View.VISIBLE
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }
}
