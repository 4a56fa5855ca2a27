/*
 * Common contract for command variants: an old-version flag plus the stored software version.
 */
package com.dorrefen.bluetooth.device

interface DeviceCommand {
    fun isOldSoftVersion(): Boolean
    var softVersion: String
}
