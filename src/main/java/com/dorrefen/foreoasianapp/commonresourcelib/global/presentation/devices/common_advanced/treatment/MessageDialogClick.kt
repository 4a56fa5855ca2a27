/*
 * Forwards a message dialog click, with its dialog and text, to onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.fragment.app.DialogFragment

fun GlobalCommonTreatmentFragment.showMessageDialogClick(
    dialog: DialogFragment,
    text: String
) = onDialogButtonClick(dialog, text)
