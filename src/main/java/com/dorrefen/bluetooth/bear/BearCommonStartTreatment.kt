/*
 * Runs a treatment action's steps one at a time in ascending step number, giving each step the
 * same pulsation flag, microcurrent level and preflight EMS levels.
 */
package com.dorrefen.bluetooth.bear

import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData

internal suspend fun BearCommon.executeTreatmentSteps(
    actionDataItem: CommonTreatmentActionDataItem,
    pulsationEnabled: Boolean,
    microcurrentIntensityLevel: Int,
    preflightEMSLevels: CommonTreatmentEmsData,
) = actionDataItem.steps
    .sortedBy { it.no }
    .forEach { step ->
        executeTreatmentStep(
            pulsationEnabled = pulsationEnabled,
            microcurrentIntensityLevel = microcurrentIntensityLevel,
            preflightEMSLevels = preflightEMSLevels,
            step = step,
        )
    }
