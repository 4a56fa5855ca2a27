/*
 * Pairs a device's table of named codes with its chosen command object.
 */
package com.dorrefen.bluetooth.device

interface DeviceUUIDAndCommand {

    var uuid: DeviceUUID
    var command: DeviceCommand

}
