/*
 * Defines optional device-event hooks, each a property whose default getter returns a no-op
 * lambda, so an implementer overrides only the events it handles. The three failure hooks take a
 * plain Int and the others take typed values.
 */
package com.dorrefen.bluetooth

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.bluetooth.MacAddress
import com.dorrefen.common.state.ConnectionState

/**
 * Listener hooks for device events; every hook defaults to a no-op.
 */
interface CommonDeviceMonitor {
    /**
     * Each default is a getter, not a stored value, so it builds a fresh empty lambda on every
     * read; an override with a val holds one lambda.
     */
    val connectionStateChanged: (ConnectionState) -> Unit
        get() = {}

    val deviceReady: () -> Unit
        get() = {}

    val batteryLevelUpdated: (BatteryLevel) -> Unit
        get() = {}

    val batteryLevelSubscribeUpdated: (Boolean) -> Unit
        get() = {}

    val firmwareRevisionUpdated: (FirmwareRevision) -> Unit
        get() = {}

    val macAddressUpdated: (MacAddress) -> Unit
        get() = {}

    val chipIdUpdated: (ChipId) -> Unit
        get() = {}

    val systemIdUpdated: (SystemId) -> Unit
        get() = {}

    val ieeeCertificationUpdated: (IeeeCertification) -> Unit
        get() = {}

    val serialNumberUpdated: (SerialNumber) -> Unit
        get() = {}

    val softwareRevisionUpdated: (SoftwareRevision) -> Unit
        get() = {}

    val hardwareRevisionUpdated: (HardwareRevision) -> Unit
        get() = {}

    val modelNumberUpdated: (ModelNumber) -> Unit
        get() = {}

    val manufacturerNameUpdated: (ManufacturerName) -> Unit
        get() = {}

    val pnpIdUpdated: (PnpId) -> Unit
        get() = {}

    val readFailed: (Int) -> Unit
        get() = {}

    val writeFailed: (Int) -> Unit
        get() = {}

    val notifyFailed: (Int) -> Unit
        get() = {}
}
