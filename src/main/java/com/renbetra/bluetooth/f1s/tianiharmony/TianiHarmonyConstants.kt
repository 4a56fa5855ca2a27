/*
 * Collects the Bluetooth characteristic UUIDs for the device, each built once from a short hex id
 * through UUIDUtils.characteristicUuid when the companion is first loaded.
 */
package com.renbetra.bluetooth.f1s.tianiharmony

import com.dorrefen.bluetooth.utils.UUIDUtils
import java.util.UUID

/**
 * Open, so it can be subclassed, but the UUIDs live in the companion and are read through
 * TianiHarmonyConstants without creating an instance.
 */
open class TianiHarmonyConstants {
    companion object {

        val PAIRING_UUID: UUID = UUIDUtils.characteristicUuid("0a11")
        val SETTING_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("fff1")
        val REMOTE_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("fff2")
        val MAC_UUID: UUID = UUIDUtils.characteristicUuid("0a01")
        val SERIALNUMBER_UUID: UUID = UUIDUtils.characteristicUuid("0a02")
        val CHIP_UUID: UUID = UUIDUtils.characteristicUuid("0a03")
        val USER_RECORD_UUID: UUID = UUIDUtils.characteristicUuid("0a05")
        val CHARGING_RECORD_UUID: UUID = UUIDUtils.characteristicUuid("0a06")
        val BATTERY_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("0a0a")
        val BATTERY_LEVEL_UUID: UUID = UUIDUtils.characteristicUuid("2a19")
        val ADVERTISEMENT_UUID: UUID = UUIDUtils.characteristicUuid("0a30")
        val REBOOT_UUID: UUID = UUIDUtils.characteristicUuid("0A40")
        val OTA_UUID: UUID = UUIDUtils.characteristicUuid("0A50")
    }
}
