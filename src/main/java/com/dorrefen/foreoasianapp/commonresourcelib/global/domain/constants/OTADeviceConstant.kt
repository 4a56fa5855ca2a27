package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import java.util.Locale
import java.util.UUID

object OTADeviceConstant {
    const val LUNA3_OTA_MAC_AD = "01:D0:AD:0A:D0:AD"
    const val LUNA3_OTA_MAC_BD = "01:D0:AD:0A:D0:BD"
    const val LUNA3_PLUS_OTA_MAC = "02:D0:AD:0A:D0:AD"
    const val LUNA_MINI3_OTA_MAC_AD = "03:D0:AD:0A:D0:AD"
    const val LUNA_MINI3_OTA_MAC_BD = "03:D0:AD:0A:D0:BD"
    const val BEAR_OTA_MAC = "06:D0:AD:0A:D0:AD"
    const val BEAR_MINI_OTA_MAC_AD = "07:D0:AD:0A:D0:AD"
    const val BEAR_MINI_OTA_MAC_BD = "07:D0:AD:0A:D0:BD"
    const val FAQ_OTA_MAC_102 = "05:D0:AD:0A:D0:AD"
    const val FAQ_OTA_MAC_101 = "12:D0:AD:0A:D0:AD"

    /**
     * Some models appear under two spellings, such as "BEAR MINI" and "BEAR_MINI", and both
     * spellings point to the same address list. This is a public var of a mutable map, so entries
     * can be changed at runtime.
     */
    var otaMACListMap: MutableMap<String, List<String>> = mutableMapOf(
        "LUNA 3" to listOf(LUNA3_OTA_MAC_AD),
        "LUNA3 PLUS" to listOf(LUNA3_PLUS_OTA_MAC),
        "LUNA MINI3" to listOf(LUNA_MINI3_OTA_MAC_AD),
        "BEAR" to listOf(BEAR_OTA_MAC),
        "BEAR MINI" to listOf(BEAR_MINI_OTA_MAC_AD),
        "BEAR_MINI" to listOf(BEAR_MINI_OTA_MAC_AD),
        "FAQ 101" to listOf(FAQ_OTA_MAC_101),
        "FAQ101" to listOf(FAQ_OTA_MAC_101),
        "FAQ 102" to listOf(FAQ_OTA_MAC_102),
        "FAQ102" to listOf(FAQ_OTA_MAC_102),
    )

    const val SOFTWARE_REVISION_CHARACTERISTIC = "00002a28-0000-1000-8000-00805f9b34fb"
    const val FIRMWARE_REVISION_CHARACTERISTIC = "00002a26-0000-1000-8000-00805f9b34fb"
    /**
     * Entries are compared after removing spaces and ignoring case, so adding a version here
     * changes which A/B characteristic that device gets.
     */
    private val NEW_OTA_CHANGE_AB_UUID_VERSION_LIST: List<String> =
        listOf(
            "BEAR F.REV.F", "BEAR_MINI F.REV.G", "BEAR F.REV.G",
            "BEAR_MINI F.REV.H", "BEAR F.REV.I", "BEAR_MINI F.REV.J"
        )

    /**
     * Exposes the list as a read-only List.
     */
    fun getNEW_OTA_CHANGE_AB_UUID_VERSION_LIST() = NEW_OTA_CHANGE_AB_UUID_VERSION_LIST

    const val CHANGE_A_B_CHARACTERISTIC = "00000a08-0000-1000-8000-00805f9b34fb"
    const val OTA_CHARACTERISTIC_UUID = "00000A50-0000-1000-8000-00805f9b34fb"
    /**
     * The OAD UUIDs do not use the Bluetooth base UUID, so characteristicUuid cannot build them.
     */
    const val OAD_IDENTIFY_CHARACTERISTIC = "f000ffc1-0451-4000-b000-000000000000"
    const val OAD_BLOCK_CHARACTERISTIC = "f000ffc2-0451-4000-b000-000000000000"
    const val OAD_SERVICES = "f000ffc0-0451-4000-b000-000000000000"
    const val MOTOR_CHARACTERISTIC = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val BATTERY_PERCENTAGE_CHARACTERISTIC = "00002a19-0000-1000-8000-00805f9b34fb"
    const val WAKE_UP_CHARACTERISTIC = "00000a0d-0000-1000-8000-00805f9b34fb"
    const val LED_CONTROL_CHARACTERISTIC = "00000a0c-0000-1000-8000-00805f9b34fb"
    const val ACTIVATE_CHARACTERISTIC = "00000a0e-0000-1000-8000-00805f9b34fb"

    /**
     * Function to determine if a device should use the normal characteristic
     * or the one for devices that are going to receive A/B updates
     * @param softwareVersion device's current software version
     * @return characteristics which the device should use
     */
    fun getChangeABCharacteristicsUUID(
        softwareVersion: String?
    ): String {
        // Spaces are removed and letters lowered with a fixed locale on both sides, so "Bear
        // F.Rev.F" becomes "bearf.rev.f" and matches "BEAR F.REV.F". A null version stays null and
        // never matches.
        val lowercaseVersion = softwareVersion?.replace(" ", "")
            ?.lowercase(Locale.ENGLISH)

        val containsVersion = NEW_OTA_CHANGE_AB_UUID_VERSION_LIST.find {
            it.replace(" ", "").lowercase(Locale.ENGLISH) == lowercaseVersion
        }
        // Only versions in the list get OTA_CHARACTERISTIC_UUID; any other version, or null, gets
        // CHANGE_A_B_CHARACTERISTIC.
        return if (containsVersion != null) OTA_CHARACTERISTIC_UUID else CHANGE_A_B_CHARACTERISTIC
    }


    /**
     * Puts four hex digits into the Bluetooth base UUID. For example, "2a19" becomes
     * 00002a19-0000-1000-8000-00805f9b34fb.
     */
    fun characteristicUuid(characteristicUuidPart: String): UUID {
        return UUID.fromString("0000$characteristicUuidPart-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Uses the same base UUID as characteristicUuid. For example, "2902" becomes
     * 00002902-0000-1000-8000-00805f9b34fb.
     */
    fun descriptorUuid(descriptorUUidPart: String): UUID {
        return UUID.fromString("0000$descriptorUUidPart-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Read the current LED control state of the device by connecting to perform a read
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the read and return current LED control state
     */
    fun readLedControlState(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {
        // The service is looked up again from the device's discovered services on each call. If no
        // service holds the characteristic, null is passed on as the service UUID.
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, LED_CONTROL_CHARACTERISTIC),
            LED_CONTROL_CHARACTERISTIC, callback
        )
    }

    /**
     * Read the current device state (activated/not activated) by connecting to perform a read
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the read and return current device state
     */
    fun readActivateDeviceState(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, ACTIVATE_CHARACTERISTIC),
            ACTIVATE_CHARACTERISTIC, callback
        )
    }

    /**
     * Read the current battery percentage
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the read and return current battery percentage
     */
    fun readBatteryPercentage(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC, callback
        )
    }


    /**
     * Notify the current device battery level
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the notification and return current battery level
     */
    fun notifyBatteryPercentage(
        bleDevice: BleDevice?,
        callback: BleNotifyCallback?
    ) {
        // The service UUID is resolved the same way as for reads and may be null when the device
        // has no GATT.
        BleManager.getInstance().notify(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC,
            callback
        )
    }

    /**
     * Stop the notification of battery level updates
     * @param bleDevice is the device to which we want to connect
     */
    fun stopNotifyBatteryPercentage(
        bleDevice: BleDevice?
    ) {
        // This must resolve to the same service used by notifyBatteryPercentage to stop that
        // notification.
        BleManager.getInstance().stopNotify(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC
        )
    }

    /**
     * Remove the notify callback for the given characteristic UUID
     * @param bleDevice is the device to which we want to connect
     * @param uuid_notify is the UUID of the characteristic to remove the notify callback
     */
    fun removeNotifyCallback(
        bleDevice: BleDevice,
        uuid_notify: String
    ) {
        // The callback is removed by characteristic UUID only, and no service is given.
        BleManager.getInstance().removeNotifyCallback(bleDevice, uuid_notify);
    }

    /**
     * Read the current device firmware revision UUID by connecting to perform a read
     * Firmware - ability to boot the device / hardware -instructions
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the read and return current firmware revision
     */
    fun readFirmwareRevision(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, FIRMWARE_REVISION_CHARACTERISTIC),
            FIRMWARE_REVISION_CHARACTERISTIC, callback
        )
    }

    /**
     * Read the current device software revision UUID by connecting to perform a read
     * Software -- computing instructions
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the read and return current software revision
     */
    fun readSoftwareRevision(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, SOFTWARE_REVISION_CHARACTERISTIC),
            SOFTWARE_REVISION_CHARACTERISTIC, callback
        )
    }


    /**
     * Activate the device by passing the data with the serial number of the device by connecting to perform a write
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the write
     */
    fun activateDeviceWithSerialNumber(
        bleDevice: BleDevice?,
        data: ByteArray?,
        callback: BleWriteCallback?
    ) {
        // The data is written as given, with no length or content check here.
        BleManager.getInstance().write(
            bleDevice,
            getServiceUUID(bleDevice, ACTIVATE_CHARACTERISTIC),
            ACTIVATE_CHARACTERISTIC,
            data,
            callback
        )
    }

    /**
     * Enable wake up mode by connecting to perform a write
     * @param bleDevice is the device to which we want to connect
     * @param callback is registered a callback that will listen to the result of the write
     */
    fun enableWakeUp(
        bleDevice: BleDevice?,
        data: ByteArray?,
        callback: BleWriteCallback?
    ) {
        BleManager.getInstance().write(
            bleDevice,
            getServiceUUID(bleDevice, WAKE_UP_CHARACTERISTIC),
            WAKE_UP_CHARACTERISTIC,
            data,
            callback
        )
    }

    /**
     * Find the UUID of the GATT service that holds the given characteristic, or null if none does
     */
    fun getServiceUUID(bleDevice: BleDevice?, characteristicsUUID: String?): String? {
        // Null, blank or the literal text "null" return early, because UUID.fromString below
        // throws on text that is not a UUID.
        if (characteristicsUUID.isNullOrBlank() || "null".equals(
                characteristicsUUID,
                ignoreCase = true
            )
        ) return null

        // With no GATT for this device there are no services, so the result stays null.
        val gatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
        val services: List<BluetoothGattService>? = gatt?.services
        var serviceUUID: String? = null
        // The loop does not stop at a match, so if several services hold the characteristic, the
        // last one listed wins.
        services?.forEach { service ->
            val characteristics: List<BluetoothGattCharacteristic> = service.characteristics
            // The comparison is between UUID values, not strings, so case does not matter:
            // "00000A50-…" matches a characteristic reported as "00000a50-…".
            if (characteristics.any { UUID.fromString(characteristicsUUID) == it.uuid }) {
                serviceUUID = service.uuid.toString()
            }
         }
        return serviceUUID
    }
}
