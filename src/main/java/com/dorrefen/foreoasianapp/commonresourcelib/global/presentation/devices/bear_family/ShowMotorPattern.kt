/*
 * Fills the motor-pattern icon and name inside one of two sibling layouts, T-Sonic or EMS, chosen
 * by the caller's flag. Both layouts must contain iv_pattern and tv_pattern_name, because the
 * lookups run inside whichever one is chosen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

/**
 * Shows the motor pattern icon and its localized name in the T-Sonic or EMS layout.
 */
fun showMotorPattern(
    fragment: GlobalBear2FamilySmartControlFragment, isTsonic: Boolean,
    motorPatternIcon: String?, motorPatternIconKey: String?
) {
    // requireView throws if the fragment's view is not created or has been destroyed, so call this
    // only while the view exists.
    fragment.requireView().apply {
        val rootLayout = if (isTsonic) {
            this.findViewById<View>(R.id.layout_tsonic)
        } else {
            this.findViewById<View>(R.id.layout_ems)
        }

        val ivPattern = rootLayout.findViewById<ImageView>(R.id.iv_pattern)
        val tvPatternName = rootLayout.findViewById<TextView>(R.id.tv_pattern_name)
        ivPattern.background = fragment.resources.getDrawable(R.drawable.shape_massage_pattern_bg)
        Glide.with(ivPattern).load(motorPatternIcon).into(ivPattern)
        // If the key is null, or languageInterface is null, the text is set to null, which clears
        // any previous pattern name.
        tvPatternName.text = motorPatternIconKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }
    }
}
