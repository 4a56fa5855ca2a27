/*
 * TestDevice is a serializable data class holding one device's record. It classifies the device by
 * a type that is worked out once, when the object is built, from osProductId and name. It also
 * answers capability questions from that type, from mac and from status. convertToDevice and the
 * companion's convertDeviceToTestDevice copy fields by position between this class and Device.
 * nameList and isLocal are declared in the class body, so they are copied after construction and
 * are left out of equals, hashCode and copy.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import java.io.Serializable

/**
 * A locally held device record that can be converted to and from [Device].
 */
data class TestDevice(
    var name: String? = null,
    val valiant: String? = null,
    val sku: String? = null,
    val registrationDate: Long? = null,
    var purchaseDate: Long? = null,

    val warranty: List<Int?>? = null,
    val status: Int? = null,
    val photo: String? = null,

    // Bluetooth/wifi info
    var mac: String? = null,
    var serialNumber: String = "",
    val testing: Int? = null,
    var canRegister: Int? = null,

    val type: String? = null,
    val mail: String? = null,
    var purchaseSource: String? = null,

    var osProductId: String? = null,

    var purchaseEvidence: String? = null,
    var firmware: String? = null,
    var isFQCProblemDevice: Boolean = false,
    // judge if is scanner device
    var isScannerDevice: Boolean = false,
    var isGetDeviceInfoFlag: Boolean = false,
    var powerOnVideo: String? = null,
    var activeVideo: String? = null,
    var updateTimeMillis: Long = 0L
) : Serializable {

    /**
     * Set only when the object is built, so later changes to osProductId or name leave it
     * unchanged; it is also left out of data-class equality.
     */
    var deviceType: DeviceType = DeviceType.fromProductId(osProductId ,name)

    /**
     * A null or empty mac counts as not Bluetooth, so mac "" gives false.
     */
    fun isBluetoothDevice() = !mac.isNullOrEmpty()

    /**
     * Only a status of exactly 1 means unregistered; null and every other value count as
     * registered.
     */
    fun isRegistered() = status == null || status != 1

    fun isUFO1Series() = deviceType == DeviceType.Ufo
            || deviceType == DeviceType.UfoMini


    fun isUFO2Series() = deviceType == DeviceType.Ufo2
            || deviceType == DeviceType.UfoMini2

    fun isLuna3Series() = deviceType == DeviceType.Luna3
            || deviceType == DeviceType.Luna3Plus
            || deviceType == DeviceType.Luna3Men
            || deviceType == DeviceType.LunaMini3

    fun isBearSeries() = deviceType == DeviceType.Bear
            || deviceType == DeviceType.BearMini

    fun isLunamini3() = deviceType == DeviceType.LunaMini3

    /**
     * Unlike isLuna3Series, this covers Luna3 and Luna3Men only, not Luna3Plus or LunaMini3.
     */
    fun isLuna3() = deviceType == DeviceType.Luna3
            || deviceType == DeviceType.Luna3Men

    fun isLuna3plus() = deviceType == DeviceType.Luna3Plus

    fun isLunaSmart2() = deviceType == DeviceType.LunaSmart2


    /**
     * Activation is offered for the UFO2, Luna3 and Bear families; UFO1 types and LunaSmart2 give
     * false.
     */
    fun isSupportActivate() = isUFO2Series() || isLuna3Series() || isBearSeries()

    var nameList: List<String>? = null

    var isLocal: Boolean = false


    /**
     * Arguments go to Device by position, so their order must follow Device's constructor;
     * updateTimeMillis is not carried over.
     */
    fun convertToDevice(): Device {
        val device =
            Device(
                name,
                valiant,
                sku,
                registrationDate,
                purchaseDate,
                warranty,
                status,
                photo,
                mac,
                serialNumber,
                testing,
                canRegister,
                type,
                mail,
                purchaseSource,
                osProductId,
                purchaseEvidence,
                firmware,
                isFQCProblemDevice,
                isScannerDevice,
                isGetDeviceInfoFlag,
                powerOnVideo,
                activeVideo
            )
        device.nameList = nameList
        device.isLocal = isLocal
        return device
    }

    companion object {

        /**
         * A null serialNumber becomes an empty string, updateTimeMillis falls back to 0 and
         * deviceType is worked out again from the copied osProductId and name.
         */
        fun convertDeviceToTestDevice(device: Device): TestDevice {
            val testDevice = TestDevice(
                device.name,
                device.valiant,
                device.sku,
                device.registrationDate,
                device.purchaseDate,
                device.warranty,
                device.status,
                device.photo,
                device.mac,
                device.serialNumber ?: "",
                device.testing,
                device.canRegister,
                device.type,
                device.mail,
                device.purchaseSource,
                device.osProductId,
                device.purchaseEvidence,
                device.firmware,
                device.isFQCProblemDevice,
                device.isScannerDevice,
                device.isGetDeviceInfoFlag,
                device.powerOnVideo,
                device.activeVideo
            )
            testDevice.nameList = device.nameList
            // Set to true whatever device.isLocal was, so every converted record is marked local.
            testDevice.isLocal = true

            return testDevice
        }


    }


}
