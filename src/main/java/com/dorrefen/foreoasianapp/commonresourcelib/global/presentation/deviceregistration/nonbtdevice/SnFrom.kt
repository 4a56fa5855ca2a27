package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

/**
 * Records how the serial number was entered; SuccessState carries it with the device.
 */
sealed class SnFrom {
    // fun sn show manual
    data object PopupEnter: SnFrom()

    // from barcode
    data object Scan: SnFrom()

    // fun page sn enter
    data object PageEnter: SnFrom()
}
