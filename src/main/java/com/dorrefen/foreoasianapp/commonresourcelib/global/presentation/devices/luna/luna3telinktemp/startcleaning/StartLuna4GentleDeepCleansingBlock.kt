/*
 * Sends a cleansing command through one of two use cases, chosen by whether the view model's
 * device reports itself as Luna 4 Plus. When switchOn is true, it passes the given speed level,
 * mode and motor-close flag; when false, it sends speed 0 with the same mode and the motor flag
 * forced false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase

internal class StartLuna4GentleDeepCleansingBlock(
    private val switchOn: Boolean,
    private val viewModel: GlobalTelinkLuna3PlusStartCleaningViewModel,
    private val speedLevel: Int,
    private val modeType: Int,
    private val needCloseRegularMotor: Boolean
) {
    /**
     * Suspends until the chosen use case returns; its result is not read.
     */
    suspend operator fun invoke() {
        if (switchOn) {
            if (viewModel.device.isLuna4plus()) {
                viewModel.startLuna4PlusCleansingUseCase(StartLuna4PlusCleansingUseCase.Params(viewModel.device, speedLevel, modeType, needCloseRegularMotor))
            } else {
                viewModel.startLuna4CleansingUseCase(StartLuna4CleansingUseCase.Params(viewModel.device, speedLevel, modeType, needCloseRegularMotor))
            }
        } else {
            if (viewModel.device.isLuna4plus()) {
                viewModel.startLuna4PlusCleansingUseCase(StartLuna4PlusCleansingUseCase.Params(viewModel.device, 0, modeType, false))
            } else {
                viewModel.startLuna4CleansingUseCase(StartLuna4CleansingUseCase.Params(viewModel.device, 0, modeType, false))
            }
        }
    }
}
