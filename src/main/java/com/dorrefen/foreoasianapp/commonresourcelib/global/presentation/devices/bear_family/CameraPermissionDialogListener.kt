/*
 * Turns the camera permission dialog's button callback into a function object that passes the
 * dialog and button text unchanged to the fragment's handler.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Listener for allow camera permission dialog
 */
internal class CameraPermissionDialogListener(private val fragment: GlobalBear2FamilySmartControlFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, text: String) {
        fragment.cameraPermissionDialogButtonClick(dialog, text)
    }
}
