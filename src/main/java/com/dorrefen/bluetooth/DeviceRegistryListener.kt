/*
 * Callback interface notified when a device is registered or unregistered.
 */
package com.dorrefen.bluetooth

interface DeviceRegistryListener {
    fun onDeviceRegistered(device: BaseDevice)
    fun onDeviceUnregistered(device: BaseDevice)
}
