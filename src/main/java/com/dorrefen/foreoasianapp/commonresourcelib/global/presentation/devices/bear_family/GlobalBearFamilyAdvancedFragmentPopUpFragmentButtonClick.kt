package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.fragment.app.DialogFragment

/**
 * Forwards the pop-up fragment's dialog button clicks to onDialogButtonClick on the fragment.
 */
internal class GlobalBearFamilyAdvancedFragmentPopUpFragmentButtonClick(private val `$this`: GlobalBearFamilyAdvancedFragment) : Function2<DialogFragment, String, Unit> {
    override fun invoke(p1: DialogFragment, p2: String) {
        `$this`.onDialogButtonClick(p1, p2)
    }
}
