/*
 * Holds one device record in mutable form and converts it to and from the common Device model. The
 * series checks all compare deviceType, which is computed from osProductId and name when the
 * object is built, so later assignments to those vars leave it unchanged. Both conversions copy
 * nameList and isLocal onto the new object after its constructor runs. A TestDevice made from a
 * Device always starts with updateTimeMillis at 0.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import java.io.Serializable

data class TestDevice (

    var name: String? = null,

    val valiant: String? = null,

    val sku: String? = null,

    val registrationDate: Long? = null,

    var purchaseDate: Long? = null,

    val warranty: List<Int>? = null,

    val status: Int? = null,

    val photo: String? = null,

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
    var isFQCProblemDevice:Boolean = false,

    var isScannerDevice:Boolean = false,

    var isGetDeviceInfoFlag:Boolean = false,

    var powerOnVideo:String? = null,
    var activeVideo:String? = null,

    var updateTimeMillis:Long = 0
    ) : Serializable {

    /**
     * Defaults to false. convertDeviceToTestDevice sets it to true, and convertToDevice copies it
     * onto the Device.
     */
    var isLocal: Boolean = false

    var nameList:List<String>? = null

    // Resolved once from the product id and name at construction time
    var deviceType = DeviceType.fromProductId(osProductId, name)

    /**
     * Null and empty both count as no address, so a mac of "" returns false.
     */
    fun isBluetoothDevice(): Boolean {
        return !mac.isNullOrEmpty()
    }

    /**
     * Only a status of exactly 1 gives false. For example, null gives true, 0 gives true and 2
     * gives true.
     */
    fun isRegistered(): Boolean {
        return status == null || status != 1
    }

    fun isUFO1Series(): Boolean {
        return deviceType == DeviceType.Ufo || deviceType == DeviceType.UfoMini
    }

    fun isUFO2Series(): Boolean {
        return deviceType == DeviceType.Ufo2 || deviceType == DeviceType.UfoMini2
    }

    fun isLuna3Series(): Boolean {
        return deviceType == DeviceType.Luna3 || deviceType == DeviceType.Luna3Plus
                || deviceType == DeviceType.Luna3Men || deviceType == DeviceType.LunaMini3
    }

    fun isBearSeries(): Boolean {
        return deviceType == DeviceType.Bear || deviceType == DeviceType.BearMini
    }

    fun isLunamini3(): Boolean{
        return deviceType == DeviceType.LunaMini3
    }

    /**
     * Matches Luna3Men as well as Luna3 but not Luna3Plus, which only isLuna3plus and
     * isLuna3Series match.
     */
    fun isLuna3() : Boolean {
        return deviceType == DeviceType.Luna3 || deviceType == DeviceType.Luna3Men
    }

    fun isLuna3plus() : Boolean {
        return deviceType == DeviceType.Luna3Plus
    }

    fun isLunaSmart2() : Boolean {
        return deviceType == DeviceType.LunaSmart2
    }

    /**
     * True for the three listed series. UFO1 models (Ufo, UfoMini) and LunaSmart2 return false.
     */
    fun isSupportActivate():Boolean {
        return isUFO2Series() || isLuna3Series() || isBearSeries()
    }

    /**
     * Passes every constructor field except updateTimeMillis. deviceType is not passed, so the
     * Device gets whatever its own code derives.
     */
    fun convertToDevice():Device {
        return Device(
                name = name,
                valiant = valiant,
                sku = sku,
                registrationDate = registrationDate,
                purchaseDate = purchaseDate,
                warranty = warranty,
                status = status,
                photo = photo,
                mac = mac,
                serialNumber = serialNumber,
                testing = testing,
                canRegister = canRegister,
                type = type,
                mail = mail,
                purchaseSource = purchaseSource,
                osProductId = osProductId,
                purchaseEvidence = purchaseEvidence,
                firmware = firmware,
                isFQCProblemDevice = isFQCProblemDevice,
                isScannerDevice = isScannerDevice,
                isGetDeviceInfoFlag = isGetDeviceInfoFlag,
                powerOnVideo = powerOnVideo,
                activeVideo = activeVideo
        ).also {
            // These two are not constructor arguments here, so they are set on the new Device
            // after it is built.
            it.nameList = this.nameList
            it.isLocal = this.isLocal
        }
    }

    companion object {
        /**
         * The new object's deviceType comes from the device's osProductId and name during
         * construction.
         */
        fun convertDeviceToTestDevice(device:Device): TestDevice {
            return TestDevice(
                    name = device.name,
                    valiant = device.valiant,
                    sku = device.sku,
                    registrationDate = device.registrationDate,
                    purchaseDate = device.purchaseDate,
                    warranty = device.warranty?.filterNotNull(),
                    status = device.status,
                    photo = device.photo,
                    mac = device.mac,
                    serialNumber = device.serialNumber?:"",
                    testing = device.testing,
                    canRegister = device.canRegister,
                    type = device.type,
                    mail = device.mail,
                    purchaseSource = device.purchaseSource,
                    osProductId = device.osProductId,
                    purchaseEvidence = device.purchaseEvidence,
                    firmware = device.firmware,
                    isFQCProblemDevice = device.isFQCProblemDevice,
                    isScannerDevice = device.isScannerDevice,
                    isGetDeviceInfoFlag = device.isGetDeviceInfoFlag,
                    powerOnVideo = device.powerOnVideo,
                    activeVideo = device.activeVideo
            ).also {
                it.nameList = device.nameList
                // Set to true whatever the source device's isLocal was.
                it.isLocal = true
            }
        }
    }

}
