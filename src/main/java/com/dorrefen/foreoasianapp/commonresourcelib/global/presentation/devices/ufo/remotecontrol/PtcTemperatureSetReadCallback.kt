/*
 * Reads the stored heating and cooling setpoints over BLE and parses them from hex text. It clamps
 * each into range, then posts both to the view model and writes them back to the device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.remotecontrol

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

internal class PtcTemperatureSetReadCallback(private val viewModel: GlobalUfoRemoteControlViewModel) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray?) {
        val hexStr = Utils.byte2String(data)
        // These current values are kept if parsing throws or if the text is neither 8 nor 18
        // characters long.
        var hot = viewModel.defaultHotSetEvent.value
        var cool = viewModel.defaultCoolSetEvent.value
        try {
            if (hexStr.length == 8) {
                // With no "01" marker, [1] is out of range and the catch keeps the earlier values.
                hot = Utils.hex2Decimal(hexStr.substring(0, 4).split("01")[1])
                cool = Utils.hex2Decimal(hexStr.substring(4, 8).split("02")[1])
            } else if (hexStr.length == 18) {
                hot = ConstantData.getTemperatureByMap(Utils.hex2Decimal(hexStr.substring(0, 6).split("01")[1]))
                cool = ConstantData.getTemperatureByMap(Utils.hex2Decimal(hexStr.substring(6, 12).split("02")[1]))
            }
        } catch (e: Exception) {
        }
        // Out-of-range values reset to defaults, so a hot of 46 becomes 43; null passes through
        // unchanged.
        if (hot != null && (hot > 45 || hot < 37)) {
            hot = 43
        }
        if (cool != null && (cool > 24 || cool < 5)) {
            cool = 18
        }
        viewModel.defaultHotSetEvent.postValue(hot)
        viewModel.defaultCoolSetEvent.postValue(cool)
        viewModel.writePtcTemperatureSet(hot, cool)
    }

    override fun onReadFailure(exception: BleException?) {
    }
}
