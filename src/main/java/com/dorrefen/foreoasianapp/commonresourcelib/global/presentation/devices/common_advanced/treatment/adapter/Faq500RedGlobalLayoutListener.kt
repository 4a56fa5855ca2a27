/*
 * Colors a DynamicSegmentGroup once its host view has been laid out. It uses four theme
 * attributes, the selected and unselected background and text colors, resolved against the
 * adapter's themeResId. The listener runs on each global layout pass until the view has nonzero
 * width and height, then removes itself, so it colors the group at most once per registration.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.view.View
import android.view.ViewTreeObserver

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor

class Faq500RedGlobalLayoutListener(
    private val view: View,
    private val segmentGroup: DynamicSegmentGroup,
    private val adapter: AITreatmentStepSettingAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A pass where the view still has zero size leaves the listener registered, and it checks
        // again on the next layout.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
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
