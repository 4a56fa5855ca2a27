/*
 * Suspends for 5000 ms, then asks the view model to disconnect all devices.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import kotlinx.coroutines.delay

internal suspend fun disconnectAfterOadDelay(viewModel: FAQOtaViewModel) {
    delay(5000)
    viewModel.disconnectAllDevice()
}
