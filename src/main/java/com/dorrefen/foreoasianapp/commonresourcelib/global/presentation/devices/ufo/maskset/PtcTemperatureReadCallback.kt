/*
 * Reads the PTC hot and cool temperatures from the device as a hex string and parses them.
 * Out-of-range values are replaced with fixed defaults. The results are posted to the view model,
 * written back to the device, and only after that write is temperature notification started.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

class PtcTemperatureReadCallback(
    private val viewModel: GlobalUfoMaskSetViewModel,
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        val char = Utils.byte2String(data)
        // The current LiveData values are used when the string length is neither 8 nor 18 or
        // parsing throws.
        var hotTemp = viewModel.defaultHotSetEvent.value
        var coolTemp = viewModel.defaultCoolSetEvent.value
        try {
            if (char.length == 8) {
                // In the 8-character form, each 4-character half holds the value after its "01" or
                // "02" marker.
                hotTemp = Utils.hex2Decimal(char.substring(0, 4).split("01")[1])
                coolTemp = Utils.hex2Decimal(char.substring(4, 8).split("02")[1])
            } else if (char.length == 18) {
                // In the 18-character form, 6-character fields are parsed and then mapped through
                // ConstantData.getTemperatureByMap.
                hotTemp = ConstantData.getTemperatureByMap(Utils.hex2Decimal(char.substring(0, 6)
                    .split("01")[1]))
                coolTemp = ConstantData.getTemperatureByMap(Utils.hex2Decimal(char
                    .substring(6, 12).split("02")[1]))
            }
        } catch (_: Exception) {
        }

        // Hot must be 37 to 45 and cool 5 to 24. For example, a hot reading of 50 becomes 43, and
        // a cool reading of 3 becomes 18.
        if (hotTemp != null && (hotTemp > 45 || hotTemp < 37)) hotTemp = 43
        if (coolTemp != null && (coolTemp > 24 || coolTemp < 5)) coolTemp = 18
        viewModel.defaultHotSetEvent.postValue(hotTemp)
        viewModel.defaultCoolSetEvent.postValue(coolTemp)

        // Notification starts only in the write callback, after the temperatures are set.
        viewModel.writePtcTemperatureSetToUfo2AndUfo3(hotTemp, coolTemp) {
            viewModel.startPtcTemperatureNotify()
        }
    }

    override fun onReadFailure(exception: BleException) {
    }

}
