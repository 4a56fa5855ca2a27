/*
 * Reads OTA-related device state for screens, namely the target firmware version from the upgrade
 * log and a battery percentage over BLE. Both battery readers subscribe a notify callback, then
 * suspend on one shared channel until that callback sends a parsed value, or 0 after repeated
 * failures. They also share the retry counter and reset the global GlobalOtaViewModel.BATTERY
 * value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.OtaUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class GlobalDeviceOtaViewModel @Inject constructor(
    val defaultOtaRepository: OtaRepository,
    private val ufoDeviceRepository: UFORepository
) : ViewModel() {
    //<editor-fold desc="Ota">
    suspend fun readNewVersion(mac: String?): String? {
        // A null or blank mac returns null without querying, as does a missing log entry.
        if (mac.isNullOrBlank()) return null
        val upgradeLogInfoDomain = defaultOtaRepository.queryFirmwareUpgradeLog(mac)
        return upgradeLogInfoDomain?.targetOtaVersion
    }
    suspend fun readBatteryPercentage(bleDevice: BleDevice): Int {
        // Cleared first, so a failed read leaves 0 rather than an older reading.
        GlobalOtaViewModel.BATTERY = 0
        val callback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {}

            override fun onNotifyFailure(exception: BleException?) {
                // The count is checked before the launched retry increments it, so failures go 0,
                // 1, 2 (retried) and then 3, which sends 0.
                if (readBatteryCount < 3) {
                    // Captures this callback so the retry resubscribes with the same handler.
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
                // Notifications stop after the first value, so only one reading is delivered per
                // call.
                OTADeviceConstant.stopNotifyBatteryPercentage(bleDevice)
                readBatteryCount = 0
                val dataStr = OtaUtils.byte2String(data)
                // Characters up to and including space are trimmed and the rest is read as hex, so
                // "4B" gives 75.
                val battery = dataStr.trim { it <= ' ' }.toInt(16)
                GlobalOtaViewModel.BATTERY = battery
                batteryPercentageResultChannel.trySend(battery)
            }
        }
        OTADeviceConstant.notifyBatteryPercentage(bleDevice, callback)
        // Suspends until either callback path sends a value.
        return batteryPercentageResultChannel.receive()
    }

    var readBatteryCount = 0
    /**
     * A value sent while no call is waiting stays buffered for the next receive.
     */
    val batteryPercentageResultChannel = Channel<Int>(Channel.BUFFERED)

    suspend fun readUfoBatteryPercentage(device: Device): Int {
        GlobalOtaViewModel.BATTERY = 0
        val callback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {}

            override fun onNotifyFailure(exception: BleException?) {
                if (readBatteryCount < 3) {
                    val callback = this
                    viewModelScope.launch {
                        readBatteryCount++
                        delay(500)
                        ufoDeviceRepository.batteryLevelNotifications(device, callback)
                    }
                } else {
                    readBatteryCount = 0
                    batteryPercentageResultChannel.trySend(0)
                }
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // The stop is launched rather than awaited, so parsing and sending go ahead
                // without waiting for it.
                viewModelScope.launch {
                    ufoDeviceRepository.stopBatteryLevelNotifications(device)
                }
                readBatteryCount = 0
                val dataStr = OtaUtils.byte2String(data)
                val battery = dataStr.trim { it <= ' ' }.toInt(16)
                GlobalOtaViewModel.BATTERY = battery
                batteryPercentageResultChannel.trySend(battery)
            }

        }
        ufoDeviceRepository.batteryLevelNotifications(device, callback)
        return batteryPercentageResultChannel.receive()
    }
    //</editor-fold>
}
