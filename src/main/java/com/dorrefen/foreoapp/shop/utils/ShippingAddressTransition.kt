package com.dorrefen.foreoapp.shop.utils

import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet

/**
 * Moves and resizes the address row's views together when the shipping address layout changes.
 */
class ShippingAddressTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(ChangeTransform())
        addTransition(Fade())
    }
}
