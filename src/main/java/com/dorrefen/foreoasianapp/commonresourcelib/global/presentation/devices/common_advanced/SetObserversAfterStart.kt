/*
 * Opens remote control, runs the treatment-status check through executeIfFirstTime and reads the
 * motor level. It then reads the battery level or renders the cached state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.CommonAdvancedViewState

private suspend fun GlobalCommonAdvancedFragment.setObserversAfterStart(){

    mViewModelGlobal.openRemoteControl()
    executeIfFirstTime { checkTreatmentStatusAutoNavigate() }
    mViewModelGlobal.readMotorLevel(device)
    // An Unknown battery level triggers a read; otherwise any cached state is rendered directly,
    // and a null state renders nothing.
    if ((mViewModelGlobal.stateLiveData.value as CommonAdvancedViewState?)?.batteryLevel == BatteryLevel.Unknown) {
        mViewModelGlobal.readBatteryLevel()
    } else {
        (mViewModelGlobal.stateLiveData.value as CommonAdvancedViewState?)?.let { this.render(it) }
    }
}
