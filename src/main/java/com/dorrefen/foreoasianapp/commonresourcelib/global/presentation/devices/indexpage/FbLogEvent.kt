/*
 * Logs an analytics event for a device, using the view model's base parameter bundle. For
 * Bluetooth devices it adds the serial number and MAC. Nothing is logged when the event name is
 * null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle

import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.FbAnalyzeUtils

class FbLogEvent(
    private val eventName: String?,
    private val viewModel: GlobalAllDevicesViewModel,
    private val device: Device,
    private val isBluetooth: Boolean
) {

    fun logEvent() {
        eventName?.let {
            val params: Bundle = viewModel.generateNoBleDeviceParamsBundle(device)
            if (isBluetooth) {
                // A missing serial number or MAC is logged as an empty string.
                params.putString("DeviceSN", device.serialNumber ?: "")
                params.putString("MAC", device.mac ?: "")
            }
            params.getString("userID")
            FbAnalyzeUtils.logEvent(it, params)
        }
    }
}
