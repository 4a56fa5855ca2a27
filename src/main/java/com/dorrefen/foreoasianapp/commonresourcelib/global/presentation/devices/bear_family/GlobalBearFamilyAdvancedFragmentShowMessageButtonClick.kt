/*
 * Function object that passes each dialog and tag to the fragment's onDialogButtonClick, the same
 * handler the pop-up click adapter calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

internal class GlobalBearFamilyAdvancedFragmentShowMessageButtonClick(private val fragment: GlobalBearFamilyAdvancedFragment) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
