/*
 * A serializable list entry holding a title and an integer image value.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import java.io.Serializable

data class DeviceItemBean(
    var title: String,
    var img: Int,
) : Serializable
