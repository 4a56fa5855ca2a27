/*
 * Hands doConnectCheck two actions, one that calls connectDevice and one that calls onBackPressed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

private fun GlobalFindDeviceFragment.connectCheck() {
    doConnectCheck({
        connectDevice()
    }) {
        this.onBackPressed()
    }
}
