/*
 * Serializable pair of a title and an integer image value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.bean

import java.io.Serializable

data class DeviceItemBean(var title: String, var img: Int): Serializable {
}
