/*
 * Declares the callbacks an owner supplies for connection, service and characteristic events;
 * read, write and notify failures each receive only an integer status.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.state.ConnectionState

interface DeviceMonitor {
    val connectionStateChanged: (ConnectionState) -> Unit
    val characteristicUpdated: (DeviceCharacteristic) -> Unit
    val servicesUpdated: (List<DeviceService>) -> Unit
    val notifyFailed: (status: Int) -> Unit
    val notifyChanged: (DeviceCharacteristic) -> Unit
    val readFailed: (status: Int) -> Unit
    val writeFailed: (status: Int) -> Unit
}
