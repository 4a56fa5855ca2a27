/*
 * Forwards the user's answer to the OTA prompt to GlobalAllDevicesFragment, either starting the
 * OTA action view or skipping the update.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

internal class FaqOtaConfirmListener(private val fragment: GlobalAllDevicesFragment) :
    DeviceOtaFragment.OnConfirmListener {

    override fun onClickConfirm() {
        fragment.startFaqOtaActionView()
    }

    override fun onClickCancel() {
        // Cancel only acts while the state is ConnectedNeedOTA; it shows loading and posts
        // DeviceReady in its place, and in any other state does nothing.
        if (fragment.mFaqAllDevicesViewModel.deviceConnectStateLiveData.value == ConnectionState.ConnectedNeedOTA) {
            fragment.showFullScreenLoading()
            fragment.mFaqAllDevicesViewModel.deviceConnectStateLiveData.mutatePost {
                ConnectionState.DeviceReady
            }
        }
    }

}
