/*
 * Waits for layout passes on a view until it reports a non-zero measured width and height, then
 * unregisters itself and asks the fragment to place the arrow against its first radio button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.remotecontrol

import android.view.View
import android.view.ViewTreeObserver
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Waits until the view has been measured, then updates the arrow position once.
 */
class AfterMeasuredGlobalLayoutListener(
    private val view: View,
    private val fragment: FAQRemoteControlFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 &&
            view.measuredHeight > 0
        ) {
            // Removing the listener before the update means later layout passes never repeat it.
            view.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
            updateShapeViewArrowPosititonPercent()
        }
    }

    private fun updateShapeViewArrowPosititonPercent() {
        fragment.updateShapeViewArrowPosititonPercent(
            fragment.requireView().findViewById(
                R.id.radio_button_0
            )
        )
    }
}
