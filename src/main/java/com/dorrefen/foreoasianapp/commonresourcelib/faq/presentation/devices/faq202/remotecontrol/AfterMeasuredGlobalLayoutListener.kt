/*
 * A global layout listener for one view. Once that view has a nonzero measured size, it
 * unregisters itself and asks FAQ202RemoteControlFragment to place its shape view arrow from
 * radio_button_0, which it finds through the fragment's cached view lookup.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

import android.view.View
import android.view.ViewTreeObserver
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.Faq202ColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

class AfterMeasuredGlobalLayoutListener(
    private val view: View,
    private val fragment: FAQ202RemoteControlFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Runs once, as soon as the view has a measured size
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The fragment must implement AndroidExtensionsBase, or this cast throws.
            val base = fragment as AndroidExtensionsBase
            fragment.updateShapeViewArrowPosititonPercent(
                base.findViewByIdCached(base, R.id.radio_button_0, Faq202ColorRadioButton::class.java)
            )
        }
    }

}
