/*
 * Passes each dialog button press and its action string to the fragment's onDialogButtonClick,
 * exactly as MessageDialogCallback does.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import androidx.fragment.app.DialogFragment

private class PopUpFragmentCallback(
    private val fragment: GlobalRegisterDeviceFragment
) : Function2<DialogFragment, String, Unit> {

    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onDialogButtonClick(dialog, action)
    }
}
