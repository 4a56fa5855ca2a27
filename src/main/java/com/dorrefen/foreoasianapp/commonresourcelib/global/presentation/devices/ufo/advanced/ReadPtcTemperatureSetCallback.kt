/*
 * Handles the device's reply to a PTC temperature-set read. It parses hot and cool values from the
 * hex string, falls back to defaults when they are out of range, publishes them to the view
 * model's live data and writes them back to the device. It then starts the temperature
 * notification in a coroutine.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import kotlinx.coroutines.launch

class ReadPtcTemperatureSetCallback(private val model: GlobalUFOAdvancedViewModel) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray?) {
        val dataStr = Utils.byte2String(data)
        // The current live-data values are the starting point, so parse failures or other lengths
        // keep what was shown; either may be null.
        var hotTemp = model.hotSetEvent.value
        var coolTemp = model.coolSetEvent.value
        try {
            if (dataStr.length == 8) {
                // For "0128", splitting on "01" leaves "28", which goes to hex2Decimal; a chunk
                // with no "01" throws and is caught below.
                hotTemp = Utils.hex2Decimal(dataStr.substring(0, 4).split("01")[1])
                coolTemp = Utils.hex2Decimal(dataStr.substring(4, 8).split("02")[1])
            } else if (dataStr.length == 18) {
                // Longer replies carry 6-character chunks whose parsed value is mapped through
                // getTemperatureByMap.
                hotTemp = ConstantData.getTemperatureByMap(Utils.hex2Decimal(dataStr.substring(0, 6).split("01")[1]))
                coolTemp = ConstantData.getTemperatureByMap(Utils.hex2Decimal(dataStr.substring(6, 12).split("02")[1]))
            }
        } catch (e: Exception) {
            // Keep the current values when the data cannot be parsed
        }

        // Fall back to defaults when the values are out of range
        if (hotTemp != null && (hotTemp > 45 || hotTemp < 37)) hotTemp = 43

        // Hot is kept to 37..45 and cool to 5..24, so a hot value of 46 becomes 43; null values
        // skip the check.
        if (coolTemp != null && (coolTemp > 24 || coolTemp < 5)) coolTemp = 18

        model.hotSetEvent.postValue(hotTemp)
        model.coolSetEvent.postValue(coolTemp)

        // Whatever was published, including clamped defaults or null, is sent back to the device.
        model.writePtcTemperatureSet(hotTemp, coolTemp)

        model.viewModelScope.launch {
            model.ptcTemperatureNotify()
        }
    }

    override fun onReadFailure(exception: BleException?) {
    }
}
