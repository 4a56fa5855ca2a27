/*
 * Logs an analytics event about the view model's device under functionName plus a fixed suffix,
 * with optional Motor and RGB entries.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils

internal fun GlobalUfoRemoteControlViewModel.firebaseLogRoutine(functionName: String, action: String, motor: Int, rgb: String) {
    val name = "${functionName}66detail"

    val bundle = bundleOf(
        "ProductID" to device.osProductId,
        "SN" to device.serialNumber,
        "Action" to action
    )
    // A motor of -1 leaves out the Motor key; any other value is sent as text, so 3 becomes "3".
    if (motor != -1) {
        bundle.putString("Motor", motor.toString())
    }
    // An empty rgb leaves out the RGB key.
    if (!TextUtils.isEmpty(rgb)) {
        bundle.putString("RGB", rgb)
    }
    FbAnalyzeUtils.logEvent(name, bundle)
}
