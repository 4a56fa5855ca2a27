/*
 * Sends one analytics event per call. The event name is functionName plus a fixed suffix, and the
 * event carries the view model's device product ID and serial number along with the action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import android.text.TextUtils
import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils

internal fun GlobalCNRemoteControlViewModel.firebaseLogBody(functionName: String, action: String, motor: Int, rgb: String?) {
    val eventName = "$functionName" + "66detail"
    val bundles = bundleOf(
        "ProductID" to device.osProductId,
        "SN" to device.serialNumber,
        "Action" to action
    )
    // -1 means no motor value to report
    if (motor != -1) {
        bundles.putString("Motor", motor.toString())
    }
    // A null or empty rgb leaves the RGB key out of the bundle.
    if (!TextUtils.isEmpty(rgb)) {
        bundles.putString("RGB", rgb)
    }
    FbAnalyzeUtils.logEvent(eventName, bundles)
}
