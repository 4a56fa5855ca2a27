/*
 * Holds names, service ids and a reconnect count for a kind of device; a device matches when its
 * name exactly equals any listed name.
 */
package com.dorrefen.bluetooth

class DeviceDescription(
    val names: Collection<String>,
    val serviceIds: Collection<String>,
    val reconnectCount: Int = 0
) {
    fun matches(dorrefenDevice: BaseDevice): Boolean = names.any { it == dorrefenDevice.name }
}
