/*
 * Reconciles the fragment's device with a freshly loaded device list, then updates the UI on the
 * main thread. If no entry shares its serial number, the view model's findDevice decides, and a
 * positive result adopts the view model's device, copies the target index and resource value into
 * lunaArgs, and reruns initData.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.util.Log
import com.dorrefen.common.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GlobalLuna3TreatmentFragment.loadDeviceList(deviceList: MutableList<Device>?) {
    val tempLunaList = deviceList
    var device = tempLunaList?.firstOrNull {
        it.serialNumber == this@loadDeviceList.device.serialNumber
    }
    var isFound = false
    if (device == null) {
        // A null view model leaves isFound false.
        isFound = mViewModelGlobal?.findDevice(tempLunaList)?: false
    }
    //更新UI,一定要在主线程更新
    withContext(Dispatchers.Main) {
        hideFullScreenLoading()
        if (isFound) {
            val currentDevice = mViewModelGlobal?.device?: this@loadDeviceList.device
            this@loadDeviceList.device = currentDevice
            Log.d("treatment.luna", "observe-->productId:" + currentDevice!!.osProductId +
                    " serialNumber:" + currentDevice!!.serialNumber +
                    " isSubscription:" + currentDevice!!.isSubscription)
            mViewModelGlobal?.lunaArgs?.apply {
                actionType = targetIndex
                actionData = targetResourceValue
            }
            //在数据填充前设置设备
            initData()
        } else {
            // Runs only on a serial-number match, copying the subscription fields onto the current
            // device; with neither a match nor a find, nothing is refreshed.
            device?.run {
                this@loadDeviceList.device.isSubscription = isSubscription
                this@loadDeviceList.device.subscription = subscription
                this@loadDeviceList.device.plans = plans
                parseRefreshView()
            }
        }
    }
}
