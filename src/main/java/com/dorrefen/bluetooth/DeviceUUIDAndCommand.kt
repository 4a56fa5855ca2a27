/*
 * Contract pairing a fixed DeviceUUID table with a replaceable, nullable DeviceCommand.
 */
package com.dorrefen.bluetooth

interface DeviceUUIDAndCommand {
    val uuid: DeviceUUID
    var command: DeviceCommand?
}
