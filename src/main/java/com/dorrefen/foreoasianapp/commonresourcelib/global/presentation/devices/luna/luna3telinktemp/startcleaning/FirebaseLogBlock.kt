/*
 * Logs one analytics event per invoke, named from the function name plus a fixed suffix, carrying
 * the device's product ID, serial number and action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils

internal class FirebaseLogBlock(
    private val functionName: String,
    private val viewModel: GlobalTelinkLuna3PlusStartCleaningViewModel,
    val action: String,
    private val mirror: Boolean
) {
    fun invoke() {
        FbAnalyzeUtils.logEvent(functionName + "66detail", bundleOf("ProductID" to viewModel.device.osProductId, "SN" to viewModel.device.serialNumber, "Action" to action).apply {
            // Mirror is stored as the text "true" or "false".
            putString("Mirror", mirror.toString())
        })
    }
}
