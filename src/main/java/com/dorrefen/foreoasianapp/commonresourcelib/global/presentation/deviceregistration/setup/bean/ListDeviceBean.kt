/*
 * Serializable series name grouping a mutable list of device items.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean

import java.io.Serializable

class ListDeviceBean(
    var seriesName: String,

    var listDeviceItemBean: ArrayList<DeviceItemBean>
): Serializable
