/*
 * Function object that holds the fragment and forwards each dialog and button tag it receives to
 * onDialogDisconnectedButtonClick, with no filtering or change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

internal class GlobalBearFamilyAdvancedFragmentShowDisconnectedMessageButtonClick(private val fragment: GlobalBearFamilyAdvancedFragment) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogDisconnectedButtonClick(dialog, tag)
    }
}
