/*
 * Passes each integer progress value it receives straight to the fragment's showOtaProgress, so it
 * fits a (Int) -> Unit slot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

internal class OtaProgressCallback(
    private val receiver: GlobalRegistrationDetailsFragment
) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        receiver.showOtaProgress(progress)
    }
}
