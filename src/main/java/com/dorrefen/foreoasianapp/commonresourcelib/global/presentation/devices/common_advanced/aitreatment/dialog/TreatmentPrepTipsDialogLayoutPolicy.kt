/*
 * Caps the dialog's root at 85% of the screen height and fixes the root to exactly that height.
 * The cap is computed in maxHeight, which apply uses for both maxHeight and layoutParams.height.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Centralizes the prep-tip dialog sizing contract independently from Android fragment lifecycle.
 */
internal object TreatmentPrepTipsDialogLayoutPolicy {
    private const val MAX_HEIGHT_FRACTION = 0.85f

    fun apply(root: ConstraintLayout, screenHeightPixels: Int) {
        val maxHeight = maxHeight(screenHeightPixels)
        root.maxHeight = maxHeight
        // A root without layout params gets new ones with MATCH_PARENT width and the capped
        // height.
        val layoutParams = root.layoutParams?.apply { height = maxHeight }
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
        root.layoutParams = layoutParams
    }

    /**
     * Negative input is clamped to 0, and the product is truncated: 2001 px gives 1700.85, which
     * becomes 1700.
     */
    fun maxHeight(screenHeightPixels: Int): Int {
        return (screenHeightPixels.coerceAtLeast(0) * MAX_HEIGHT_FRACTION).toInt()
    }
}
