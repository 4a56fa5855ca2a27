/*
 * Wraps the fragment as a (DialogFragment, String) -> Unit. It forwards each camera-permission
 * dialog click, with its action string, to cameraPermissionDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import androidx.fragment.app.DialogFragment

internal class CameraPermissionDialogClickHandler(private val fragment: GlobalBarcodeScannerFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, action: String) {
        fragment.cameraPermissionDialogButtonClick(dialog, action)
    }
}
