/*
 * Finishes a usage log read step by posting the result through postAndCallbackUsageLog, cleaning
 * the device log first when entries were collected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductUserRecord
import kotlinx.coroutines.delay

suspend fun ReadUsageLogUseCase.toReadUsageLogStep2(
    needDelay: Boolean,
    device: Device,
    realServicesItem: ProductUserRecord,
    realParams: ReadUsageLogUseCase.Params
) {
    // An optional 100 ms pause runs before touching the device.
    if (needDelay) {
        delay(100)
    }
    if (tempList.isNotEmpty()) {
        cleanDeviceUsageLog(device, realServicesItem) {
            // If cleaning succeeded, the post reports true. If it failed, deleteLogList is called
            // with readDateTime, and only after it completes is the post made with false.
            if (it) {
                postAndCallbackUsageLog(realParams, it)
            } else {
                deleteLogList(readDateTime) {
                    postAndCallbackUsageLog(realParams, false)
                }
            }
        }
    } else {
        // With no collected entries there is nothing to clean. needDelay is passed through as the
        // post's flag.
        postAndCallbackUsageLog(realParams, needDelay)
    }
}
