/*
 * Turns a JSON string into a DeviceCareBean and publishes it through inflateUiDataLiveData.
 * parseData takes the first element of the parsed list, builds up to three StepBean entries from
 * paired image and content fields when the bean has no step list, then sorts the steps by order
 * before posting. Any exception leaves the LiveData unchanged, and because the value is set
 * directly, parseData must run on the main thread.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.devicecare

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.common.utils.GsonUtil
import javax.inject.Inject

class GlobalDeviceCareViewModel @Inject constructor() : ViewModel() {
    val inflateUiDataLiveData = MutableLiveData<DeviceCareBean>()

    fun parseData(dataStr: String) {
        try {
            // The JSON must be a list and only its first element is used; a null result or an
            // empty list throws and lands in the catch below.
            val deviceCareBean =
                GsonUtil.jsonToList(dataStr, DeviceCareBean::class.java)!![0] as DeviceCareBean
            // Build the steps from the legacy image/content fields when no step list was given
            if (deviceCareBean.step.isNullOrEmpty()) {
                val stepList = mutableListOf<StepBean>()
                // Each legacy step needs both its image and its content key, and its order is
                // fixed at 0, 1 or 2. For example, if image2, ContentStep1ValueKey, image4 and
                // ContentStep3ValueKey are set but image3 is empty, the list holds orders 0 and 2.
                if (!TextUtils.isEmpty(deviceCareBean.image2) && !TextUtils.isEmpty(deviceCareBean.ContentStep1ValueKey)) {
                    stepList.add(
                        StepBean(
                            0,
                            deviceCareBean.image2,
                            deviceCareBean.ContentStep1ValueKey
                        )
                    )
                }
                if (!TextUtils.isEmpty(deviceCareBean.image3) && !TextUtils.isEmpty(deviceCareBean.ContentStep2ValueKey)) {
                    stepList.add(
                        StepBean(
                            1,
                            deviceCareBean.image3,
                            deviceCareBean.ContentStep2ValueKey
                        )
                    )
                }
                if (!TextUtils.isEmpty(deviceCareBean.image4) && !TextUtils.isEmpty(deviceCareBean.ContentStep3ValueKey)) {
                    stepList.add(
                        StepBean(
                            2,
                            deviceCareBean.image4,
                            deviceCareBean.ContentStep3ValueKey
                        )
                    )
                }
                deviceCareBean.step = stepList
            }
            // Steps taken from the JSON may arrive in any order; sortedBy keeps steps with equal
            // order in their input order.
            deviceCareBean.step = deviceCareBean.step?.sortedBy { it.order }
            inflateUiDataLiveData.value = deviceCareBean
        } catch (e: Exception) {
        }
    }
}
