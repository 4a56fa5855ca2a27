/*
 * Builds a five-byte security-access packet from a fixed header and the last three MAC bytes, then
 * writes it to the device. When no security characteristic is known, the write is skipped and the
 * connection is treated as successful.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoapp.domain.constants.OTADeviceConstant
import kotlinx.coroutines.delay

internal class OtaWriteSecurityAccess(
    private val viewModel: OtaViewModel,
    private val bleDevice: BleDevice
) {

    suspend operator fun invoke() {
        val mac: String = bleDevice.mac
        // Indexes 3 to 5 are read below, so the converted MAC must yield at least six bytes.
        val macByte = mac.hexStringToByteArray()
        val data = ByteArray(5)
        data[0] = 0x01
        data[1] = 0xa1.toByte()
        data[2] = macByte[3]
        data[3] = macByte[4]
        data[4] = macByte[5]
        // A null characteristic, or one whose text is empty, means there is nothing to write, so
        // connection succeeds directly.
        if (viewModel.securityAccessCharacteristic == null || viewModel.securityAccessCharacteristic!!.toString()
                .isEmpty()
        ) {
            viewModel.connectedSuccess(bleDevice)
            return
        }
        // Waits 300 ms before writing; the service UUID is looked up from the characteristic UUID.
        delay(300)
        // The write result arrives in OtaSecurityAccessWriteCallback.
        BleManager.getInstance().write(
            bleDevice,
            OTADeviceConstant.getServiceUUID(
                bleDevice,
                viewModel.securityAccessCharacteristic?.uuid.toString()
            ),
            viewModel.securityAccessCharacteristic?.uuid.toString(),
            data,
            OtaSecurityAccessWriteCallback(viewModel, bleDevice)
        )
    }
}
