package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

// Work done by the coroutine that scheduleClose launches.
private suspend fun Luna5SmartControlViewModel.closeAfterSchedule() {
    // All of the closing work is left to closeInternal.
    closeInternal()
}
