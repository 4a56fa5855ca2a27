/*
 * Reads a device's battery value over BLE and reports it to a callback as a pair of the decoded
 * read data and an optional battery string. When the chosen characteristic exists on the connected
 * device, it subscribes to notifications and reports once, on the first non-empty value. Otherwise
 * it reports at once with a null second element. A failed read reports null instead of a pair.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils

class BatteryReadCallback(
    private val device: Device,
    private val viewModel: GlobalAllDevicesViewModel,
    private val block: (Pair<String, String?>?) -> Unit
) :
    BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        val value = String(data, Charsets.UTF_8)
        // UFO devices use a different characteristic id, and the same id is later passed to both
        // notify and stop-notify.
        val characteristicUuid = if (device.isUFO()) {
            "0a00"
        } else {
            "2a19"
        }
        val uuid = UUIDUtils.characteristicUuid(characteristicUuid)
        val bleDevice = viewModel.devicesRepository.getBleDevice(device)
        // A non-blank service UUID means a service on the device holds the characteristic, so
        // notifications can be subscribed.
        if (!BaseDevice.getServiceUUID(bleDevice?.bleDevice, uuid.toString()).isNullOrBlank()) {
            //已連接情況
            GlobalOtaViewModel.BATTERY = 0
            var batteryTemporary: String? = null
            viewModel.devicesRepository.notifyBatteryInfo(device, characteristicUuid) {
                // The guard lets only the first non-empty notification through, so the block runs
                // once even if more values arrive before the stop takes effect.
                if (batteryTemporary.isNullOrEmpty() && !it.isNullOrEmpty()) {
                    GlobalOtaViewModel.BATTERY = Utils.hex2Decimal(it)
                    batteryTemporary = it
                    block(Pair(value, batteryTemporary))
                    // 不再监听
                    viewModel.devicesRepository.stopNotifyBatteryInfo(device, characteristicUuid)
                }
            }
        } else {
            //未連接
            block(Pair(value, null))
        }
    }

    override fun onReadFailure(exception: BleException?) {
        block(null)
    }
}
