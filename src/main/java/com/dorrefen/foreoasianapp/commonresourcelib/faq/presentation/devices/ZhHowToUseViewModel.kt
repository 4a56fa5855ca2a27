/*
 * Keeps the latest one-shot device location and attaches it to device analytics events.
 * requestSingleLocation asks LocationUtils for a single fix and stores it in locationInfo.
 * fbLogEvent reads locationInfo only when the event is sent, so an event logged before any fix
 * arrives carries null longitude and latitude. Events are sent on the IO dispatcher inside
 * viewModelScope.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ZhHowToUseViewModel @Inject constructor(
    private val context: Context,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {
    /**
     * Holds the most recent fix; it stays null until the listener's first callback, and each later
     * request overwrites it.
     */
    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    /**
     * Nothing is stored or logged until LocationUtils calls the listener, so callers should
     * request early if events need coordinates.
     */
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(
            context,
            object : DorrefenLocationListener() {
                override fun onLocationChanged(location: Location) {
                    // DorrefenLocation takes longitude first, then latitude.
                    locationInfo.value = DorrefenLocation(location.longitude, location.latitude)
                }
            }
        )
    }

    /**
     * productTypeBean only acts as a gate: nothing is logged when it is null, or when device is
     * null further down.
     */
    fun logEvent(productTypeBean: ProductTypeBean?, eventName: String?, device: Device?){
        if (productTypeBean != null) {
            fbLogEvent(device,eventName)
        }
    }

    private fun fbLogEvent(currentDevice: Device?, eventName: String?) {
        if(currentDevice != null)
            // The launch is tied to viewModelScope, so work not yet finished is cancelled when the
            // ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                FbAnalyzeUtils.fbDeviceLogEvent(
                    currentDevice,
                    locationInfo.value?.longitude,
                    locationInfo.value?.latitude,
                    eventName,
                    true
                )
            }
    }
}
