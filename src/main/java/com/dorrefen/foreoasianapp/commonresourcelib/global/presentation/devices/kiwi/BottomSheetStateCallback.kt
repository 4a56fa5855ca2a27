/*
 * Toggles two of the fragment's views as its bottom sheet changes state: the pull-up hint text and
 * a constraint layout. On each change the views are looked up again through the fragment's cached
 * lookup, and a view that is not found is skipped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kanyun.kace.AndroidExtensionsBase

class BottomSheetStateCallback(private val fragment: GlobalKiwiFamilySmartControlFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // The pull-up hint is shown only while the sheet is collapsed
        when (newState) {
            // Dragging hides the hint and shows the layout, and collapsing reverses both. Other
            // states leave the views as they are.
            BottomSheetBehavior.STATE_DRAGGING -> {
                // The fragment must implement AndroidExtensionsBase, or this cast throws
                // ClassCastException.
                val base = fragment as AndroidExtensionsBase
                base.findViewByIdCached(base, R.id.tv_pull_up, TextView::class.java)
                    ?.setVisible(false)
                base.findViewByIdCached(base, R.id.const_pump_tsonic_blue, ConstraintLayout::class.java)
                    ?.setVisible(true)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                val base = fragment as AndroidExtensionsBase
                base.findViewByIdCached(base, R.id.tv_pull_up, TextView::class.java)
                    ?.setVisible(true)
                base.findViewByIdCached(base, R.id.const_pump_tsonic_blue, ConstraintLayout::class.java)
                    ?.setVisible(false)
            }
        }
    }

    /**
     * Slide offsets are ignored.
     */
    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
    }
}
