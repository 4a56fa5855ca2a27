@file:JvmName("DevicesResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.Device

/**
 * Never returns null; entries without attributes are dropped, and missing data gives an empty
 * list.
 */
fun DevicesResource.toDevices(): List<Device> {
    val result: MutableList<Device> = mutableListOf()

    // Gson may leave the list or its entries null despite the declared types
    data?.let { list ->
        list.attributes?.forEach { deviceResource ->
            deviceResource?.toDevice()?.let { device ->
                result.add(device)
            }
        }
    }

    return result
}
