/*
 * Decides what happens when a firmware check runs for the device details screen. A disconnected
 * device only gets an unstable-connection message. Otherwise the installed app version is compared
 * with the Android app version the firmware entry requires, and the canUpgrade code is
 * range-checked. The upgrade flow is either prepared or closed on one OTA view model, global or
 * FAQ, chosen by CommonLibConfig.isGlobalType(), and both view model branches perform the same
 * steps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils

class FirmwareVersionCheckAction(
    private val status: ConnectionState,
    private val fragment: GlobalRegistrationDetailsFragment,
    private val firmwareVersionBean: Upgrade,
    private val canUpgrade: Int?,
    private val data: Upgrade
) {

    fun run() {
        when(status) {
            ConnectionState.Disconnected -> {
                val title = fragment.getString(R.string.ota_unstable_connection_title)
                val desc = fragment.getString(R.string.ota_unstable_connection_desc)
                fragment.showDisconnectedMessage(title, desc)
            }
            else -> {
                val appVersion = AppUtils.getVersionName(fragment.requireContext())
                // A null required version is replaced by an empty string, so compareVersions
                // always receives two strings.
                val compareAppVersion = VersionUtil.compareVersions(appVersion, firmwareVersionBean.appVersionAndroid ?: "")
                // Upgrade is only offered for codes 0, 1 and 2 when the app is not older than required
                val canFirmwareUpgrade = canUpgrade != null && canUpgrade in 0..2
                // For example, canUpgrade = 1 with any comparison result other than -1 starts the
                // upgrade flow, while canUpgrade = 3 or null skips it.
                if (canFirmwareUpgrade && compareAppVersion != -1) {
                    if(CommonLibConfig.isGlobalType()) {
                        // The upgrade log is built from data, not firmwareVersionBean, and tagged
                        // with the device MAC; it is set up first, and then the version and
                        // battery check is started.
                        fragment.mGlobalOtaViewModel.setupByFirmwareUpgradeLogAndFile(data.toFirmwareUpgradeLog(fragment.device.mac))
                        fragment.mGlobalOtaViewModel.checkDeviceFirmwareVersionAndBatteryLevel()
                    } else {
                        fragment.mFAQOtaViewModel.setupByFirmwareUpgradeLogAndFile(data.toFirmwareUpgradeLog(fragment.device.mac))
                        fragment.mFAQOtaViewModel.checkDeviceFirmwareVersionAndBatteryLevel()
                    }
                } else {
                    if(CommonLibConfig.isGlobalType()) {
                        fragment.mGlobalOtaViewModel.otaStatus.value = OtaStatus.COMPLETED
                        fragment.mGlobalOtaViewModel.showOtaEntrance.value = false
                    } else {
                        fragment.mFAQOtaViewModel.otaStatus.value = OtaStatus.COMPLETED
                        fragment.mFAQOtaViewModel.showOtaEntrance.value = false
                    }
                    // Both skip reasons, a code outside 0..2 or an app version comparing as -1,
                    // end here with OTA status set to COMPLETED and the entrance hidden before the
                    // status fragment is shown.
                    fragment.showOtaStatusFragment()
                }
            }
        }
    }
}
