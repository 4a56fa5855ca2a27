/*
 * Registers a user's device through one of two use cases, chosen by whether the device is
 * Bluetooth, and reports the outcome on CommonRxBus. Before the call, the first invoice entry is
 * turned into an encoded image string, and the delivery date becomes the purchase time. On success
 * the device list is refreshed before the success event, carrying the returned data, is sent.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import android.text.TextUtils

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.RegisterDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.utils.ImageUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

internal suspend fun requestRegisterDevice(me: CommonEventImpl, userDeviceRegisterBean: UserDeviceRegisterBean) {
    var invoiceImage = ""
    // 只处理第一张发票图片，http 开头的已是远程地址
    userDeviceRegisterBean.b2bInvoice?.firstOrNull()?.let {
        if (!TextUtils.isEmpty(it)) {
            // An entry starting with http is not converted, so invoiceImage stays empty; a null
            // conversion result also leaves it empty.
            if(!it.startsWith("http")) {
                invoiceImage = ImageUtils.bitmapToString(it) ?: ""
            }
        }
    }
    val osDeliveryDate = userDeviceRegisterBean.osDevileryDate
    var purchaseDateLong: Long? = null
    // A null delivery date passes a null purchase time to either use case.
    purchaseDateLong = osDeliveryDate?.toLong()

    // Only the Bluetooth path sends the serial number.
    val registeredResult = if (!userDeviceRegisterBean.device.isBluetoothDevice) {
        me.registerNonBluetoothDevice.invoke(RegisterNonBluetoothDevice.Params(userDeviceRegisterBean.device, userDeviceRegisterBean.buyChannel, purchaseDateLong, invoiceImage))
    } else {
        me.registerDeviceUseCase.invoke(RegisterDeviceUseCase.Params(userDeviceRegisterBean.device, userDeviceRegisterBean.buyChannel, purchaseDateLong, invoiceImage, userDeviceRegisterBean.sn))
    }

    when (registeredResult) {
        is Result.Failure -> {
            when (val error = registeredResult.error) {
                is Error.HttpError -> {
                    when (error.code) {
                        // HTTP 422 is sent with the payload "422" so subscribers can tell it
                        // apart; every other failure sends the fail event with no payload.
                        422 -> CommonRxBus.send(CommonEvent(EventType.REGISTER_DEVICE_FAIL, "422"))
                        else -> CommonRxBus.send(CommonEvent(EventType.REGISTER_DEVICE_FAIL))
                    }
                }

                else -> CommonRxBus.send(CommonEvent(EventType.REGISTER_DEVICE_FAIL))
            }
        }
        is Result.Success -> {
            // The refresh is called before the success event is sent.
            me.refreshDevicesUseCase()
            CommonRxBus.send(CommonEvent(EventType.REGISTER_DEVICE_SUCCESS, registeredResult.data))
        }
    }
}
