/*
 * Mutable state for the device registration screen. isLoading starts as true, and purchaseEvidence
 * starts as an empty Photo with no file.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import com.dorrefen.common.model.Device

data class RegisterDeviceViewState(
    var device: Device? = null,
    var purchaseSourceList: ArrayList<String>? = null,
    var purchaseSource: String? = null,
    var serialNumber: String? = null,
    var purchaseDate: Long? = null,
    var purchaseEvidence: Photo = Photo(),
    var isLoading: Boolean = true,
    var osProductId: String? = null,
    var error: String? = null
)
