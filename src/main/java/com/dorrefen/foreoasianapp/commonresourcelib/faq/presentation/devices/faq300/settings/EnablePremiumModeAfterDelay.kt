/*
 * Suspends 500 ms, then re-enables the fragment's premium mode radio button.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings

import android.widget.RadioButton

import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlinx.coroutines.delay

/** Re-enable premium mode button after a short delay. */
internal suspend fun GlobalFaqSettingsFragment.enablePremiumModeAfterDelay() {
    delay(500L)
    // requireView throws if the fragment's view is gone by then.
    requireView().findViewById<RadioButton>(R.id.premium_mode_button_view).isEnabled = true
}
