package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment

/**
 * The index page's answer to the Telink firmware prompt: confirming starts the update, declining
 * leaves the page and drops the devices, as with the other OTA prompt.
 */
internal class GlobalAllDevicesFragmentOtaConfirmListener(private val fragment: GlobalAllDevicesFragment) :
    GlobalDeviceTelinkOtaFragment.OnConfirmListener {

    override fun onClickConfirm() {
        fragment.startOtaActionView()
    }

    override fun onClickCancel() {
        fragment.popBackDisConnectDevice()
    }
}
