/*
 * Forwards a pop-up dialog click to onDialogButtonClick, the same handler that message dialog
 * clicks use.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.fragment.app.DialogFragment

fun GlobalCommonTreatmentFragment.popUpFragmentDialogClick(
    dialog: DialogFragment,
    text: String
) = onDialogButtonClick(dialog, text)
