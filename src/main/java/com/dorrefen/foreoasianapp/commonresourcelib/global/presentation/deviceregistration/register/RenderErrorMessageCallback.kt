/*
 * Sends each dialog button press and action string to onErrorMessageButtonClick on the fragment,
 * matching ErrorMessageDialogCallback's routing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import androidx.fragment.app.DialogFragment

internal class RenderErrorMessageCallback(
    private val fragment: GlobalRegisterDeviceFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.onErrorMessageButtonClick(dialog, action)
    }
}
