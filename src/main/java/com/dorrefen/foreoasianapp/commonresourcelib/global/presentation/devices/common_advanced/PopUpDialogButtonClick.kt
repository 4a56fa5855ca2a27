/*
 * Same forwarding as MessageDialogButtonClick: a (DialogFragment, String) callback that hands the
 * dialog and tag to onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.fragment.app.DialogFragment

private class PopUpDialogButtonClick(private val receiver: GlobalCommonAdvancedFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) = receiver.onDialogButtonClick(dialog, tag)
}
