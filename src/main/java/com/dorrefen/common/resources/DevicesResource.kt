/*
 * Gson model for a list response whose data carries several DeviceResource entries.
 */
package com.dorrefen.common.resources

data class DevicesResource(
    val data: Data? = null
) {
    companion object {
        fun create() {}
    }

    data class Data(
        val type: String? = null,
        val attributes: List<DeviceResource>,
    )
}
