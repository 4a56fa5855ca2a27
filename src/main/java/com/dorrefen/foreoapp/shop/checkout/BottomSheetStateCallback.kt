/*
 * Bottom sheet callback whose state and slide handlers are empty, so registering it has no effect.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
	override fun onStateChanged(bottomSheet: View, newState: Int) {
	}

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}
}
