/*
 * After stopTryNow, it notifies of a required OTA when mustUpdateOTA holds, otherwise it clears
 * isRegularMode.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

suspend fun Faq400DeviceSettingsFragment.stopTryNowThenRegularModeOrOta() {
    viewModel.stopTryNow()
    if (viewModel.mustUpdateOTA) {
        notifyConnectedNeedOTA()
    } else {
        viewModel.isRegularMode = false
    }
}
