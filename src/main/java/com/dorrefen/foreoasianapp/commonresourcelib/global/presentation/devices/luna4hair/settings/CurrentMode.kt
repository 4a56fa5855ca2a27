/*
 * Two fixed modes, each pairing a zero-based position with the view id of its selector button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import com.dorrefen.foreoasianapp.commonresourcelib.R

sealed class CurrentMode(val index: Int, val checkedId: Int) {
    object Regular : CurrentMode(0, R.id.regular_mode_button_view)
    object Premium : CurrentMode(1, R.id.premium_mode_button_view)
}
