/*
 * Reads the stored device records, passes their name and MAC pairs to a refresh use case launched
 * in viewModelScope, and returns the stored records as read. The caller gets that list at once and
 * does not wait for the refresh.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceData
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.GetDevicesFromSharedPreferencesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.RefreshDevicesUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class ToysViewModel @Inject constructor(
    private val getDevicesFromSharedPreferencesUseCase: GetDevicesFromSharedPreferencesUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase
) : ViewModel() {

    fun getDevicesFromSharedPreferences(): ArrayList<DeviceData> {
        // The use case result must be an ArrayList at runtime, because any other List type makes
        // this cast throw.
        val deviceDataList =
            getDevicesFromSharedPreferencesUseCase.invoke(Unit) as ArrayList<DeviceData>
        val deviceList = arrayListOf<Device>()
        // Only name and mac are carried into each Device.
        deviceDataList.forEach {
            deviceList.add(Device(name = it.name, mac = it.mac))
        }
        refreshDevicesUseCase(deviceList)
        return deviceDataList
    }

    private fun refreshDevicesUseCase(deviceList: List<Device>) {
        // The launched refresh belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            refreshDevicesUseCase.invoke(RefreshDevicesUseCase.Params(deviceList))
        }
    }
}
