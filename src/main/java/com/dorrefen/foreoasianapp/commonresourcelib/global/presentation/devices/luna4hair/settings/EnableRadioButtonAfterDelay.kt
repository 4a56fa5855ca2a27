/*
 * Suspends for 500 ms, then re-enables the fragment's premium mode radio button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

import android.widget.RadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.coroutines.delay

private suspend fun enableRadioButtonAfterDelay(fragment: Luna4HairSettingsFragment) {
    delay(500)
    // requireView throws if the fragment no longer has a view when the delay ends.
    fragment.requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).isEnabled = true
}
