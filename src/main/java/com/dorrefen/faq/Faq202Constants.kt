/*
 * Holds the Faq202 characteristic UUIDs as companion-object values. Each one is derived by passing
 * a string to UUIDUtils.characteristicUuid. Because they are vals in a companion object, each UUID
 * is computed once, on first access to the companion, and the same instance is shared by every
 * reader.
 */
package com.dorrefen.faq

import com.dorrefen.bluetooth.utils.UUIDUtils
import java.util.UUID

class Faq202Constants {
    companion object {
        /**
         * All entries are set up together when the companion loads. If characteristicUuid throws
         * for any one entry, the JVM fails the whole companion's initialization rather than just
         * that field.
         */
        val PAIRING_UUID: UUID = UUIDUtils.characteristicUuid("")
        val SETTING_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("")
        val REMOTE_CONTROL_UUID: UUID = UUIDUtils.characteristicUuid("")
        val MAC_UUID: UUID = UUIDUtils.characteristicUuid("")
        val SERIALNUMBER_UUID: UUID = UUIDUtils.characteristicUuid("")
        val CHIP_UUID: UUID = UUIDUtils.characteristicUuid("")
        val USER_RECORD_UUID: UUID = UUIDUtils.characteristicUuid("")
        val CHARGING_RECORD_UUID: UUID = UUIDUtils.characteristicUuid("")
        val AUTHENTICATION_UUID: UUID = UUIDUtils.characteristicUuid("")
        val ACTIVATE_UUID: UUID = UUIDUtils.characteristicUuid("")
        val ADVERTISEMENT_UUID: UUID = UUIDUtils.characteristicUuid("")
        val REBOOT_UUID: UUID = UUIDUtils.characteristicUuid("")
        val BATTERY_LEVEL_UUID: UUID = UUIDUtils.characteristicUuid("")
        val BATTERY_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("")
        val SYSTEM_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("")
        val MOTOR_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("")
        val NTC_VOLTAGE_UUID: UUID = UUIDUtils.characteristicUuid("")
        val MODEL_NUMBER_UUID: UUID = UUIDUtils.characteristicUuid("")
        val firmware_revision_UUID: UUID = UUIDUtils.characteristicUuid("")
        val HARDWARE_REVISION_UUID: UUID = UUIDUtils.characteristicUuid("")
        val SOFTWARE_REVISION_UUID: UUID = UUIDUtils.characteristicUuid("")
        val MANUFACTURER_NAME_UUID: UUID = UUIDUtils.characteristicUuid("")
    }
}
