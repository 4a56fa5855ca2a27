/*
 * Adapts dialog button presses for the fragment: each dialog and action string is passed unchanged
 * to permissionDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import androidx.fragment.app.DialogFragment

private class PermissionDialogCallback(
    private val fragment: GlobalRegisterDeviceFragment
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.permissionDialogButtonClick(dialog, action)
    }
}
