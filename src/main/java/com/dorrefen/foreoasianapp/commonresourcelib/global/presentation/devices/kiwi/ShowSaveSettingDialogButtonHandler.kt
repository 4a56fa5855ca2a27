/*
 * Forwards the action to onSaveSettingsDiaDialogButtonClick; unlike the other handlers, its dialog
 * parameter is nullable and is passed on as given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import androidx.fragment.app.DialogFragment

class ShowSaveSettingDialogButtonHandler(private val fragment: GlobalKiwiFamilyOfflineSettingsFragment)
    : Function2<DialogFragment?, String, Unit> {
    override fun invoke(dialog: DialogFragment?, dialogActionValue: String) {
        fragment.onSaveSettingsDiaDialogButtonClick(dialog, dialogActionValue)
    }

}
