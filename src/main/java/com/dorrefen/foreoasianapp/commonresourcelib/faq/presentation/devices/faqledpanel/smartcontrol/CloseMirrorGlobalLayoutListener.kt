/*
 * Waits until the watched view has been laid out with a nonzero width and height, then unregisters
 * itself and posts the fragment's ledLightChecked call onto the description shape view's queue, so
 * that it runs after the current layout pass finishes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.smartcontrol

import android.view.View
import android.view.ViewTreeObserver
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FaqLedPanelSmartControlFragmentBinding

class CloseMirrorGlobalLayoutListener(
    private val afterMeasured: View,
    private val fragment: FaqLedPanelSmartControlFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (afterMeasured.measuredWidth > 0 && afterMeasured.measuredHeight > 0) {
            // Unregistering before doing the work keeps later layout passes from triggering
            // ledLightChecked again.
            afterMeasured.viewTreeObserver.removeOnGlobalLayoutListener(this)
            (afterMeasured as BubbleView).let {
                (fragment.binding as FaqLedPanelSmartControlFragmentBinding).ledLightColorDescShapeView.post {
                    fragment.ledLightChecked()
                }
            }
        }
    }
}
