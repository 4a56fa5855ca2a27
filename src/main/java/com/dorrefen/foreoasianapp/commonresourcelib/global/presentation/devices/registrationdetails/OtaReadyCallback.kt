/*
 * Calls the fragment's otaReady when invoked; unlike FaqOtaReadyCallback, it does not call
 * faqOtaReady.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

internal class OtaReadyCallback(
    private val receiver: GlobalRegistrationDetailsFragment
) : () -> Unit {
    override fun invoke() {
        receiver.otaReady()
    }
}
