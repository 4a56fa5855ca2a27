/*
 * Provides a view model that takes one location fix, logs device analytics events tagged with the
 * latest coordinates, and writes hex commands to a connected BLE device. requestSingleLocation
 * fills locationInfo, which fbLogEvent reads when an event is sent. Events logged before a fix
 * arrives therefore carry null longitude and latitude. write checks the connection through
 * BleManager before asking DevicesRepository for the device object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HowToUseV2ViewModel @Inject constructor(
    private val context: Context,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val devicesRepository: DevicesRepository,
    private val faq202Repository: Faq202Repository,
) : ViewModel() {
    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                // 获取到经纬度
                val lon = location.longitude
                val lat = location.latitude
                // Each callback replaces the previous value, so locationInfo holds only the most
                // recent fix.
                locationInfo.value = DorrefenLocation(lon, lat)
            }
        })
    }

    fun logEvent(
        productTypeBean: ProductTypeBean?,
        eventName: String?,
        device: Device?,
    ) {
        // productTypeBean only gates the call and is not passed on. A null bean, or a null device
        // in fbLogEvent, drops the event without logging.
        if (productTypeBean != null) {
            fbLogEvent(device, eventName)
        }
    }

    private fun fbLogEvent(device: Device?, eventName: String?) {
        if (device != null) {
            // Runs on the IO dispatcher in viewModelScope, so a pending log is cancelled if the
            // view model is cleared first. The coordinates are read inside the coroutine, at the
            // time it runs.
            viewModelScope.launch(Dispatchers.IO) {
                FbAnalyzeUtils.fbDeviceLogEvent(device, locationInfo.value?.longitude, locationInfo.value?.latitude, eventName, true)
            }

        }
    }

    fun isConnected(device: Device): Boolean {
        return BleManager.getInstance().isConnected(device.mac)
    }

    fun write(device: Device, uuid: String?, hexString: String?) {
        // Does nothing unless the device's MAC is connected and both uuid and hexString are given.
        // A null result from getBleDevice also skips the write, and no error reaches the caller in
        // either case.
        if (isConnected(device) && uuid != null && hexString != null) {
            val bleDevice = devicesRepository.getBleDevice(device)
            bleDevice?.let {
                it.write(
                    UUIDUtils.characteristicUuid(uuid),
                    hexString.hexStringToByteArray()
                )
            }
        }
    }

    fun allFunctionsOff(device: Device) {
        // GlobalScope is not tied to this view model, so the call keeps running after the view
        // model is cleared.
        GlobalScope.launch {
            faq202Repository.allFunctionsOff(device)
        }
    }

}
