/*
 * Sends a device's purchase registration details through a use case and reports the outcome as
 * events on CommonRxBus. The first invoice entry, if present, becomes the purchase evidence
 * string, and the device's bluetooth flag picks which use case receives it. On success the device
 * list is refreshed before the success event is posted; on failure a fail event is posted, with or
 * without a message depending on the error.
 */
package com.dorrefen.foreoapp.presentation.commonevent

import android.content.Context
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.ImageUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType

internal suspend inline fun CommonEventImpl.requestUpdateDeviceInfo(userDeviceRegisterBean: UserDeviceRegisterBean, context: Context) {
    // Stays null when there is no invoice list, the list is empty, or its first entry is null or
    // empty, so the use case receives no evidence.
    var fileStr: String? = null
    val b2bInvoice = userDeviceRegisterBean.b2bInvoice
    if (b2bInvoice != null && b2bInvoice.isNotEmpty()) {
        val imgPath = b2bInvoice[0]
        if (!imgPath.isNullOrEmpty()) {
            if (!imgPath.startsWith("http")) {//非http才需要上传
                fileStr = ImageUtils.bitmapToString(imgPath)
            } else {
                // An http address is not converted and uploaded again, so an empty string is sent
                // instead of image data.
                fileStr = ""
            }
        }

    }

    // Both branches build their parameters from the same fields; only the use case differs.
    val result = if (!userDeviceRegisterBean.device.isBluetoothDevice) {
        updateNonBluetoothDeviceRegistrationInfoUseCase.invoke(UpdateNonBluetoothDeviceRegistrationInfoUseCase.Params(
                device = userDeviceRegisterBean.device,
                purchaseSource = userDeviceRegisterBean.buyChannel,
                purchaseDate = userDeviceRegisterBean.osDevileryDate?.toLong(),
                purchaseEvidenceBase64 = fileStr
                ))
    } else {
        updateDeviceRegistrationInfoUseCase.invoke(UpdateDeviceRegistrationInfoUseCase.Params(
                device = userDeviceRegisterBean.device,
                purchaseSource = userDeviceRegisterBean.buyChannel,
                purchaseDate = userDeviceRegisterBean.osDevileryDate?.toLong(),
                purchaseEvidenceBase64 = fileStr
        ))
    }
    if (result is Result.Success) {
        // The device list is refreshed before the success event goes out.
        refreshDevicesUseCase.invoke()
        CommonRxBus.send(CommonEvent(EventType.UPDATE_DEVICE_INFO_SUCCESS))
    }else if (result is Result.Failure) {
        // A network error posts the fail event with no message; any other failure attaches the
        // localized text from string resources.
        if (result.error is Error.HttpError && (result.error as Error.HttpError).isNetworkError()) {
            CommonRxBus.send(
                CommonEvent(
                    EventType.UPDATE_DEVICE_INFO_FAIL,
                )
            )
        } else {
            val errorInfo = context.getString(R.string.remove_device_update_data_filed)
            CommonRxBus.send(
                CommonEvent(
                    EventType.UPDATE_DEVICE_INFO_FAIL, errorInfo
                )
            )
        }
    }

}
