/*
 * Calls stopTryNow on the view model, then sets isRegularMode to true.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

suspend fun Faq400DeviceSettingsFragment.stopTryNowThenSetRegularMode() {
    viewModel.stopTryNow()
    viewModel.isRegularMode = true
}
