/*
 * Extracts charging status and battery percentage from a BLE device's scan record, using positions
 * that a ProductFirmwareVersionListBean supplies per key. parseBatteryInfo finds the BV, BP and DS
 * entries, slices the scan record string at them and writes status and batteryPercent. It sets
 * isChanged by comparing hashCode before and after parsing, and hashCode covers only those two
 * fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

import androidx.annotation.StringDef
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.ProductFirmwareVersionListBean
import java.util.Objects

data class DeviceBatteryInfo(val bleDevice: BleDevice) {
    @BatteryStatusAnnotation
    var status = STATUS_NO_BATTERY_INFO
    var batteryPercent = 0
    /**
     * Left at its last value when parseBatteryInfo gets a null model.
     */
    var isChanged = false;

    /**
     * @return whether the charging status or the battery level could be read
     */
    fun parseBatteryInfo(model: ProductFirmwareVersionListBean?): Boolean {
        // Captured before any write so the end can detect a change of status or batteryPercent.
        val prevObjHashCode = hashCode()

        if (model == null) {
            status = STATUS_NO_BATTERY_INFO
            batteryPercent = 0
            return false
        }

        var isVoltageExist = false
        val scanRecordHex2String = Utils.byte2String(bleDevice.scanRecord)

        try {
            var battery = 0
            // Shadows the property, which is written only at the end of the try or in the catch.
            var status = STATUS_NOT_CHARGING
            val bv2mPosition: ProductFirmwareVersionListBean.AdvertisementFormat? = model.advertisementFormat?.find { it.key == KEY_BV }
            val bv3mPosition: ProductFirmwareVersionListBean.AdvertisementFormat? = model.advertisementFormat?.find { it.key == KEY_BP }
            val dsPosition: ProductFirmwareVersionListBean.AdvertisementFormat? = model.advertisementFormat?.find { it.key == KEY_DS }

            // BATTERY_STATUS
            if (model.chargingAwareness == 1) {
                // DS is read only when chargingAwareness is 1; a missing entry or a slice past the
                // string's end gives NO_BATTERY_INFO.
                if (dsPosition == null) { // fail to parse
                    status = STATUS_NO_BATTERY_INFO
                } else if (dsPosition.startIndex + dsPosition.length > scanRecordHex2String.length) {
                    status = STATUS_NO_BATTERY_INFO
                } else {
                    val statusStr = scanRecordHex2String.substring(dsPosition.startIndex, dsPosition.startIndex + dsPosition.length)
                    // Only the exact slice "2" means charging; any other slice keeps NOT_CHARGING
                    // yet counts as a successful read.
                    if (statusStr == "2") status = STATUS_CHARGING
                    isVoltageExist = true
                }
            }

            // Voltage BATTERY_PERCENTAGE
            if (model.batteryAwareness == 1) {
                // BV wins; BP is consulted only when no BV entry exists.
                if (bv2mPosition != null) {
                    if (bv2mPosition.startIndex + bv2mPosition.length > scanRecordHex2String.length) {
                        battery = 0
                    } else {
                        val batteryHex = scanRecordHex2String.substring(bv2mPosition.startIndex, bv2mPosition.startIndex + bv2mPosition.length)
                        // Example: a decoded 4200 gives (4200 - 3300) / 9 = 100 and 3750 gives 50;
                        // results are clamped to 0..100.
                        battery = (Utils.hex2Decimal(batteryHex) - 3300) / 9
                        battery = when {
                            battery > 100 -> 100
                            battery < 0 -> 0
                            else -> battery
                        }
                        isVoltageExist = true
                    }
                } else if (bv3mPosition == null) { // fail to parse
                    battery = 0
                } else if (bv3mPosition.startIndex + bv3mPosition.length > scanRecordHex2String.length) {
                    battery = 0
                } else {
                    val batteryHex = scanRecordHex2String.substring(bv3mPosition.startIndex, bv3mPosition.startIndex + bv3mPosition.length)
                    battery = Utils.hex2Decimal(batteryHex)
                    // BP is not clamped: a value over 100 stays in batteryPercent while status
                    // becomes NO_BATTERY_INFO.
                    if (battery > 100) status = STATUS_NO_BATTERY_INFO
                    isVoltageExist = true
                }
            } else {
                // Discards any DS result, though isVoltageExist may remain true from the DS read.
                status = STATUS_NO_BATTERY_INFO
                battery = 0
            }
            this.status = status
            batteryPercent = battery
        } catch (e: Exception) {
            // Here status is the property; a negative startIndex or a throwing Utils call lands
            // here.
            status = STATUS_NO_BATTERY_INFO
            batteryPercent = 0
            isVoltageExist = false
        }

        // Example: NOT_CHARGING/50 before and CHARGING/50 after hash differently, so isChanged
        // becomes true.
        isChanged = prevObjHashCode != hashCode()
        return isVoltageExist
    }

    override fun hashCode(): Int {
        return Objects.hash(status, batteryPercent)
    }

    /**
     * Replaces the data class equality on bleDevice alone with a comparison of all four fields,
     * while hashCode above uses only status and batteryPercent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeviceBatteryInfo
        if (isChanged != other.isChanged) return false
        if (batteryPercent != other.batteryPercent) return false
        if (bleDevice != other.bleDevice) return false
        if (status != other.status) return false
        return true
    }

    companion object {
        @Target(AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
        @StringDef(value = [STATUS_NO_BATTERY_INFO, STATUS_NOT_CHARGING, STATUS_CHARGING])
        annotation class BatteryStatusAnnotation

        const val STATUS_NO_BATTERY_INFO = "NO_BATTERY_INFO"
        const val STATUS_NOT_CHARGING = "NOT_CHARGING"
        const val STATUS_CHARGING = "CHARGING"

        const val KEY_AS = "AS"
        const val KEY_MAC = "MAC"
        /**
         * Matched against AdvertisementFormat.key; parseBatteryInfo looks up only BV, BP and DS.
         */
        const val KEY_BV = "BV"
        const val KEY_BP = "BP"
        const val KEY_DS = "DS"

        /*
         * to avoid IndexOutOfBoundsException
         * @return the substring, or a marker like OUT_OF_RANGE[5,2,len=4] when the range does not fit
         */
        private fun safeSub(str: String, startIndex: Int, length: Int)
            = if (startIndex < 0 || startIndex + length > str.length) "OUT_OF_RANGE[$startIndex,$length,len=${str.length}]"
            else str.substring(startIndex, startIndex + length)

    }
}

/**
 * False for a null receiver too.
 */
val DeviceBatteryInfo?.isCharging
    get() = this?.status == DeviceBatteryInfo.STATUS_CHARGING
