package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Routes the disconnected dialog's button clicks to onDialogDisconnectedButtonClick, not the
 * general handler.
 */
internal class GlobalBearFamilyAdvancedFragmentShowDisconnectedMessageButtonClick(private val `$this`: GlobalBearFamilyAdvancedFragment) : Function2<DialogFragment, String, Unit> {
    override fun invoke(p1: DialogFragment, p2: String) {
        `$this`.onDialogDisconnectedButtonClick(p1, p2)
    }
}
