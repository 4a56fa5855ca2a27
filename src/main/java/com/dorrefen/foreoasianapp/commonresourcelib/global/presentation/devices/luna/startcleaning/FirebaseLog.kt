/*
 * Logs one analytics event for the start-cleaning screen, named by appending "66detail" to the
 * given function name, with the device's product ID, serial number, action and the mirror flag as
 * "true" or "false".
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils

fun firebaseLog(functionName: String, model: GlobalLunaFamilyStartCleaningViewModel, action: String, mirror: Boolean) {
        FbAnalyzeUtils.logEvent(
                functionName + "66detail",
                bundleOf(
                        "ProductID" to model.device.osProductId,
                        "SN" to model.device.serialNumber,
                        "Action" to action
                ).also {it.putString("Mirror", mirror.toString())}
        )
}
