/*
 * Returns the same bound onDialogButtonClick handler, typed as a two-argument dialog button
 * callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import androidx.fragment.app.DialogFragment

private fun FindMyDeviceFragment.createOkDialogButtonClick(): (DialogFragment, String) -> Unit {
    return this::onDialogButtonClick
}
