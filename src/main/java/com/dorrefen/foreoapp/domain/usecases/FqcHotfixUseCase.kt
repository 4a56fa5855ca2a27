/*
 * Writes a serial number to a BLE device, reads the device's info back, and submits that info to a
 * remote call, reporting the outcome through the caller's block. doWork only hands off to
 * writeSerialNumber, which returns once the write is started; the real result arrives later on a
 * callback. The block gets the device on a confirmed remote success, and null on write failure,
 * remote failure or a negative answer.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.DevicesRepository
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FqcHotfixUseCase @Inject constructor(
    val globalApiRepository: GlobalApiRepository,
    private val devicesRepository: DevicesRepository
) : SuspendUseCase<FqcHotfixUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val serialNumber: String,
        val block: (Device?) -> Unit
    )

    override suspend fun doWork(params: Params) {
        writeSerialNumber(params)
    }

    suspend fun writeSerialNumber(params: Params) {
        devicesRepository.writeSerialNumber(params.device, params.serialNumber, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                // The serial number is set in memory only after the write succeeds, so the device
                // later passed to the block carries the new value.
                params.device.serialNumber = params.serialNumber
                devicesRepository.readBleDeviceInfo(params.device) { fqcBleDeviceInFoModel ->
                    GlobalScope.launch {
                        var result = globalApiRepository.doGlobalFqcHotfix(fqcBleDeviceInFoModel)
                        when (result) {
                            is Result.Success -> {
                                // Both flags must be true; if either is false or null, the block
                                // gets null even though the call itself succeeded.
                                if (result.data?.success == true && result.data?.data == true) {
                                    params.block(params.device)
                                } else {
                                    params.block(null)
                                }
                            }
                            is Result.Failure -> {
                                params.block(null)
                            }
                        }
                    }
                }
            }

            override fun onWriteFailure(exception: BleException) {
                params.block(null)
            }
        })
    }
}
