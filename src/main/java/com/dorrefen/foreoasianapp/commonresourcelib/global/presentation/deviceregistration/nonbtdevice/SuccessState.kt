package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import com.dorrefen.common.model.Device

// succeeded
data class SuccessState(
    val snFrom: SnFrom,
    val device: Device
)
