/*
 * Turns the Luna mini 4 glow boost cleansing on or off through one start use case. Start settings
 * come from the current view state's glow boost treatment and the stored massage bean.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_4.cleansing.StartLunaMini4CleansingUseCase

suspend fun startOrStopLunaMini4GlowBoostCleansingTreatment(switch: Boolean, model: GlobalLunaFamilyStartCleaningViewModel) {
        if (switch) {
                // Each setting has its own default for when the view state, its treatment or the
                // field is null: intensity 0, interval 20, both times
                // GlowBoostTreatment.DEFAULT_TIME, and pattern "LYMPHATIC_DRAINAGE".
                val intensity = model.cleansingViewStateEvent.value?.glowBoostTreatment?.intensity
                        ?: 0
                val interval = model.luna4MassageBean?.interval ?: 20
                val highTime = model.cleansingViewStateEvent.value?.glowBoostTreatment?.highTime ?: GlowBoostTreatment.DEFAULT_TIME
                val lowTime = model.cleansingViewStateEvent.value?.glowBoostTreatment?.lowTime ?: GlowBoostTreatment.DEFAULT_TIME
                val patternType = model.cleansingViewStateEvent.value?.glowBoostTreatment?.patternType ?: "LYMPHATIC_DRAINAGE"
                model.startLunaMini4CleansingUseCase.invoke(
                        StartLunaMini4CleansingUseCase.Params(model.device, highTime, lowTime, intensity, interval, patternType, true)
                )
        } else {
                // Stopping sends zero times, intensity and interval and a false last flag, which
                // the start path sets to true.
                model.startLunaMini4CleansingUseCase.invoke(
                        StartLunaMini4CleansingUseCase.Params(model.device, 0, 0, 0, 0, "", false)
                )
        }
}
