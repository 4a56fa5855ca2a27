/*
 * For a Ufo2 device, reads the hot and cool PTC temperature settings over BLE, then parses and
 * clamps them, publishes them to the view model, writes them back to the device and then starts
 * temperature notifications. A Ufo device starts notifications at once, and any other type does
 * nothing.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.presentation.constant.ConstantData
import com.dorrefen.foreoapp.presentation.utils.Utils

/**
 * 读取 PTC 温度设定（UFO2 设备）；UFO 设备直接开始温度通知。
 */
internal suspend fun readPtcTemperatureSet(model: UfoMaskSetViewModel) {
    if (model.device.deviceType == DeviceType.Ufo2) {
        val callback = object : BleReadCallback() {
            override fun onReadSuccess(data: ByteArray) {
                // The current values are the fallback: a reply of any length other than 8 or 18
                // characters leaves them unchanged, and they stay null if never set.
                var temperatureHot: Int? = model.hotSetEvent.value
                var temperatureCool: Int? = model.coolSetEvent.value
                val readString = Utils.byte2String(data)
                try {
                    if (readString.length == 8) {
                        // Each 4-character chunk is split on its tag and the part after it is
                        // converted, so "012B0212" gives "2B" for hot and "12" for cool; a chunk
                        // without its tag throws, and the catch keeps whatever was already parsed.
                        var tempString = readString.substring(0, 4)
                        temperatureHot = Utils.hex2Decimal(
                            tempString.split("01")[1]
                        )
                        tempString = readString.substring(4, 8)
                        temperatureCool = Utils.hex2Decimal(
                            tempString.split("02")[1]
                        )
                    } else if (readString.length == 18) {
                        // The 18-character form uses only the first 12 characters, in 6-character
                        // chunks, and maps each converted number through
                        // ConstantData.getTemperatureByMap.
                        var tempString = readString.substring(0, 6)
                        temperatureHot = ConstantData.getTemperatureByMap(
                            Utils.hex2Decimal(
                                tempString.split("01")[1]
                            )
                        )
                        tempString = readString.substring(6, 12)
                        temperatureCool = ConstantData.getTemperatureByMap(
                            Utils.hex2Decimal(
                                tempString.split("02")[1]
                            )
                        )
                    }
                } catch (e: Exception) {
                    // ignore
                }
                // 超出范围时使用默认温度
                if (temperatureHot != null) {
                    // Out-of-range values are reset, so hot 46 becomes 43 and cool 3 becomes 18; a
                    // null value is published and written as null.
                    if (temperatureHot > 45 ||
                        temperatureHot < 37
                    ) temperatureHot = 43
                }
                if (temperatureCool != null) {
                    if (temperatureCool > 24 ||
                        temperatureCool < 5
                    ) temperatureCool = 18
                }
                model.hotSetEvent.postValue(temperatureHot)
                model.coolSetEvent.postValue(temperatureCool)
                model.writePtcTemperatureSetToUfo2(temperatureHot, temperatureCool)
                // Notifications start only after the settings are written back, so a read failure
                // leaves them unstarted.
                model.startPtcTemperatureNotify()
            }

            override fun onReadFailure(exception: BleException) {}
        }
        model.ufo2DeviceRepository.readPtcTemperatureSet(model.device, callback)
    } else if (model.device.deviceType == DeviceType.Ufo) {
        model.startPtcTemperatureNotify()
    }
}
