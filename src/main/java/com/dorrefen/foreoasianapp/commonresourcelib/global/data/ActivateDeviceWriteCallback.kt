/*
 * Wraps a BLE write callback so that, after the activation write succeeds, the repository records
 * the device's initialization format before the caller's callback hears of the success. Failures
 * go straight to the caller's callback without touching the repository.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatState

class ActivateDeviceWriteCallback(
    private val repository: DefaultDevicesRepository,
    private val device: Device,
    private val fromRegister: Boolean,
    private val bleDevice: CommonDevice,
    private val callback: BleWriteCallback?
) : BleWriteCallback() {
    override fun onWriteFailure(exception: BleException?) {
        callback?.onWriteFailure(exception)
    }

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
        // fromRegister wins over everything else; otherwise only isActivate == true gives Link, so
        // both false and null give LinkDeactivate.
        val initFormatState = when {
            fromRegister -> {
                InitializationFormatState.Register
            }
            bleDevice.isActivate == true -> {
                InitializationFormatState.Link
            }
            else -> {
                InitializationFormatState.LinkDeactivate
            }
        }
        repository.initializationFormat(
            device,
            initFormatState,
            bleDevice.softwareRevision.value
        ) {
            callback?.onWriteSuccess(current, total, justWrite)
        }
    }

}
