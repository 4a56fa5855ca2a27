/*
 * Handles the two buttons of the OTA confirmation dialog for FindMyDeviceFragment. Confirming
 * starts the fragment's OTA action view, and cancelling moves a connection that needed OTA to
 * DeviceReady.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import androidx.lifecycle.MutableLiveData
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

/**
 * OTA 确认弹窗回调。
 */
class FindMyDeviceOtaConfirmListener(
    private val fragment: FindMyDeviceFragment
) : DeviceOtaFragment.OnConfirmListener {
    override fun onClickConfirm() {
        fragment.startOtaActionView()
    }

    override fun onClickCancel() {
        val current = fragment.viewModel.viewState.value
        // Nothing happens while there is no view state yet.
        val currentState = current?.connectionState ?: return
        if (currentState == ConnectionState.ConnectedNeedOTA) {
            (fragment.viewModel.viewState as MutableLiveData<ConnectionViewState>).mutatePost {
                copy(connectionState = ConnectionState.DeviceReady)
            }
        }
    }
}
