package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.fragment.app.DialogFragment

/**
 * Forwards a dialog button press and its string to onDialogButtonClick.
 */
private class PopUpDialogButtonClick(private val receiver: GlobalCommonAdvancedFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(p0: DialogFragment, p1: String) = receiver.onDialogButtonClick(p0, p1)
}
