/*
 * Applies theme colors to a DynamicSegmentGroup after its view first measures with a nonzero size.
 * It resolves the same four radio-button attributes as Faq500RedGlobalLayoutListener, using
 * adapter.themeResId.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.view.View
import android.view.ViewTreeObserver

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor

class PulsedLightGlobalLayoutListener(
    private val view: View,
    private val segmentGroup: DynamicSegmentGroup,
    private val adapter: AITreatmentStepSettingAdapter
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Unregistering before coloring stops later layout passes from calling setupColors
            // again. If the view never gets a size, the listener stays attached and keeps
            // checking.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            segmentGroup.setupColors(
                view.context.getThemeAttrColor(
                    R.attr.deviceRadioButtonSelectedBackgroundColor2,
                    adapter.themeResId
                ),
                view.context.getThemeAttrColor(
                    R.attr.deviceRadioButtonUnselectedBackgroundColor2,
                    adapter.themeResId
                ),
                view.context.getThemeAttrColor(
                    R.attr.deviceRadioButtonSelectedTextColor1,
                    adapter.themeResId
                ),
                view.context.getThemeAttrColor(
                    R.attr.deviceRadioButtonUnselectedTextColor1,
                    adapter.themeResId
                )
            )
        }
    }
}
