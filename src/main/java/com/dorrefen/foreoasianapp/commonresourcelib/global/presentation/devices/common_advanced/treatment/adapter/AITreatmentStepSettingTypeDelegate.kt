/*
 * Picks a layout for each treatment step row. The constructor registers every view type with its
 * layout once, and types are then mapped to steps on demand. Treatment-wide device settings are
 * read from the treatment's AI advanced data at construction, while the step's own fields decide
 * the rest. Steps with a non-empty led_rgb take the light branch and all other steps take the
 * global branch. Each branch maps step type 1 to prep, 3 to finish and 2 to a device layout in
 * collapsed or expanded form, and any other value falls back to prep.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.PulsedLight
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AITreatmentStepSettingTypeDelegate : BaseMultiTypeDelegate<StepX> {
    val treatment: Treatment?
    private var microcurrent: Microcurrent? = null
    private var led: Led? = null
    private var motor: Motor? = null
    val softwareVision: String?

    // FAQ500设备的LED属性
    private var faq500_led: Led? = null
    private var fullSpectrumPulsedLight: PulsedLight? = null

    /**
     * With a null treatment or null advanced data, every device field stays null, so pattern
     * checks read false and the light branch never sees pulsed light.
     */
    constructor(treatment: Treatment?, softwareVision: String?) : super() {
        this.treatment = treatment
        this.softwareVision = softwareVision
        if (treatment != null) {
            val advanceData = treatment.getAIAdvancedData(softwareVision)
            motor = advanceData?.motor
            microcurrent = advanceData?.microcurrent
            led = advanceData?.led
            faq500_led = advanceData?.faq500Led
            fullSpectrumPulsedLight = advanceData?.fullSpectrumPulsedLight
        }
        // Every id the getItemType methods can return is registered here, STEP_UNKNOWN included,
        // so a new type needs its own line here as well.
        addItemType(STEP_UNKNOWN, R.layout.global_treatment_step_unknown)
        addItemType(STEP_PREP, R.layout.global_treatment_step_prep)
        addItemType(STEP_FINISH, R.layout.global_treatment_step_finish)
        addItemType(STEP_TSONIC_EMS, R.layout.global_treatment_step_tsonic_ems)
        addItemType(STEP_TSONIC_EMS_PATTERN, R.layout.global_treatment_step_tsonic_ems_pattern)
        addItemType(STEP_TSONIC, R.layout.global_treatment_step_tsonic)
        addItemType(STEP_TSONIC_PATTERN, R.layout.global_treatment_step_tsonic_pattern)
        addItemType(STEP_TSONIC_PATTERN_EMS, R.layout.global_treatment_step_tsonic_pattern_ems)
        addItemType(
            STEP_TSONIC_EMS_EXPENDED, R.layout.global_treatment_step_tsonic_ems_expanded
        )
        addItemType(
            STEP_TSONIC_EMS_PATTERN_EXPENDED,
            R.layout.global_treatment_step_tsonic_ems_pattern_expanded
        )
        addItemType(STEP_TSONIC_EXPENDED, R.layout.global_treatment_step_tsonic_expanded)
        addItemType(
            STEP_TSONIC_PATTERN_EXPENDED,
            R.layout.global_treatment_step_tsonic_pattern_expanded
        )
        addItemType(
            STEP_TSONIC_PATTERN_EMS_EXPENDED,
            R.layout.global_treatment_step_tsonic_pattern_ems_expanded
        )

        // FAQ500 设备的 Layout 布局
        addItemType(
            FAQ_STEP_TSONIC_EMS_LED,
            R.layout.faq_treatment_step_tsonic_pattern_ems_pattern_led
        )
        addItemType(
            FAQ_STEP_TSONIC_EMS_LED_EXPENDED,
            R.layout.faq_treatment_step_tsonic_pattern_ems_pattern_led_expanded
        )
        addItemType(
            FAQ_STEP_LED_PULSEDLIGHT,
            R.layout.faq_treatment_step_led_pulsedlight
        )
        addItemType(
            FAQ_STEP_LED_PULSEDLIGHT_LED_EXPENDED,
            R.layout.faq_treatment_step_led_pulsedlight_expanded
        )
    }

    override fun getItemType(data: List<StepX>, position: Int): Int {
        val item = data[position]
        // Routing depends only on each step's led_rgb, so one list can hold rows from both
        // branches.
        return if (item.led_rgb.isNullOrEmpty()) {
            getItemTypeForGlobal(data, position)
        } else {
            getItemTypeForLight(data, position)
        }
    }

    private fun getItemTypeForGlobal(data: List<StepX>, position: Int): Int {
        val item = data[position]
        // The pattern flags come from treatment-wide data and are the same for every step. Only
        // hasEMS varies per step, and it needs both motor and ems.
        val pattern = motor?.hasPattern == 1
        val microcurrentPattern = microcurrent?.hasPattern == 1
        val hasEMS = item.motor != null && item.ems != null
        when (item.type) {
            1 -> {
                return STEP_PREP
            }

            2 -> {
                if (item.isExpand) {
                    if (hasEMS) {
                        // Example: an expanded step with motor and ems, motor pattern 1 and
                        // microcurrent pattern 0 gives STEP_TSONIC_PATTERN_EMS_EXPENDED (24). A
                        // microcurrent pattern without a motor pattern falls through to
                        // STEP_TSONIC_EMS_EXPENDED.
                        return if (pattern && microcurrentPattern) {
                            STEP_TSONIC_EMS_PATTERN_EXPENDED
                        } else if (pattern) {
                            STEP_TSONIC_PATTERN_EMS_EXPENDED
                        } else {
                            STEP_TSONIC_EMS_EXPENDED
                        }
                    } else if (item.motor != null) {
                        return if (pattern) {
                            STEP_TSONIC_PATTERN_EXPENDED
                        } else {
                            STEP_TSONIC_EXPENDED
                        }
                    }
                    // An expanded type-2 step that has ems but no motor, or neither, ends here.
                    return STEP_UNKNOWN
                } else {
                    if (hasEMS) {
                        return if (pattern && microcurrentPattern) {
                            STEP_TSONIC_EMS_PATTERN
                        } else if (pattern) {
                            STEP_TSONIC_PATTERN_EMS
                        } else {
                            STEP_TSONIC_EMS
                        }
                    } else if (item.motor != null) {
                        return if (pattern) {
                            STEP_TSONIC_PATTERN
                        } else {
                            STEP_TSONIC
                        }
                    }
                    return STEP_UNKNOWN
                }
            }

            3 -> {
                return STEP_FINISH
            }
        }
        // Any type value other than 1, 2 or 3 is treated as prep.
        return STEP_PREP
    }

    private fun getItemTypeForLight(data: List<StepX>, position: Int): Int {
        val item = data[position]
        val hasEMS = item.motor != null && item.ems != null
        // Pulsed light is a treatment-wide condition checked before the step's own EMS, so when
        // both treatment fields are set, every type-2 light step gets a pulsed-light layout.
        val hasPulsedlight = faq500_led != null && fullSpectrumPulsedLight != null

        when (item.type) {
            1 -> {
                return STEP_PREP
            }

            2 -> {
                if (item.isExpand) {
                    if (hasPulsedlight) {
                        return FAQ_STEP_LED_PULSEDLIGHT_LED_EXPENDED
                    } else if (hasEMS) {
                        return FAQ_STEP_TSONIC_EMS_LED_EXPENDED
                    }
                    return STEP_UNKNOWN
                } else {
                    if (hasPulsedlight) {
                        return FAQ_STEP_LED_PULSEDLIGHT
                    } else if (hasEMS) {
                        return FAQ_STEP_TSONIC_EMS_LED
                    }
                    return STEP_UNKNOWN
                }
            }

            3 -> {
                return STEP_FINISH
            }
        }
        return STEP_PREP
    }

    companion object {
        /**
         * -1 marks rows that match no device layout.
         */
        const val STEP_UNKNOWN: Int = -1
        const val STEP_PREP: Int = 1
        const val STEP_FINISH: Int = 2

        const val STEP_TSONIC: Int = 12
        const val STEP_TSONIC_PATTERN: Int = 13
        const val STEP_TSONIC_EMS: Int = 10
        const val STEP_TSONIC_EMS_PATTERN: Int = 11
        const val STEP_TSONIC_PATTERN_EMS: Int = 14

        /**
         * Each expanded id is its collapsed counterpart plus 10; for example, STEP_TSONIC is 12
         * and STEP_TSONIC_EXPENDED is 22.
         */
        const val STEP_TSONIC_EXPENDED: Int = 22
        const val STEP_TSONIC_PATTERN_EXPENDED: Int = 23
        const val STEP_TSONIC_EMS_EXPENDED: Int = 20
        const val STEP_TSONIC_EMS_PATTERN_EXPENDED: Int = 21
        const val STEP_TSONIC_PATTERN_EMS_EXPENDED: Int = 24

        // FAQ500 设备的步骤类型
        const val FAQ_STEP_TSONIC_EMS_LED: Int = 101
        /**
         * The FAQ ids sit at 101 to 104, apart from the global range.
         */
        const val FAQ_STEP_TSONIC_EMS_LED_EXPENDED: Int = 102
        const val FAQ_STEP_LED_PULSEDLIGHT: Int = 103
        const val FAQ_STEP_LED_PULSEDLIGHT_LED_EXPENDED: Int = 104
    }
}
