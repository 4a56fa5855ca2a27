package com.dorrefen.bluetooth.ufo

import android.content.Context
import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.dorrefen.bluetooth.DeviceCharacteristic
import com.dorrefen.bluetooth.DeviceService
import com.dorrefen.bluetooth.utils.UUIDUtils

class Ufo(
    context: Context,
    bleDevice: BleDevice
) : UfoCommon(context, bleDevice) {

    var ptcTemperatureControlCharacteristic: DeviceCharacteristic? = null
    var ptcTemperatureCharacteristic: DeviceCharacteristic? = null


    companion object {
        private val PTC_TEMPERATURE_CONTROL_UUID = UUIDUtils.characteristicUuid("")
        private val PTC_TEMPERATURE_UUID = UUIDUtils.characteristicUuid("")
    }


    /**
     * Get the PTC temperature control settings. This returns the highest hot temperature and the
     * lowest cold temperature.
     * @param callback the read callback to receive the PTC temperature control values.
     */
    fun readPtcTemperatureControl(callback: BleReadCallback) {
        read(ptcTemperatureControlCharacteristic?.uuid.toString(), callback)
    }

    /**
     * Set the PTC temperature control.
     * @param data the control bytes to write to the device to set the min and max temperatures.
     * @param callback the write callback to receive the result of the write operation.
     */
    fun writePtcTemperatureControl(data: ByteArray, callback: BleWriteCallback?) {
        write(ptcTemperatureControlCharacteristic?.uuid.toString(), data, callback)
    }

    /**
     * Listen for this UFO's PTC temperature notifications.
     */
    fun ptcTemperatureNotify(callback: BleNotifyCallback) {
        notify(ptcTemperatureCharacteristic?.uuid.toString(), callback)
    }

    fun stopPtcTemperatureNotify() {
        stopNotify(ptcTemperatureCharacteristic?.uuid.toString())
    }

    override fun onServicesDiscovered(services: List<DeviceService>) {
        for (service in services) {
            for (characteristic in service.characteristics) {
                val uuid = characteristic.uuid
                if (uuid == PTC_TEMPERATURE_CONTROL_UUID) {
                    ptcTemperatureControlCharacteristic = characteristic
                } else if (uuid == PTC_TEMPERATURE_UUID) {
                    ptcTemperatureCharacteristic = characteristic
                }
            }
        }
        super.onServicesDiscovered(services)
    }

    private fun logDebug(message: String) {
        Log.d(this.javaClass.simpleName, message)
    }
}
