/*
 * Handles a firmware revision read by decoding the bytes as UTF-8. If the text is not empty, it is
 * stored as deviceFirmwareVersion, and getLatestFirmwareVersion then runs on the IO dispatcher.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirmwareRevisionReadCallback(
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val device: Device,
    private val bleDevice: BleDevice,
) : BleReadCallback() {
    override fun onReadSuccess(data: ByteArray) {
        String(data, charset = Charsets.UTF_8).takeIf { it.isNotEmpty() }?.let { revision ->
            connectDevicesUseCase.deviceFirmwareVersion = revision

            GlobalScope.launch(Dispatchers.IO) {
                connectDevicesUseCase.getLatestFirmwareVersion(device, bleDevice)

                // The comparison runs after that call. For example, a read of "1.2.3" against a
                // stored "1.2.0" updates device info, while an equal value skips the update.
                if (device.firmware != revision) {
                    connectDevicesUseCase.updateDeviceInfo(device, revision)
                }
            }
        }
    }

    override fun onReadFailure(exception: BleException) {}
}
