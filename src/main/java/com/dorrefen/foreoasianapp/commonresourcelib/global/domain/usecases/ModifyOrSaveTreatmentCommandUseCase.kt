/*
 * Saves each treatment step's execute settings and restores them later, then normalizes the motor
 * and EMS settings. The key combines the treatment id and the device serial number, and storage is
 * scoped by the user id. doWork picks one path from params.modify. save turns the steps into a
 * list of StepsCommandValue and writes it as JSON. modify reads that JSON, copies the values back
 * onto the steps by index, and may then run the compliance pass. Both paths change the step
 * objects of the Treatment passed in, so the caller sees the results on that same object. modify
 * finds values only if save used the same treatment id, serial number and user.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.treatment.StepsCommandValue
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.putSpValue
import javax.inject.Inject

class ModifyOrSaveTreatmentCommandUseCase @Inject constructor(
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : UseCase<ModifyOrSaveTreatmentCommandUseCase.Params, Unit>() {

    /**
     * Only one branch runs per call. The Params default for modify is true, so a caller that
     * leaves out the flag restores instead of saving.
     */
    override fun doWork(params: Params) {

        if (params.modify) {
            modify(params)
        } else {
            save(params)
        }

    }

    private fun save(params: Params) {

        val treatment = params.treatment
        val device = params.device

        // Builds one entry per step, in step order, and modify relies on that position. If the
        // treatment or its steps are null, stepsValue is null and null is what gets serialized.
        val stepsValue = treatment?.steps?.map { step ->
            StepsCommandValue(
                motorExecute = step.motor?.execute,
                emsRedLEDExecute = step.ems?.execute,
                rfExecute = step.rf?.execute,
                faq500LedExecute = step.faq500Led?.execute,
                fullSpectrumPulsedLightExecute = step.fullSpectrumPulsedLight?.execute
            )
        }

        // Must match the key built in modify character for character, or saved values can't be
        // found. A null treatment or device puts the text "null" into the key through the string
        // template.
        val treatmentStepKey =
            "key_treatment_steps_value__${treatment?.id}_${device?.serialNumber}"

        putSpValue(
            commonEventDisposeUtils.commonUserInterface?.userid?.replace("-", ""),
            key = treatmentStepKey,
            value = GsonUtil.toJsonString(stepsValue)
        )
    }

    private fun modify(params: Params) {

        val treatment = params.treatment
        val device = params.device

        val treatmentStepKey =
            "key_treatment_steps_value__${treatment?.id}_${device?.serialNumber}"

        // Passes an empty string as defaultVal for the case where nothing was saved under this
        // key.
        val getTreatmentStepsValue = getSpValue(
            commonEventDisposeUtils.commonUserInterface?.userid?.replace("-", ""),
            key = treatmentStepKey,
            defaultVal = ""
        ) as String

        // orEmpty turns a null parse result into an empty list. The size check below then passes
        // only for a treatment with no steps.
        val treatmentStepList = GsonUtil.jsonToList(getTreatmentStepsValue, StepsCommandValue::class.java).orEmpty()

        //核对数据一致性
        if (treatmentStepList.size == (treatment?.steps?.size ?: 0)) {
            // Restores values by position. For example, three saved entries and three steps copy
            // entry 0 onto step 0, and so on. Two saved entries for three steps restore nothing.
            // Null saved values overwrite current ones, and a null component on a step is skipped.
            treatment?.steps?.forEachIndexed { index, s ->
                val treatmentStepsValueItem = treatmentStepList.getOrNull(index)
                if (treatmentStepsValueItem != null) {
                    s.motor?.execute = treatmentStepsValueItem.motorExecute
                    s.ems?.execute = treatmentStepsValueItem.emsRedLEDExecute
                    s.rf?.execute = treatmentStepsValueItem.rfExecute
                    s.faq500Led?.execute = treatmentStepsValueItem.faq500LedExecute
                    s.fullSpectrumPulsedLight?.execute =
                        treatmentStepsValueItem.fullSpectrumPulsedLightExecute
                }
            }
        }


        // The compliance pass runs only if the treatment has an advancedList, the subscription
        // isn't active, testing isn't 1 and getAdvanceSettingAvailable isn't 1. A null treatment
        // returns here; a null device does not.
        if (treatment?.advancedList == null || device?.isSubscriptionActive() == true || device?.testing == 1 || treatment.getAdvanceSettingAvailable() == 1) {
            return
        }


        treatmentComplianceChecks(device, treatment)

    }

    private fun treatmentComplianceChecks(
        device: Device?,
        treatment: Treatment?
    ) {
        val firmware = device?.firmware
        // The AI regular data depends on the firmware. A null device passes null firmware.
        val aiRegularData = treatment?.getAIRegularData(firmware)

        // The first step with a motor pattern and intensity is reset against the AI regular data;
        // every later such step copies its motor and ems settings.
        var stepX: StepX? = null

        // Only steps with both a motor pattern and a motor intensity are normalized; the other
        // steps are left as they are.
        val stepsFilter = treatment?.steps?.filter { step ->
            null != step.motor?.execute?.pattern && null != step.motor?.execute?.intensity
        }

        stepsFilter?.forEach { step ->

            if (stepX == null) {

                val motorIntensity = step.motor?.execute?.intensity
                // The motor pattern becomes the first pattern in the AI data. The intensity stays
                // if one of its levels matches; otherwise it takes the last level. For example,
                // levels 1, 2, 3 with intensity 5 give 3.
                val treatmentStepMotorPattern = aiRegularData?.motor?.pattern?.firstOrNull()
                // 重置 motor
                step.motor?.execute?.pattern = treatmentStepMotorPattern?.pattern_id
                // If the AI data, the pattern or its levels are null, this is false, and the
                // intensity becomes null.
                val motorAvailable =
                    treatmentStepMotorPattern?.levels?.firstOrNull { it.intensity == motorIntensity } != null
                if (!motorAvailable) {
                    step.motor?.execute?.intensity =
                        treatmentStepMotorPattern?.levels?.lastOrNull()?.intensity
                }
                step.motor?.execute?.pattern = treatmentStepMotorPattern?.pattern_id


                val emsIntensity = step.ems?.execute?.intensity
                // EMS uses the first pattern of the first microcurrent efficacy entry and the same
                // keep-or-last-level rule as the motor.
                val emsPattern = aiRegularData?.microcurrent?.efficacy?.firstOrNull()?.pattern
                val treatmentStepEmsPattern = emsPattern?.firstOrNull()
                // 重置 ems
                step.ems?.execute?.pattern = treatmentStepEmsPattern?.pattern_id
                val emsAvailable =
                    treatmentStepEmsPattern?.levels?.firstOrNull { it.intensity == emsIntensity } != null
                if (!emsAvailable) {
                    step.ems?.execute?.intensity =
                        treatmentStepEmsPattern?.levels?.lastOrNull()?.intensity
                }
                step.ems?.execute?.pattern = treatmentStepEmsPattern?.pattern_id

                // The first qualifying step becomes the reference, even if the reset set its
                // values to null.
                stepX = step

            } else {
                // motor
                step.motor?.execute?.intensity = stepX?.motor?.execute?.intensity
                step.motor?.execute?.pattern = stepX?.motor?.execute?.pattern
                // ems
                step.ems?.execute?.intensity = stepX?.ems?.execute?.intensity
                // Later steps copy the reference's values, nulls included. Their EMS values are
                // overwritten even though the filter only checks motor fields.
                step.ems?.execute?.pattern = stepX?.ems?.execute?.pattern
            }

        }
    }

    data class Params(
        val device: Device? = null,
        val treatment: Treatment? = null,
        val modify: Boolean = true,
    )
}
