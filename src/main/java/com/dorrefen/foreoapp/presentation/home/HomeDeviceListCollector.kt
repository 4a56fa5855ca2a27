/*
 * Receives each DeviceList a flow emits and passes network or cache lists to the HomeViewModel,
 * with a flag telling whether the list came from cache.
 */
package com.dorrefen.foreoapp.presentation.home

import android.util.Log
import com.dorrefen.common.model.DeviceList
import com.dorrefen.common.model.DeviceListSource
import kotlinx.coroutines.flow.FlowCollector

private class HomeDeviceListCollector(
    private val model: HomeViewModel
) : FlowCollector<DeviceList> {
    override suspend fun emit(devicesList: DeviceList) {
        // Logs the list size and the source name for each emission.
        Log.d("devNorverex0", "devices=${devicesList.list.size} from=${devicesList.from.name}")
        when (devicesList.from) {
            // The second argument is true only for Cache; any other source is ignored and leaves
            // the home list unchanged.
            DeviceListSource.Net, DeviceListSource.Cache -> model.refreshHomeDeviceList(
                devicesList.list,
                devicesList.from == DeviceListSource.Cache
            )
            else -> Unit
        }
    }
}
