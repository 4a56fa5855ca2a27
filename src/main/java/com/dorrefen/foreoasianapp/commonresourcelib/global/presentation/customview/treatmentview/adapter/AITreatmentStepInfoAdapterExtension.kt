package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.PulsedLight
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils

/**
 * Reads the step's motor intensity (0 when absent) and pattern id, resolves that pattern in the
 * device motor data with no fallback pattern, then takes the first level whose intensity equals
 * the step value. A missing pattern or an unmatched intensity sends a null key to getTextByKey.
 */
private fun AITreatmentStepInfoAdapter.getMotorIntensityValueText(
    motor: Motor?,
    step: StepX,
): String? {
    val value = step.motor?.execute?.intensity ?: 0
    val executePattern = step.motor?.execute?.pattern
    val pattern = motor.findPattern(executePattern)

    val level = pattern?.levels?.firstOrNull {
        it.intensity == value
    }
    return getTextByKey(level?.key)
}

/**
 * Looks only at the first efficacy entry of the microcurrent data. It matches the step's EMS
 * intensity (0 when absent) exactly against that pattern's levels. If no level matches, the key
 * stays null; unlike the LED and pulsed light lookups there is no first-level fallback.
 */
private fun AITreatmentStepInfoAdapter.getEmsIntensityValueText(
    emsBean: Microcurrent?,
    step: StepX,
): String? {
    val value = step.ems?.execute?.intensity ?: 0
    val ems = emsBean?.efficacy?.firstOrNull()
    val executePattern = step.ems?.execute?.pattern
    // Fall back to the first pattern when no pattern id matches
    val pattern = ems.findPattern(executePattern) ?: ems?.pattern?.firstOrNull()

    val level = pattern?.levels?.firstOrNull {
        it.intensity == value
    }
    return getTextByKey(level?.key)
}

/**
 * Resolves the LED pattern without a fallback pattern, but does fall back to the first level.
 * Example: levels with intensities 1, 2, 3 and a step intensity of 5 yield the key of the
 * intensity-1 level. A null pattern still yields a null key.
 */
private fun AITreatmentStepInfoAdapter.getFaq500LedIntensityValueText(
    led: Led?,
    step: StepX,
): String? {
    val value = step.faq500Led?.execute?.intensity ?: 0
    val executePattern = step.faq500Led?.execute?.pattern
    val pattern = led.findPattern(executePattern)

    val level = pattern?.levels?.firstOrNull {
        it.intensity == value
    }
    return getTextByKey(level?.key ?: pattern?.levels?.firstOrNull()?.key)
}

/**
 * Produces the basic/pro label for the pulsed light step. An execute basicPro of exactly 1 selects
 * the pattern's pro entry, and any other value, including null, selects basic. The pattern is
 * looked up in the first efficacy entry, falling back to its first pattern.
 */
private fun AITreatmentStepInfoAdapter.getPulsedLightBasicProValueText(
    pulsedLight: PulsedLight?,
    step: StepX,
): String? {
    val basicPro = step.fullSpectrumPulsedLight?.execute?.basicPro == 1
    val efficacy = pulsedLight?.efficacy?.firstOrNull()
    val executePattern = step.fullSpectrumPulsedLight?.execute?.pattern
    val pattern = efficacy.findPattern(executePattern) ?: efficacy?.pattern?.firstOrNull()
    val bean = if (basicPro) {
        pattern?.pro
    } else {
        pattern?.basic
    }
    return getTextByKey(bean?.key)
}

/**
 * Resolves the pattern the same way as getPulsedLightBasicProValueText, then searches the levels
 * of the chosen basic or pro entry, not the pattern's own levels. An unmatched intensity falls
 * back to the first level's key, so a step intensity of 0 with levels 2 and 4 shows the level-2
 * key.
 */
private fun AITreatmentStepInfoAdapter.getPulsedLightIntensityValueText(
    pulsedLight: PulsedLight?,
    step: StepX,
): String? {
    val basicPro = step.fullSpectrumPulsedLight?.execute?.basicPro == 1
    val value = step.fullSpectrumPulsedLight?.execute?.intensity ?: 0

    val efficacy = pulsedLight?.efficacy?.firstOrNull()
    val executePattern = step.fullSpectrumPulsedLight?.execute?.pattern
    val pattern = efficacy.findPattern(executePattern) ?: efficacy?.pattern?.firstOrNull()
    val bean = if (basicPro) {
        pattern?.pro
    } else {
        pattern?.basic
    }
    val level = bean?.levels?.firstOrNull {
        it.intensity == value
    }
    return getTextByKey(level?.key ?: bean?.levels?.firstOrNull()?.key)
}

/**
 * Fills one step card's parameter list: index 0 shows the full-spectrum pulsed light block and any
 * other index shows the LED block. Each block has a title row and one heavy value row built from
 * the adapter's current step.
 */
fun AITreatmentStepInfoAdapter.setupStepFaq500LEDAndPulsedLightParamRecycleView(
    recyclerView: RecyclerView,
    item: TreatmentStepInfoBean,
    index: Int,
) {
    val treatment = treatment
    // Advanced data is used when any one of these holds: an active subscription, a testing device,
    // or advance settings available. Otherwise regular data is used. Either way the device
    // firmware is passed in for the lookup.
    val regularData =
        if (device?.isSubscriptionActive() == true || device?.testing == 1 || treatment?.getAdvanceSettingAvailable() == 1) treatment?.getAIAdvancedData(
            device?.firmware
        ) else treatment?.getAIRegularData(device?.firmware)
    // A new vertical LinearLayoutManager is assigned on every call, so rebinding replaces the
    // previous one.
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    val adapter = if (index == 0) {
        val basicPro = getPulsedLightBasicProValueText(
            regularData?.fullSpectrumPulsedLight,
            step,
        )

        val intensity = getPulsedLightIntensityValueText(
            regularData?.fullSpectrumPulsedLight,
            step,
        )

        // The value row joins the basic/pro label and the intensity label with three spaces, e.g.
        // "Pro   Level 2". The row label uses the pulsed light title key and falls back to the
        // generic intensity string.
        AITreatmentStepParamAdapter(
            mutableListOf(
                TreatmentSteParamBean(
                    AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                    getTextByKey(regularData?.fullSpectrumPulsedLight?.title_key),
                    regularData?.fullSpectrumPulsedLight?.icon,
                ),
                TreatmentSteParamBean(
                    AITreatmentStepParamMultiTypeDelegate.PARAM_HEAVY,
                    null,
                    null,
                    "${getTextByKey(regularData?.fullSpectrumPulsedLight?.pulsedLight_intensity_title_key) ?: recyclerView.context.getString(
                        R.string.intensity
                    )}: ",
                    "$basicPro   $intensity",
                )
            ), false,
            usesModernMediaPresentation = usesModernMediaPresentation,
        )
    } else {
        // Same two-row layout for the LED block, whose value comes from
        // getFaq500LedIntensityValueText.
        AITreatmentStepParamAdapter(
            mutableListOf(
                TreatmentSteParamBean(
                    AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                    getTextByKey(regularData?.faq500Led?.title_key),
                    regularData?.faq500Led?.icon,
                ),
                TreatmentSteParamBean(
                    AITreatmentStepParamMultiTypeDelegate.PARAM_HEAVY,
                    null,
                    null,
                    "${getTextByKey(regularData?.faq500Led?.led_intensity_title_key) ?: recyclerView.context.getString(
                        R.string.intensity
                    )}: ",
                    getFaq500LedIntensityValueText(
                        regularData?.faq500Led,
                        step,
                    ),
                )
            ), false,
            usesModernMediaPresentation = usesModernMediaPresentation,
        )
    }
    // Assigned after both branches, so the card always gets a fresh adapter for the chosen index.
    recyclerView.adapter = adapter
}

/**
 * Chooses the data layout: the old-bean path runs only when both advancedList and regularList are
 * null or empty; otherwise the new-bean path runs. targetIndex is only forwarded to the old-bean
 * path.
 */
fun AITreatmentStepInfoAdapter.setupStepMotorAndMicrocurrentParamRecycleView(
    recyclerView: RecyclerView,
    item: TreatmentStepInfoBean,
    index: Int,
    targetIndex: String?,
) {
    if ((treatment?.advancedList.isNullOrEmpty() && treatment?.regularList.isNullOrEmpty())) {
        setupStepMotorAndMicrocurrentParamRecycleView4OLDBean(recyclerView, item, index, targetIndex)
    } else {
        setupStepMotorAndMicrocurrentParamRecycleView4NEWBean(recyclerView, item, index)
    }
}

/**
 * New-bean motor/microcurrent card: index 0 shows the motor block and any other index shows
 * microcurrent. Each block has a title row, an intensity row and a pattern-icon row.
 */
fun AITreatmentStepInfoAdapter.setupStepMotorAndMicrocurrentParamRecycleView4NEWBean(
    recyclerView: RecyclerView,
    item: TreatmentStepInfoBean,
    index: Int
) {
    val treatment = treatment
    // Uses the same advanced-versus-regular selection as
    // setupStepFaq500LEDAndPulsedLightParamRecycleView.
    val regularData =
        if (device?.isSubscriptionActive() == true || device?.testing == 1 || treatment?.getAdvanceSettingAvailable() == 1) treatment?.getAIAdvancedData(
            device?.firmware
        ) else treatment?.getAIRegularData(device?.firmware)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }

    val adapter = if (index == 0) {
        // When the motor section is null, let yields null, and the RecyclerView is given no
        // adapter. The pattern icon row matches pattern_id exactly and has no first-pattern
        // fallback, so its value can be null even when the intensity text resolves.
        regularData?.motor?.let { motor ->
            AITreatmentStepParamAdapter(
                mutableListOf(
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                        getTextByKey(motor.title_key),
                        motor.icon,
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_t_sonic_intensity)}: ",
                        getMotorIntensityValueText(motor, step),
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_pattern)}: ",
                        motor.pattern?.find { it.pattern_id == step.motor?.execute?.pattern }?.pattern_icon,
                    )
                ),
                true,
                usesModernMediaPresentation = usesModernMediaPresentation,
            )
        }
    } else {
        // The mode icon is taken from the first efficacy entry, the same entry
        // getEmsIntensityValueText reads. It has no fallback pattern, so an unmatched step pattern
        // leaves the icon value null.
        regularData?.microcurrent?.let { microcurrent ->
            AITreatmentStepParamAdapter(
                mutableListOf(
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                        getTextByKey(microcurrent.title_key),
                        microcurrent.icon,
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.intensity)}: ",
                        getEmsIntensityValueText(microcurrent, step),
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_Mode)}: ",
                        microcurrent.efficacy?.firstOrNull()?.pattern?.find { it.pattern_id == step.ems?.execute?.pattern }?.pattern_icon,
                    )
                ),
                true,
                usesModernMediaPresentation = usesModernMediaPresentation,
            )
        }
    }
    // May assign null, which clears any adapter previously set on this RecyclerView.
    recyclerView.adapter = adapter
}

/**
 * Old-bean card: always reads treatment.advanced for the pattern lists. The title text and icon
 * are fixed resources rather than coming from the data.
 */
fun AITreatmentStepInfoAdapter.setupStepMotorAndMicrocurrentParamRecycleView4OLDBean(
    recyclerView: RecyclerView,
    item: TreatmentStepInfoBean,
    index: Int,
    targetIndex: String?,
) {
    // True for any of the four listed page constants; only the motor intensity text depends on it.
    val isBear2Page =
        targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS || targetIndex == DeviceNavigateUtils.PAGE_TREATMENTS_BEAR3 ||
                targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS_V2 || targetIndex == DeviceNavigateUtils.PAGE_BEAR2_TREATMENTS_AI
    // The same three conditions that pick advanced data in the new-bean path.
    val isUser =
        device?.isSubscriptionActive() == true || device?.testing == 1 || treatment?.getAdvanceSettingAvailable() == 1
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }
    val adapter = if (index == 0) {
        val motor = treatment?.advanced?.motor
        val motorExecute = step.motor?.execute
        val value = motorExecute?.intensity ?: 0
        // Bear2 page with isUser: 0 shows the ems_off string and 4 shows "4". Bear2 page without
        // isUser: any value above 0 shows bear_advanced_on, otherwise bear_advanced_off. Any other
        // page shows the raw number, e.g. "0".
        val msg = if (isBear2Page) {
            if (isUser) {
                if (value == 0) {
                    recyclerView.context.getString(R.string.ems_off)
                } else value.toString()
            } else {
                if (value > 0) {
                    recyclerView.context.getString(R.string.bear_advanced_on)
                } else recyclerView.context.getString(R.string.bear_advanced_off)
            }
        } else {
            value.toString()
        }
        // Matches by patternId and otherwise takes the first pattern. The result is null only when
        // the list is null or empty, or when its first element is null.
        val pattern = motor?.pattern?.find {
            it?.patternId == motorExecute?.pattern
        } ?: motor?.pattern?.firstOrNull()
        // A null pattern yields a null adapter, so the card shows no rows at all, not even the
        // title.
        if (pattern != null) {
            AITreatmentStepParamAdapter(
                mutableListOf(
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                        recyclerView.context.getString(R.string.treatment_setting_t_sonic),
                        null,
                        null, null,
                        recyclerView.context.getDrawable(R.drawable.icon_white_tsonic),
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_t_sonic_intensity)}: ",
                        msg,
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_pattern)}: ",
                        pattern.patternIcon,
                    )
                ), true,
                usesModernMediaPresentation = usesModernMediaPresentation,
            )
        } else null
    } else {
        // The microcurrent intensity is always shown as a plain number; the Bear2 page and user
        // formatting above apply only to the motor.
        val ems = treatment?.advanced?.ems
        val execute = step.ems?.execute
        val value = execute?.intensity ?: 0
        val pattern = ems?.pattern?.find {
            it?.patternId == execute?.pattern
        } ?: ems?.pattern?.firstOrNull()
        // As in the motor branch, no resolvable pattern means no adapter for this card.
        if (pattern != null) {
            AITreatmentStepParamAdapter(
                mutableListOf(
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.TYPE_TITLE,
                        recyclerView.context.getString(R.string.bear2_microcurrent),
                        null,
                        null, null,
                        recyclerView.context.getDrawable(R.drawable.ic_ems_white),
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.intensity)}: ", value.toString(),
                    ),
                    TreatmentSteParamBean(
                        AITreatmentStepParamMultiTypeDelegate.PARAM_NORMAL,
                        null, null,
                        "${recyclerView.context.getString(R.string.treatment_setting_Mode)}: ",
                        pattern.patternIcon,
                    )
                ), true,
                usesModernMediaPresentation = usesModernMediaPresentation,
            )
        } else null
    }

    // Assigns the adapter or null, replacing whatever was bound before.
    recyclerView.adapter = adapter
}
