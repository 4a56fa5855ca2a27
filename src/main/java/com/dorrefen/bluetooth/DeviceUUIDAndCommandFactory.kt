/*
 * Finds the first AllVersionDeviceUUIDAndCommand entry whose versionList has the software version,
 * calls setCommandFromVersion on it, and otherwise returns null.
 */
package com.dorrefen.bluetooth

object DeviceUUIDAndCommandFactory {

    fun createBeanFromVersion(softwareVersion: String): DeviceUUIDAndCommand? {
        return AllVersionDeviceUUIDAndCommand.values()
            .find {
                it.versionList.contains(softwareVersion)
            }?.also {
                it.setCommandFromVersion(softwareVersion)
            }

    }
}
