/*
 * Groups Bluetooth LE service UUID strings as compile-time constants, which can be read without
 * creating a BleConstants instance.
 */
package com.dorrefen.bluetooth.data

class BleConstants {
    companion object {
        const val uuid_service = "0000fff0-0000-1000-8000-00805f9b34fb"
        const val uuid_service_device_info = "0000180a-0000-1000-8000-00805f9b34fb"
        const val uuid_service_device_battery = "0000180f-0000-1000-8000-00805f9b34fb"
    }
}
