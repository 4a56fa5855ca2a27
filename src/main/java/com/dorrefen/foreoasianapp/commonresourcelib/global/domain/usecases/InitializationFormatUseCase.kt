/*
 * Writes a product's initialization values to a Bluetooth device and reports completion through a
 * callback. doWork first finds the target device and stores it in baseDevice, by MAC address when
 * one is set, otherwise by the first configured Bluetooth name that resolves to a device.
 * initializationFormat then reads that field. The entries come from the locally stored product
 * type data for the given firmware revision and are filtered by the requested state. One write is
 * issued per entry, and finishCallback runs once the last entry's write reports back, or at once
 * when no entry applies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductFirmwareVersionListBean
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InitializationFormatUseCase @Inject constructor(
    private val bluetoothProvider: BluetoothProvider,
    @ApplicationContext private val context: Context
) : SuspendUseCase<InitializationFormatUseCase.Params, Unit>() {

    /**
     * Holds the device from the latest lookup. In the name-based path it is replaced only when a
     * name resolves, so otherwise it keeps whatever it held before.
     */
    var baseDevice: BaseDevice? = null

    override suspend fun doWork(params: Params): Unit {

        if (params.device.mac?.isNotBlank() == true) {
            baseDevice = bluetoothProvider.getDevice(params.device)
        } else {
            // Use the first known bluetooth name that resolves to a device
            context.readProductTypeBeanFromLocal(
                params.device.osProductId
            )?.productBluetoothName?.firstNotNullOfOrNull {
                bluetoothProvider.getBleDeviceByName(it)
            }?.let { baseDevice = it }
        }

        initializationFormat(params)
    }

    private fun initializationFormat(params: Params) {
        context.readProductTypeBeanFromLocal(
            params.device.osProductId
        )?.productFirmwareVersionList?.find { it.softwareVersion == params.firmwareRevision }?.initializationFormat?.filter {
            it.register != null && it.link != null
        }?.filter {
            // LinkDeactivate and Register keep entries whose register is 1; every other state
            // keeps entries whose link is 1.
            when (params.initializationFormatState) {
                is InitializationFormatState.LinkDeactivate,
                is InitializationFormatState.Register -> {
                    it.register == 1
                }

                else -> {
                    it.link == 1
                }
            }
        }.let { list ->
            if (list.isNullOrEmpty()) {
                params.finishCallback.invoke()
            } else {
                // All writes are issued in this loop without waiting for each other, and
                // completion is tied to the last index only. With three entries, the callback for
                // index 2, whether success or failure, fires finishCallback even if earlier writes
                // are still pending. With no device, each index is walked at once and index 2
                // finishes immediately.
                list.forEachIndexed { index, initializationFormat ->
                    if (baseDevice == null) {
                        finishInitialization(index, list, params)
                    } else {
                        baseDevice?.write(
                            UUIDUtils.characteristicUuid(initializationFormat.uuid).toString(),
                            hexStringToByteArray(initializationFormat.value),
                            true,
                            object : BleWriteCallback() {
                                override fun onWriteSuccess(
                                    current: Int,
                                    total: Int,
                                    justWrite: ByteArray?
                                ) {
                                    finishInitialization(index, list, params)
                                }

                                override fun onWriteFailure(exception: BleException?) {
                                    finishInitialization(index, list, params)
                                }
                            }, false,
                            if (initializationFormat.validate == 1) 5 else 0
                        )
                    }
                }
            }
        }
    }

    private fun finishInitialization(
        index: Int,
        list: List<ProductFirmwareVersionListBean.InitializationFormat>,
        params: Params
    ) {
        if (index == list.size - 1) {
            params.finishCallback.invoke()
        }
    }

    data class Params(
        val device: Device,
        val initializationFormatState: InitializationFormatState, val firmwareRevision: String,
        val finishCallback: () -> Unit
    )
}
