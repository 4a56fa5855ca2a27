/*
 * A serializable group that pairs a series name with its list of DeviceItemBean entries.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import java.io.Serializable

class ListDeviceBean(
    var seriesName: String,
    var listDeviceItemBean: ArrayList<DeviceItemBean>,
) : Serializable
