/*
 * A suspending extension that forwards to the fragment's viewModel.stopTryNow.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.settings

suspend fun Faq500SettingsFragment.stopTryNowFromListener() {
  viewModel.stopTryNow()
}
