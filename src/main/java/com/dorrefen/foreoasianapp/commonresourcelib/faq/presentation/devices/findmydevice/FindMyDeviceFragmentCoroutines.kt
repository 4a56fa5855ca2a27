/*
 * Extension functions on FindMyDeviceFragment that drive the find-my-device screen. They hand
 * treatment action data to the Luna 3 treatment screen, start a BLE connection or skip it, and
 * decide after the OTA check whether the view may render. Each one takes a fallback path when its
 * preferred step does not happen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.deliverTreatmentActionData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 协程数据回传与联动句柄。
 */
internal suspend fun FindMyDeviceFragment.actionToLuna3TreatmentFragment(arguments: Bundle?, actionData: String?) {
    // handled is false when arguments is null or when navigateTreatmentOrFalse reports no
    // navigation, and in both cases the screen starts its own find action instead.
    val handled = arguments?.deliverTreatmentActionData(
        actionData = actionData
    ) { tmpArgs ->
        DeviceNavigateUtils.navigateTreatmentOrFalse(
            this,
            R.id.action_findMyDeviceFragment_to_luna3TreatmentFragment,
            tmpArgs
        )
    } ?: false
    if (!handled) {
        setFoundAndStartFindMyAction()
    }
}

internal suspend fun FindMyDeviceFragment.connectDeviceFlow(device: Device) {
    // Comparing with false means a null OTA result counts as not false. Only a device that is
    // already connected and known not to be in OTA reads its usage log; every other case goes
    // through doConnectCheck.
    if (BleManager.getInstance().isConnected(device.mac) && viewModel.isOtaStatus(device) == false) {
        viewModel.readUsageLogEvent.value = true
        return
    }
    doConnectCheck(
        allowBlock = { viewModel.connectDevice(functionNameKey = args.functionNameKey) },
        disableBlock = {
            lifecycleScope.launch {
                // The pop runs in a new lifecycleScope coroutine after 300 ms, so
                // connectDeviceFlow returns without waiting for it.
                delay(300)
                popBackStack()
            }
        }
    )
}

internal suspend fun FindMyDeviceFragment.onOtaStatusChecked(viewState: ConnectionViewState) {
    val isOtaStatus = viewModel.isOtaStatus(viewModel.device)
    Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")
    // Only true opens the OTA screen. False or null runs the app-update check and then the
    // charging check, and only when both pass does isFound become true and the view state render.
    if (isOtaStatus == true) {
        showDeviceOtaFragment()
    } else {
        viewModel.isShowUpdateAppWhitDeviceVersion(
            updateCall = {
                showMessage(getString(R.string.message), getString(R.string.app_update_message))
            },
            normalCall = {
                viewModel.checkDeviceChargingState(
                    chargingCall = {
                        showMessage(
                            getString(R.string.Alert),
                            getString(R.string.device_charging_desc)
                        )
                    },
                    normalCall = {
                        isFound = true
                        render(viewState)
                    }
                )
            }
        )
    }
}
