/*
 * Hooks into a view's layout passes and, on the first pass where the view has both a measured
 * width and height, updates the fragment's step adapter and loads the image and JSON file for the
 * given position, then refreshes the notice text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

class AfterMeasuredLayoutListener(
    private val afterMeasured: View,
    private val fragment: FAQPanelCommonTreatmentFragment,
    private val position: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Wait until the view has a measured size.
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Run only once.
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // show Step
            val recyclerView = afterMeasured as RecyclerView
            fragment.treatmentStepAdapter?.updateStepData(position)
            fragment.loadImageAndJsonFile(position)
            // notice
            fragment.noticeColorTextIndex = 0
            fragment.updateTextView()
        }
    }
}
