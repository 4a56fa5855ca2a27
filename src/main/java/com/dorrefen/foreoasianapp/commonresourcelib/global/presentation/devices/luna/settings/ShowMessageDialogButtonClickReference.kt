/*
 * Delegates invoke to onDialogButtonClick on the fragment bound at construction, as a
 * (DialogFragment, String) -> Unit function.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.fragment.app.DialogFragment

internal class ShowMessageDialogButtonClickReference(global: GlobalLunaFamilySettingsCleansingModeFragment) :
    Function2<DialogFragment, String, Unit> by global::onDialogButtonClick
