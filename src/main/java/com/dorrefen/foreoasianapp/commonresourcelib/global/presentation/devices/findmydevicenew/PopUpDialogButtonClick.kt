/*
 * Returns the fragment's onDialogButtonClick as a bound (DialogFragment, String) -> Unit callback
 * for dialogs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import androidx.fragment.app.DialogFragment

private fun FindMyDeviceFragment.createMessageDialogButtonClick(): (DialogFragment, String) -> Unit {
    return this::onDialogButtonClick
}
