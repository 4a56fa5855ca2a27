/*
 * Decodes a JSON array string into DeviceCareBean items and publishes the first item through
 * inflateUiDataLiveData for observers to render.
 */
package com.dorrefen.foreoapp.presentation.devices.devicecare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrefen.common.utils.GsonUtil
import javax.inject.Inject

class DeviceCareViewModel @Inject constructor() : ViewModel() {

    val inflateUiDataLiveData = MutableLiveData<DeviceCareBean>()

    fun parseData(dataStr: String) {
        try {
            val dataList = GsonUtil.jsonToList(dataStr, DeviceCareBean::class.java) as List<DeviceCareBean>
            // The value setter must run on the main thread. An empty list or any thrown exception
            // is caught, so nothing is posted.
            inflateUiDataLiveData.value = dataList[0]
        } catch (ex: Exception) {}
    }

}
