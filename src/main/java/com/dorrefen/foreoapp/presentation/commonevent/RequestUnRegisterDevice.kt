/*
 * Unregisters a device through the non-Bluetooth use case or the unregister-and-deactivate use
 * case, chosen by whether it is Bluetooth, and publishes the result on CommonRxBus. Connection
 * errors and HTTP errors that report a network problem send the fail event with no message. Other
 * HTTP errors and all other errors attach the localized remove-failed text from the given context.
 * On success the device list is refreshed first.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import android.content.Context

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

internal suspend fun requestUnRegisterDevice(me: CommonEventImpl, device: Device, context: Context) {
    val unRegisteredResult = if (!device.isBluetoothDevice) {
        me.unregisterNonBluetoothDeviceUseCaseUseCase.invoke(UnregisterNonBluetoothDeviceUseCase.Params(device))
    } else {
        me.unregisterAndDeactivateDeviceUseCase.invoke(UnregisterAndDeactivateDeviceUseCase.Params(device))
    }
    when (unRegisteredResult) {
        is Result.Failure -> {
            when (val error = unRegisteredResult.error) {
                is Error.ConnectionError -> {
                    CommonRxBus.send(CommonEvent(EventType.UNREGISTER_DEVICE_FAIL))
                }

                is Error.HttpError -> {
                    // A network-type HTTP error is handled like a connection error, so it carries
                    // no message text.
                    when {
                        error.isNetworkError() -> CommonRxBus.send(CommonEvent(EventType.UNREGISTER_DEVICE_FAIL))
                        else -> CommonRxBus.send(
                            CommonEvent(
                                EventType.UNREGISTER_DEVICE_FAIL,
                                context.getString(R.string.remove_device_failed)
                            )
                        )
                    }
                }

                else -> CommonRxBus.send(
                    CommonEvent(
                        EventType.UNREGISTER_DEVICE_FAIL,
                        context.getString(R.string.remove_device_failed)
                    )
                )
            }
        }

        is Result.Success -> {
            // The refresh is called before the success event goes out.
            me.refreshDevicesUseCase()
            CommonRxBus.send(CommonEvent(EventType.UNREGISTER_DEVICE_SUCCESS))
        }
    }
}
