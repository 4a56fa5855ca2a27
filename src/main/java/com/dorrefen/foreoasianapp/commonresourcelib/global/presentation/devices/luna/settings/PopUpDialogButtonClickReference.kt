/*
 * Exposes the fragment's onDialogButtonClick as a (DialogFragment, String) -> Unit function
 * through delegation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.fragment.app.DialogFragment

internal class PopUpDialogButtonClickReference(global: GlobalLunaFamilySettingsCleansingModeFragment) :
    Function2<DialogFragment, String, Unit> by global::onDialogButtonClick
