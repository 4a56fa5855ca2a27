/*
 * Holds the Bluetooth identifiers used to talk to the devices and wraps FastBle read, write and
 * notify calls on them. Each helper first calls getServiceUUID to find which GATT service of the
 * connected device holds the characteristic. It then passes that service and the characteristic to
 * BleManager, and the outcome comes back through the given callback. The lookup reads the device's
 * current GATT services, so a service is found only after the device is connected and its services
 * are discovered.
 */
package com.dorrefen.foreoapp.domain.constants

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import java.util.UUID

object OTADeviceConstant {


    const val BEAR_OTA_MAC = "06:D0:AD:0A:D0:AD"
    const val BEAR_MINI_OTA_MAC_AD = "07:D0:AD:0A:D0:AD"
    const val BEAR_MINI_OTA_MAC_BD = "07:D0:AD:0A:D0:BD"

    const val LUNA3_OTA_MAC_AD = "01:D0:AD:0A:D0:AD"
    const val LUNA3_OTA_MAC_BD = "01:D0:AD:0A:D0:BD"

    const val LUNA3_PLUS_OTA_MAC = "02:D0:AD:0A:D0:AD"

    const val LUNA_MINI3_OTA_MAC_AD = "03:D0:AD:0A:D0:AD"
    const val LUNA_MINI3_OTA_MAC_BD = "03:D0:AD:0A:D0:BD"


    /**
     * Maps a device-type key to its list of addresses, and each list holds one entry. Two keys
     * differ only by a space versus an underscore and share the same list, so a lookup with either
     * spelling finds it. The declared type is the read-only Map, so users of the property see no
     * mutators even though a mutable map backs it. Because it is a var, the whole map can be
     * replaced.
     */
    var otaMACListMap: Map<String, List<String>> = mutableMapOf(
        "LUNA 3" to listOf(LUNA3_OTA_MAC_AD),
        "LUNA3 PLUS" to listOf(LUNA3_PLUS_OTA_MAC),
        "LUNA MINI3" to listOf(LUNA_MINI3_OTA_MAC_AD),
        "BEAR" to listOf(BEAR_OTA_MAC),
        "BEAR MINI" to listOf(BEAR_MINI_OTA_MAC_AD),
        "BEAR_MINI" to listOf(BEAR_MINI_OTA_MAC_AD),
    )

    /**
     * Expands a short part into a full UUID on the Bluetooth base UUID. For example, "2a19" gives
     * 00002a19-0000-1000-8000-00805f9b34fb, the same value as BATTERY_PERCENTAGE_CHARACTERISTIC. A
     * part that is not hex makes UUID.fromString throw IllegalArgumentException.
     */
    fun characteristicUuid(characteristicUuidPart: String) =
        UUID.fromString("0000$characteristicUuidPart-0000-1000-8000-00805f9b34fb")

    /**
     * Builds a descriptor UUID the same way characteristicUuid builds a characteristic UUID.
     */
    fun descriptorUuid(descriptorUUidPart: String) =
        UUID.fromString("0000$descriptorUUidPart-0000-1000-8000-00805f9b34fb")

    /**
     * These UUIDs do not sit on the Bluetooth base UUID, so they are written out in full rather
     * than built with characteristicUuid.
     */
    const val OAD_SERVICES: String = "f000ffc0-0451-4000-b000-000000000000"
    const val OAD_IDENTIFY_CHARACTERISTIC: String = "f000ffc1-0451-4000-b000-000000000000"
    const val OAD_BLOCK_CHARACTERISTIC: String = "f000ffc2-0451-4000-b000-000000000000"


    /**
     * Standard characteristics on the Bluetooth base UUID: 2a19 is Battery Level, 2a26 is Firmware
     * Revision String and 2a28 is Software Revision String.
     */
    const val BATTERY_PERCENTAGE_CHARACTERISTIC: String = "00002a19-0000-1000-8000-00805f9b34fb"
    const val FIRMWARE_REVISION_CHARACTERISTIC: String = "00002a26-0000-1000-8000-00805f9b34fb"
    const val SOFTWARE_REVISION_CHARACTERISTIC: String = "00002a28-0000-1000-8000-00805f9b34fb"
    const val ACTIVATE_CHARACTERISTIC: String = "00000a0e-0000-1000-8000-00805f9b34fb"
    const val WAKE_UP_CHARACTERISTIC: String = "00000a0d-0000-1000-8000-00805f9b34fb"


    /**
     * These have no read or write helper here, but getServiceUUID accepts them like any other
     * characteristic string.
     */
    const val CHANGE_A_B_CHARACTERISTIC: String = "00000a08-0000-1000-8000-00805f9b34fb"
    const val LED_CONTROL_CHARACTERISTIC: String = "00000a0c-0000-1000-8000-00805f9b34fb"
    const val MOTOR_CHARACTERISTIC: String = "0000fff1-0000-1000-8000-00805f9b34fb"

    fun readLedControlState(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {

        // The service is resolved on each call from live GATT data. If no service holds the
        // characteristic, a null service UUID is passed to BleManager.read, and the result or
        // failure arrives through callback.
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, LED_CONTROL_CHARACTERISTIC),
            LED_CONTROL_CHARACTERISTIC,
            callback
        )
    }

    fun readActivateDeviceState(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {

        // Reads the same characteristic that activateDeviceWithSerialNumber writes to.
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, ACTIVATE_CHARACTERISTIC),
            ACTIVATE_CHARACTERISTIC,
            callback
        )
    }


    fun readBatteryPercentage(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {

        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC,
            callback
        )
    }

    fun notifyBatteryPercentage(bleDevice: BleDevice?, callback: BleNotifyCallback?){

        // Subscribes to battery changes through callback; stopNotifyBatteryPercentage ends the
        // subscription by resolving the same service and characteristic again.
        BleManager.getInstance().notify(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC,
            callback
        )
    }

    fun stopNotifyBatteryPercentage(bleDevice: BleDevice?){

        // The service is looked up again here rather than reused from the subscribe call. If the
        // device's GATT services are gone by now, the lookup yields null.
        BleManager.getInstance().stopNotify(
            bleDevice,
            getServiceUUID(bleDevice, BATTERY_PERCENTAGE_CHARACTERISTIC),
            BATTERY_PERCENTAGE_CHARACTERISTIC,
        )
    }

    fun readFirmwareRevision(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {

        // The raw bytes go to callback, and this helper does no decoding.
        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, FIRMWARE_REVISION_CHARACTERISTIC),
            FIRMWARE_REVISION_CHARACTERISTIC,
            callback
        )
    }

    fun readSoftwareRevision(
        bleDevice: BleDevice?,
        callback: BleReadCallback?
    ) {

        BleManager.getInstance().read(
            bleDevice,
            getServiceUUID(bleDevice, SOFTWARE_REVISION_CHARACTERISTIC),
            SOFTWARE_REVISION_CHARACTERISTIC,
            callback
        )
    }

    fun activateDeviceWithSerialNumber(
        bleDevice: BleDevice?,
        data: ByteArray?,
        callback: BleWriteCallback?
    ) {
        // data is written exactly as given, with no framing or length check at this level.
        BleManager.getInstance()
            .write(
                bleDevice,
                getServiceUUID(bleDevice, ACTIVATE_CHARACTERISTIC),
                ACTIVATE_CHARACTERISTIC,
                data,
                callback
            )
    }

    fun enableWakeUp(
        bleDevice: BleDevice?,
        data: ByteArray?,
        callback: BleWriteCallback?
    ){

        // Like activateDeviceWithSerialNumber, this writes the caller's bytes unchanged, here to
        // the wake-up characteristic.
        BleManager.getInstance().write(
            bleDevice,
            getServiceUUID(bleDevice, WAKE_UP_CHARACTERISTIC),
            WAKE_UP_CHARACTERISTIC,
            data,
            callback
        )
    }

    /**
     * Finds the service that owns the given characteristic; when several services
     * contain it, the last one wins.
     */
    fun getServiceUUID(
        bleDevice: BleDevice?,
        characteristicsUUID: String?
    ): String? {
        // Null, empty and whitespace-only input return null at once without touching the GATT.
        if (!characteristicsUUID.isNullOrBlank()) {
            // The text "null" in any letter case is handled like a real null, so a null that was
            // turned into a string yields null too.
            if (characteristicsUUID.equals("null", true)
            ) {
                return null
            }
            // If there is no GATT for this device or no service list yet, serviceId stays null and
            // null is returned.
            val gatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
            var serviceId: String? = null
            gatt?.services?.let { services ->
                for (service in services) {
                    // The string is parsed inside the loop, so matching is by UUID value and
                    // ignores letter case. A non-hex string throws IllegalArgumentException only
                    // once a service with at least one characteristic is reached.
                    if (service.characteristics.any { characteristic ->
                            UUID.fromString(characteristicsUUID) == characteristic.uuid
                        }) {
                        serviceId = service.uuid.toString()
                    }

                }
            }
            return serviceId
        }

        return null
    }
}
