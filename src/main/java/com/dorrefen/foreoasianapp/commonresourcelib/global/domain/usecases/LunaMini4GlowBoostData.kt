/*
 * Builds a JSON summary of a device's glow boost settings together with the given cleaning records
 * and hands it to block. The work runs only when device.isLunaMini4() holds. For any other device,
 * block is never called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.LunaSeries
import com.dorrefen.common.model.Massage
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils

suspend fun ReadUsageLogUseCase.getLunaMini4GlowBoostData(
    device: Device, cleaningList: List<Cleaning>, block: (String) -> Unit
) {
    if (device.isLunaMini4()) {
        val massage = fixWrongAutoOfTime(device, getAutoOfTime(device))
        val pair = readMassageSettingsData(device, 1)
        // Missing entries in the first list of the settings pair default to 0, so a short read
        // still yields a treatment. The treatment then passes through fixWrongData before use.
        var glowBoostTreatment = GlowBoostTreatment(
            pair.first.getOrElse(0) { 0 },
            pair.first.getOrElse(1) { 0 },
            pair.first.getOrElse(2) { 0 },
            pair.second
        )
        glowBoostTreatment = fixWrongData(glowBoostTreatment)

        val massageData = Massage(
            massage,
            glowBoostTreatment.intensity,
            Luna4SettingsDataParseUtils().getPattenCodeByPatternString(glowBoostTreatment.patternType) as Int
        )
        val data = LunaSeries(cleaning = cleaningList, glowBoost = massageData)
        // block receives the serialized LunaSeries as a string, not the object itself.
        block(GsonUtil.toJsonString(data))

    }
}
