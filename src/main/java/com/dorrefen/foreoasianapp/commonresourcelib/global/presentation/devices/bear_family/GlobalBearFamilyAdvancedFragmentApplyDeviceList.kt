/*
 * Merges a freshly fetched device list into the fragment's current device. Then, on the main
 * thread, it hides the loader and either reinitialises from the view model's device or copies
 * subscription data and refreshes the view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.util.Log

import com.dorrefen.common.model.Device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GlobalBearFamilyAdvancedFragment.applyDeviceList(deviceList: List<Device>?) {
    val matchedDevice = deviceList?.firstOrNull { it.serialNumber == device.serialNumber }
    // A null list or no serial-number match asks findDevice whether to switch devices, and a match
    // skips that check.
    val fixState = if (matchedDevice == null) {
        mViewModelGlobal.findDevice(deviceList)
    } else {
        false
    }

    withContext(Dispatchers.Main) {
        hideFullScreenLoading()

        if (fixState) {
            device = mViewModelGlobal.device
            Log.d("treatment.bear","observe-->productId:"+device.osProductId+
                    " serialNumber:"+device.serialNumber+" isSubscription:"+device.isSubscription)

            mViewModelGlobal.bearArgs?.let {
                actionType = it.targetIndex
                actionData = it.targetResourceValue
            }

            init()
        } else {
            // With no match and fixState false, only the loader is hidden.
            matchedDevice?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
                parseRefreshView()
            }
        }
    }
}
