/*
 * Function object that passes each dialog and tag it receives straight to the settings dialog's
 * onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import androidx.fragment.app.DialogFragment

private class DialogButtonClickHandler(
    private val receiver: GlobalCommonTreatmentSettingsDialog
) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        receiver.onDialogButtonClick(dialog, tag)
    }
}
