/*
 * A bottom-sheet callback that ignores every state change and slide, because both overrides do
 * nothing.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
