/*
 * Forwards a disconnected-message dialog click, with its dialog and text, to
 * onDialogDisconnectedButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.fragment.app.DialogFragment

fun GlobalCommonTreatmentFragment.showDisconnectedMessageDialogClick(
    dialog: DialogFragment,
    text: String
) = onDialogDisconnectedButtonClick(dialog, text)
