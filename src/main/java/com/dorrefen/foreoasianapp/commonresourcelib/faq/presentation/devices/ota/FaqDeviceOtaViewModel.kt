/*
 * Reads the stored target firmware version for a device and reads its battery level through a BLE
 * notification. readBatteryPercentage subscribes with a callback and then suspends on a buffered
 * channel. It resumes when a callback sends either the parsed level or 0 once the retries are used
 * up. The retry counter is shared across calls and is reset on either outcome. The level is also
 * written to GlobalOtaViewModel.BATTERY.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class FaqDeviceOtaViewModel @Inject constructor(
    val defaultOtaRepository: OtaRepository
) : ViewModel() {

    /**
     * Target OTA version from the stored firmware upgrade log, null for a blank MAC
     */
    suspend fun readNewVersion(mac: String?): String? {
        return if (mac.isNullOrBlank()) {
            null
        } else defaultOtaRepository.queryFirmwareUpgradeLog(mac)?.targetOtaVersion
    }


    /**
     * Counts subscription retries across callback invocations and is shared by every call.
     */
    var readBatteryCount = 0

    /**
     * Being buffered, trySend from the BLE callbacks can deliver a value before receive is
     * waiting.
     */
    val batteryPercentageResultChannel =
        Channel<Int>(Channel.BUFFERED)

    suspend fun readBatteryPercentage(bleDevice: BleDevice): Int {
        // Reset, so the global value reads 0 until a notification arrives.
        GlobalOtaViewModel.BATTERY = 0
        OTADeviceConstant.notifyBatteryPercentage(bleDevice, object : BleNotifyCallback() {
            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException) {
                // Counts 0, 1 and 2 each retry after 500 ms with the same callback; the failure
                // seen at count 3 resets the counter and reports 0.
                if (readBatteryCount < 3) {
                    val callback = this
                    viewModelScope.launch {
                        readBatteryCount++
                        delay(500)
                        OTADeviceConstant.notifyBatteryPercentage(bleDevice, callback)
                    }
                } else {
                    readBatteryCount = 0
                    batteryPercentageResultChannel.trySend(0)
                }
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // Stops notifying after the first value, so each call handles one reading.
                OTADeviceConstant.stopNotifyBatteryPercentage(bleDevice)
                readBatteryCount = 0
                // battery level arrives as a hex string
                var battery = OtaUtils.byte2String(data).trim { it <= ' ' }.toInt(16)
                GlobalOtaViewModel.BATTERY = battery
                batteryPercentageResultChannel.trySend(battery)
            }
        })
        return batteryPercentageResultChannel.receive()
    }
}
