/*
 * Forwards a video error dialog click, with its dialog and text, to onDialogBtnClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.fragment.app.DialogFragment

fun GlobalCommonTreatmentFragment.showVideoErrorDialogClick(
    dialog: DialogFragment,
    text: String
) = onDialogBtnClick(dialog, text)
