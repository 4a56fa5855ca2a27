/*
 * Writes a serial number to a BLE device, then reads the device info back and sends it on the
 * app's Rx event bus as a hotfix request, waiting for a success or failure event in reply. The
 * caller learns the outcome only through Params.block: the device on success, or null on a write
 * failure or a reported hotfix failure.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FqcHotfixUseCase @Inject constructor(
    val globalApiRepository: GlobalApiRepository,
    private val devicesRepository: DevicesRepository
) :
    SuspendUseCase<FqcHotfixUseCase.Params, Unit>() {
    /**
     * Nothing is returned here; the outcome arrives later through params.block.
     */
    override suspend fun doWork(params: Params) {
        writeSerialNumber(params)
    }

    suspend fun writeSerialNumber(params: Params) {
        devicesRepository.writeSerialNumber(
            params.device,
            params.serialNumber,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    // The in-memory device takes the new serial only once the write is confirmed.
                    params.device.serialNumber = params.serialNumber
                    devicesRepository.readBleDeviceInfo(params.device) { fqcBleDeviceInFoModel ->
                        GlobalScope.launch {
                            // The listener is registered before the request below is sent, so it
                            // is in place when the reply comes; this instance's hash code is the
                            // key, and the same key is used to unsubscribe.
                            CommonRxBus.addCallback(
                                this@FqcHotfixUseCase.hashCode(),
                                object : MySubscriber() {
                                    // Event 22 reports the device, event 23 reports null
                                    override fun invoke(commonEvent: CommonEvent) {
                                        // Any other event is ignored and leaves the subscription
                                        // active.
                                        when (commonEvent.eventType) {
                                            EventType.FQC_HOTFIX_SUCCESS -> {
                                                params.block.invoke(params.device)
                                                unsubscribe(this@FqcHotfixUseCase.hashCode())
                                            }

                                            EventType.FQC_HOTFIX_FAIL -> {
                                                params.block.invoke(null)
                                                unsubscribe(this@FqcHotfixUseCase.hashCode())
                                            }

                                            else -> {
                                            }
                                        }
                                    }

                                }
                            )
                            // The payload of the request is the info just read back from the
                            // device.
                            CommonRxBus.send(CommonEvent(EventType.REQUEST_FQC_HOTFIX, fqcBleDeviceInFoModel))
                        }
                    }
                }

                // A failed write reports null at once; no info is read and no bus request is sent.
                override fun onWriteFailure(exception: BleException) {
                    params.block.invoke(null)
                }
            })
    }

    data class Params(
        val device: Device,
        val serialNumber: String,
        val block: (Device?) -> Unit
    )
}
