/*
 * Adapts a GlobalCommonAdvancedFragment into a (DialogFragment, String) callback that forwards
 * each click to onDialogDisconnectedButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.fragment.app.DialogFragment

private class DisconnectedDialogButtonClick(private val receiver: GlobalCommonAdvancedFragment) : (DialogFragment, String) -> Unit {
    override fun invoke(dialog: DialogFragment, tag: String) = receiver.onDialogDisconnectedButtonClick(dialog, tag)
}
