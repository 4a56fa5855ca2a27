/*
 * Wraps the fragment as a two-argument function, so a dialog callback's dialog and key are passed
 * unchanged to cameraPermissionDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.fragment.app.DialogFragment

internal class GlobalLunaFamilyCleaningFragmentCameraPermissionDialog(
    private val fragment: GlobalLunaFamilyCleaningFragment,
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, key: String) {
        fragment.cameraPermissionDialogButtonClick(dialog, key)
    }
}
