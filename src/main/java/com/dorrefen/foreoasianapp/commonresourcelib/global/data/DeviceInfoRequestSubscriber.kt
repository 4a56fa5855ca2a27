/*
 * Handles the reply to a device-info-by-MAC request made for a scanned BLE device, updating
 * repository state that the scan flow reads. On failure it logs the API result, clears
 * requestSuccessFlag and branches on the tag: 422 publishes a placeholder device marked as
 * info-fetched, a device error briefly publishes the MAC, and any other tag disconnects the
 * device. On success it stops scanning, sets the flag and publishes the transformed device. Both
 * outcomes unsubscribe under the repository's hash code, and other event types are ignored.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.text.TextUtils
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DeviceInfoRequestSubscriber(private val repository: DefaultDevicesRepository, private val requestSuccessFlag: Ref.BooleanRef, private val bleDevice: CommonDevice, private val macAddress: String) : MySubscriber(){
    override fun invoke(data: CommonEvent) {
        when (data.eventType) {
            // device info request failed
            EventType.GET_DEVICE_INFO_BY_MAC_FAIL -> {
                repository.postApiRecordLog(
                    "api",
                    macAddress,
                    "Get_device_info",
                    Result.Failure(Error.InvalidDataError(data.tag))
                )
                // requestSuccessFlag is a shared Ref, so whoever created this subscriber can read
                // the outcome afterwards.
                requestSuccessFlag.element = false
                when (data.tag) {
                    "422" -> {
                        val scannedDevice = Device(
                            name = bleDevice.name,
                            mac = bleDevice.address,
                            isGetDeviceInfoFlag = true
                        )
                        repository.scannedDevices.value = scannedDevice
                        repository.cancelScan()
                    }
                    "DeviceError" -> {
                        repository.getDeviceInfoDeviceError.value = macAddress
                        GlobalScope.launch(repository.dispatchers.io) {
                            delay(500L)
                            // Reset after 500 ms so the MAC is only published briefly.
                            repository.getDeviceInfoDeviceError.value = ""
                        }
                        repository.cancelScan()
                    }
                    else -> {
                        // Only an empty tag counts as a network error, and the payload is passed
                        // on only if it is an Error, otherwise null.
                        if (TextUtils.isEmpty(data.tag)) {
                            GlobalScope.launch(repository.dispatchers.io) {
                                repository.getDeviceInfoNetworkError.value = true
                                repository.getDeviceInfoErrorEvent.value = data.`object` as? Error
                                delay(500L)
                                repository.getDeviceInfoNetworkError.value = false
                                repository.getDeviceInfoErrorEvent.value = null
                            }
                        }
                        bleDevice.disconnect()
                    }
                }
                // Unsubscribing under the same key used for success means a second reply for this
                // request is not handled here.
                unsubscribe(repository.hashCode())
            }
            // device info received
            EventType.GET_DEVICE_INFO_BY_MAC_SUCCESS -> {
                repository.cancelScan()
                requestSuccessFlag.element = true
                val device = data.`object` as? Device
                // A null or non-Device payload publishes null. Otherwise transform4Result gets a
                // one-element list, and a null first entry falls back to the untransformed device.
                repository.scannedDevices.value = device?.let {
                    val transformed = DeviceUtils.transform4Result(repository.context, listOf(it))
                    transformed[0] ?: it
                }
                repository.logDebug("Repo: Scanned device checked on API and added: " + bleDevice.name + "====" + bleDevice.address)
                unsubscribe(repository.hashCode())
            }
            else -> return
        }
    }

}
