/*
 * Reads OTA data for one BLE device: the target firmware version from the repository's upgrade
 * log, and the battery level from a BLE notification. The notify callbacks pass their result to
 * the suspended caller through a buffered channel, and failed notify attempts are retried on the
 * view model's scope.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import com.dorrefen.foreoapp.domain.repository.OtaRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceOtaViewModel @Inject constructor(
    val defaultOtaRepository: OtaRepository
) : ViewModel() {

    var readBatteryCount = 0

    /**
     * Buffered, so trySend from the callbacks puts the value in without suspending, and receive
     * later takes it out.
     */
    val batteryPercentageResultChannel = Channel<Int>(Channel.BUFFERED)

    /**
     * A null or blank mac returns null without querying; otherwise the result is null when no
     * upgrade log exists.
     */
    suspend fun readNewVersion(mac: String?): String? {
        if (mac.isNullOrBlank()) return null
        val firmwareUpgradeLog = defaultOtaRepository.queryFirmwareUpgradeLog(mac)
        return firmwareUpgradeLog?.targetOtaVersion
    }

    suspend fun readBatteryPercentage(
        bleDevice: BleDevice
    ): Int {
        // Cleared first, so the shared value stays 0 until a reading arrives.
        OtaViewModel.BATTERY = 0
        OTADeviceConstant.notifyBatteryPercentage(bleDevice, object : BleNotifyCallback() {
            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException) {
                // Retry a few times before reporting the error value
                if (readBatteryCount < 3) {
                    val callback = this
                    viewModelScope.launch {
                        // The count lives on the view model and is reset once a read finishes.
                        readBatteryCount++
                        delay(500)
                        OTADeviceConstant.notifyBatteryPercentage(bleDevice, callback)
                    }
                } else {
                    readBatteryCount = 0
                    batteryPercentageResultChannel.trySend(OtaConstants.READ_BATTERY_ERROR_VALUE)
                }
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                OTADeviceConstant.stopNotifyBatteryPercentage(bleDevice)
                readBatteryCount = 0
                val value = OtaUtils.byte2String(data)
                // The trimmed text is parsed as hexadecimal, e.g. "4B" gives 75; text that is not
                // hex throws NumberFormatException.
                val batteryHex = value.trim().toInt(16)
                OtaViewModel.BATTERY = batteryHex
                batteryPercentageResultChannel.trySend(batteryHex)
            }
        })
        // Suspends until a callback sends either the reading or the error value.
        return batteryPercentageResultChannel.receive()
    }
}
