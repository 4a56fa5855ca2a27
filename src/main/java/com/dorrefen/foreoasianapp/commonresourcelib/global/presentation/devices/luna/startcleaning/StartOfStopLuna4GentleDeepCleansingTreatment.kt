/*
 * Turns the Luna 4 gentle deep cleansing treatment on or off by calling the Luna 4 Plus or the
 * plain Luna 4 start use case, chosen by the device model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4CleansingUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLuna4PlusCleansingUseCase

suspend fun startOfStopLuna4GentleDeepCleansingTreatment(switch: Boolean, model: GlobalLunaFamilyStartCleaningViewModel, speedLevel: Int, modeType: Int, needCloseRegularMotor: Boolean) {
        // When switching on, the caller's speed level, mode type and motor flag are sent
        // unchanged.
        if (switch) {
                // The Plus and plain variants use separate Params types with the same field order,
                // so keep both branches in step.
                if (model.device.isLuna4plus()) {
                        model.startLuna4PlusCleansingUseCase.invoke(
                                StartLuna4PlusCleansingUseCase.Params(model.device, speedLevel, modeType, needCloseRegularMotor)
                        )
                } else {
                        model.startLuna4CleansingUseCase.invoke(
                                StartLuna4CleansingUseCase.Params(model.device, speedLevel, modeType, needCloseRegularMotor)
                        )
                }
        } else {
                // Stopping uses the same start use case with speed 0, the given mode and
                // needCloseRegularMotor false. For example, mode 2 becomes Params(device, 0, 2,
                // false).
                if (model.device.isLuna4plus()) {
                        model.startLuna4PlusCleansingUseCase.invoke(
                                StartLuna4PlusCleansingUseCase.Params(model.device, 0, modeType, false)
                        )
                } else {
                        model.startLuna4CleansingUseCase.invoke(
                                StartLuna4CleansingUseCase.Params(model.device, 0, modeType, false)
                        )

                }
        }
}
