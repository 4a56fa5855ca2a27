/*
 * Shows or hides parts of the smart control fragment's layout as its bottom sheet changes state.
 * Collapsing shows the pull-up hint and hides both panels, and starting a drag does the reverse.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Callback listener for bottom sheet
 */
class BottomSheetStateListener(private val fragment: GlobalBear2FamilySmartControlFragment) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Left empty, so the views change only when the state changes, not as the slide offset moves.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    /**
     * Only the collapsed and dragging states are handled. Any other state keeps whatever the last
     * handled state set, so panels shown when a drag begins stay visible once the sheet is
     * expanded. If the fragment has no view, each ?. chain does nothing.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.view?.findViewById<TextView>(R.id.tv_pull_up)?.setVisible(true) //-- show pull up text
            fragment.view?.findViewById<View>(R.id.layout_tsonic)?.setVisible(false) //-- hide tsonic panel
            fragment.view?.findViewById<View>(R.id.layout_ems)?.setVisible(false) //-- hide ems panel
        }
        else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            fragment.view?.findViewById<TextView>(R.id.tv_pull_up)?.setVisible(false) //-- hide pull up text
            fragment.view?.findViewById<View>(R.id.layout_tsonic)?.setVisible(true) //-- show tsonic panel
            fragment.view?.findViewById<View>(R.id.layout_ems)?.setVisible(true) //-- show ems panel
        }

    }
}
