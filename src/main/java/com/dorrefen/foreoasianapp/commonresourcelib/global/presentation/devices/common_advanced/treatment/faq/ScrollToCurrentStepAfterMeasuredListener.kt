/*
 * Waits until a view has a non-zero size after layout, then detaches itself and tells the step
 * adapter to update for the given position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.view.View
import android.view.ViewTreeObserver

internal class ScrollToCurrentStepAfterMeasuredListener(private val view: View, private val fragment: FAQCommonTreatmentFragment, private val position: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A layout pass that leaves the view at zero size keeps the listener attached, so a later
        // pass tries again.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            return
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.treatmentStepAdapter?.updateStepData(position)
    }
}
