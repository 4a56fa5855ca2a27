/*
 * A no-argument callback object that calls the fragment's faqOtaReady each time it is invoked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

internal class FaqOtaReadyCallback(
    private val receiver: GlobalRegistrationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        receiver.faqOtaReady()
    }
}
