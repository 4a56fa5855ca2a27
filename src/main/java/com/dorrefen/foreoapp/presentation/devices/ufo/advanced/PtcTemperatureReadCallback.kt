/*
 * Handles a PTC temperature read reply: parses hot and cool setpoints from its hex string, clamps
 * them, publishes them, writes them back to the device and starts temperature notifications.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoapp.presentation.constant.ConstantData
import com.dorrefen.foreoapp.presentation.utils.Utils
import kotlinx.coroutines.launch

/**
 * PTC temperature read call back
 */
class PtcTemperatureReadCallback(private val viewModel: UFOAdvancedViewModel) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        val str = Utils.byte2String(data)
        // The current value of the UI
        var hot = viewModel.hotSetEvent.value
        // These current values stand for other reply lengths or when parsing throws.
        var cool = viewModel.coolSetEvent.value
        try {
            if (str.length == 8) {
                // For "012B0212", "012B".split("01")[1] is "2B" and "0212".split("02")[1] is "12".
                hot = Utils.hex2Decimal(str.substring(0, 4).split("01")[1])
                cool = Utils.hex2Decimal(str.substring(4, 8).split("02")[1])

            } else if (str.length == 18) {
                // Each value takes the four hex chars after its marker and goes through
                // getTemperatureByMap; the last six chars are not read.
                hot = ConstantData.getTemperatureByMap(Utils.hex2Decimal(str.substring(0, 6).split("01")[1]))
                cool = ConstantData.getTemperatureByMap(Utils.hex2Decimal(str.substring(6, 12).split("02")[1]))
            }
        } catch (e: Exception) {
        }

        if (hot != null) {
            // Hot outside 37..45 becomes 43 and cool outside 5..24 becomes 18; a null value stays
            // null.
            if (hot > 45 || hot < 37) {
                hot = 43
            }
        }
        if (cool != null) {
            if (cool > 24 || cool < 5) {
                cool = 18
            }
        }

        viewModel.hotSetEvent.postValue(hot)
        viewModel.coolSetEvent.postValue(cool)
        viewModel.writePtcTemperatureSet(hot, cool)
        viewModel.viewModelScope.launch {
            viewModel.ptcTemperatureNotify()
        }
    }

    override fun onReadFailure(exception: BleException) {
    }
}
