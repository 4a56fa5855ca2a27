/*
 * Stops regular cleansing through the view model, first turning off remote control on the device
 * when exit is set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

internal class StopLuna3CleansingBlock(
    private val exit: Boolean,
    private val viewModel: GlobalTelinkLuna3PlusStartCleaningViewModel
) {
    suspend operator fun invoke() {
        if (exit) {
            viewModel.luna4Repository.setRemoteControl(viewModel.device, false)
        }
        viewModel.startOrStopLuna4PlusRegularCleansingTreatment(false)
    }
}
