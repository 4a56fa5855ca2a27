/*
 * Wraps a GlobalCommonAdvancedFragment as a (DialogFragment, String) function that passes the
 * dialog and tag to onDialogButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.fragment.app.DialogFragment

private class MessageDialogButtonClick(private val receiver: GlobalCommonAdvancedFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) = receiver.onDialogButtonClick(dialog, tag)
}
