/*
 * Passes the OTA dialog's choices back to FindMyDeviceFragment. Confirming opens the OTA action
 * view. Cancelling replaces a ConnectedNeedOTA connection state with DeviceReady.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

private class OtaConfirmListener(private val fragment: FindMyDeviceFragment) :
    GlobalDeviceTelinkOtaFragment.OnConfirmListener {

    override fun onClickConfirm() {
        fragment.startOtaActionView()
    }

    override fun onClickCancel() {
        // Only ConnectedNeedOTA is rewritten; a null view state or any other connection state is
        // left as it is.
        if (fragment.viewModel.viewState.value?.connectionState == ConnectionState.ConnectedNeedOTA)
            fragment.viewModel.viewState.mutatePost {
                // copy keeps every other view-state field unchanged.
                it.copy(connectionState = ConnectionState.DeviceReady)
            }
    }
}
