/*
 * Wraps the fragment's dialog button handler as a two-argument function, forwarding each click's
 * dialog and tag to onDialogButtonClick unchanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

internal class GlobalBearFamilyAdvancedFragmentPopUpFragmentButtonClick(private val fragment: GlobalBearFamilyAdvancedFragment) : Function2<DialogFragment, String, Unit> {
    override fun invoke(dialog: DialogFragment, tag: String) {
        fragment.onDialogButtonClick(dialog, tag)
    }
}
