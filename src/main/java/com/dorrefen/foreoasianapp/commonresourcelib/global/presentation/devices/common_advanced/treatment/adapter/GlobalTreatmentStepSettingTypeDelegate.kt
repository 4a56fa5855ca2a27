/*
 * Maps each StepX in a multi-type list adapter to a view type and the layout registered for it.
 * The constructor first picks motor and EMS settings out of the treatment's advanced data, with
 * isTelinkVersion choosing between two sets of fields. It then registers a layout for every type
 * either rule set can return. Each getItemType call uses isFaq100 to choose between the global
 * rules, which use treatment-wide pattern flags, and the FAQ rules, which look at which of motor,
 * ems and rf the step carries. tMotor and tEms are written once in init and only read after that.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.model.Ems
import com.dorrefen.common.model.Motor
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * If treatment is null, tMotor and tEms stay null, and every pattern check below comes out false.
 */
class GlobalTreatmentStepSettingTypeDelegate(
    val treatment: Treatment?,
    val isTelinkVersion: Boolean = true,
    val isFaq100: Boolean = false
) : BaseMultiTypeDelegate<StepX>() {

    /**
     * These are treatment-wide settings rather than per step, so every step of a list shares the
     * same pattern flags.
     */
    private var tMotor: Motor? = null
    private var tEms: Ems? = null

    init {
        val mTreatment = treatment
        mTreatment?.let {
            // The Telink path reads motor and getEmsBeanData(); the other path reads the motorOld
            // and emsOld fields.
            if (isTelinkVersion) {
                tMotor = mTreatment.advanced?.motor
                tEms = mTreatment.advanced?.getEmsBeanData()
            } else {
                tMotor = mTreatment.advanced?.motorOld
                tEms = mTreatment.advanced?.emsOld
            }
        }

        // Every value the two getters can return is registered here, so each one resolves to a
        // layout.
        addItemType(STEP_UNKNOWN, R.layout.global_treatment_step_unknown)
        addItemType(STEP_PREP, R.layout.global_treatment_step_prep)
        addItemType(STEP_FINISH, R.layout.global_treatment_step_finish)
        //Collapsed tsonic steps
        addItemType(STEP_TSONIC_EMS, R.layout.global_treatment_step_tsonic_ems)
        addItemType(STEP_TSONIC_EMS_PATTERN, R.layout.global_treatment_step_tsonic_ems_pattern)
        addItemType(STEP_TSONIC, R.layout.global_treatment_step_tsonic)
        addItemType(STEP_TSONIC_PATTERN, R.layout.global_treatment_step_tsonic_pattern)
        addItemType(STEP_TSONIC_PATTERN_EMS, R.layout.global_treatment_step_tsonic_pattern_ems)
        //Expanded ver of tsonic step
        addItemType(
            STEP_TSONIC_EMS_EXPENDED,
            R.layout.global_treatment_step_tsonic_ems_expanded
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

        //For Faq 100 only
        addItemType(30, R.layout.faq_treatment_step_tsonic_ems_rf)
        // Types 30, 31 and 32 share one collapsed layout, so they differ only in their item type
        // id.
        addItemType(31, R.layout.faq_treatment_step_tsonic_ems_rf)
        addItemType(32, R.layout.faq_treatment_step_tsonic_ems_rf)

        // Types 40 to 42 likewise share one expanded layout.
        addItemType(40, R.layout.faq_treatment_step_tsonic_ems_rf_expanded)
        addItemType(41, R.layout.faq_treatment_step_tsonic_ems_rf_expanded)
        addItemType(42, R.layout.faq_treatment_step_tsonic_ems_rf_expanded)
    }

    /**
     * isFaq100 is fixed per instance, so one adapter never mixes global and FAQ types.
     */
    override fun getItemType(data: List<StepX>, position: Int): Int {
        return if (isFaq100) {
            getItemTypeForFaq(data, position)
        } else {
            getItemTypeForGlobal(data, position)
        }

    }

    /**
     * Each expanded type is its collapsed type plus 10, with the same variant on the same last
     * digit: 10/20 EMS, 12/22 plain, 14/24 pattern with EMS, and 30/40 for FAQ.
     */
    companion object {
        //type
        const val STEP_UNKNOWN = -1
        const val STEP_PREP = 1
        const val STEP_FINISH = 2
        //Tsonic Type
        const val STEP_TSONIC_EMS = 10
        const val STEP_TSONIC_EMS_PATTERN = 11
        const val STEP_TSONIC = 12
        const val STEP_TSONIC_PATTERN = 13
        const val STEP_TSONIC_PATTERN_EMS = 14
        const val STEP_TSONIC_EMS_EXPENDED = 20
        const val STEP_TSONIC_EMS_PATTERN_EXPENDED = 21
        const val STEP_TSONIC_EXPENDED = 22
        const val STEP_TSONIC_PATTERN_EXPENDED = 23
        const val STEP_TSONIC_PATTERN_EMS_EXPENDED = 24

        //For Faq100
        const val FAQ_STEP_TSONIC_EMS = 30
        const val FAQ_STEP_TSONIC_RF = 31
        const val FAQ_STEP_EMS_RF = 32

        const val FAQ_STEP_TSONIC_EMS_EXPENDED = 40
        const val FAQ_STEP_TSONIC_RF_EXPENDED = 41
        const val FAQ_STEP_EMS_RF_EXPENDED = 42
    }

    /**
     * Example: a type 2 expanded step has motor and ems, motor hasPattern is 1 and EMS hasPattern
     * is 0. That gives isEms and isPattern but not isEmsPattern, so the result is
     * STEP_TSONIC_PATTERN_EMS_EXPENDED (24).
     */
    private fun getItemTypeForGlobal(data: List<StepX>, position: Int): Int {
        val step = data[position]
        var isPattern = false
        var isEmsPattern = false
        var isEms = false
        // Only a value of exactly 1 counts; a null setting or any other value leaves the flag
        // false.
        if (tMotor?.hasPattern == 1) {
            isPattern = true
        }
        if (tEms?.hasPattern == 1) {
            isEmsPattern = true
        }
        // isEms needs both parts on the step, so a step with ems but no motor drops to the
        // motor-only branch.
        if (step.motor != null && step.ems != null) {
            isEms = true
        }
        // Step type from data: 1 = prep, 2 = tsonic, 3 = finish
        return when (step.type) {
            // Any type other than 1, 2 or 3 falls to the else branch and is shown as STEP_PREP.
            3 -> STEP_FINISH
            1 -> STEP_PREP
            2 -> {
                if (step.isExpand) {
                    return if (isEms) {
                        // The EMS pattern counts only when the motor pattern is also set; with
                        // isEmsPattern alone the step gets the plain EMS type.
                        if (isPattern && isEmsPattern) {
                            STEP_TSONIC_EMS_PATTERN_EXPENDED
                        } else {
                            if (isPattern)
                                STEP_TSONIC_PATTERN_EMS_EXPENDED
                            else {
                                STEP_TSONIC_EMS_EXPENDED
                            }
                        }
                    } else {
                        if (step.motor != null) {
                            if (isPattern) {
                                STEP_TSONIC_PATTERN_EXPENDED
                            } else {
                                STEP_TSONIC_EXPENDED
                            }
                        } else {
                            // A tsonic step with no motor ends here, whether or not it has ems.
                            STEP_UNKNOWN
                        }

                    }
                } else {
                    return if (isEms) {
                        if (isPattern && isEmsPattern) {
                            STEP_TSONIC_EMS_PATTERN
                        } else {
                            if (isPattern)
                                STEP_TSONIC_PATTERN_EMS
                            else {
                                STEP_TSONIC_EMS
                            }
                        }
                    } else {
                        if (step.motor != null) {
                            if (isPattern) {
                                STEP_TSONIC_PATTERN
                            } else {
                                STEP_TSONIC
                            }
                        } else {
                            STEP_UNKNOWN
                        }
                    }
                }
            }
            else -> STEP_PREP
        }
    }

    /**
     * Picks the type from which pair of motor, ems and rf the step has. Type 1, 3 and other values
     * map the same way as in the global rules.
     */
    private fun getItemTypeForFaq(data: List<StepX>, position: Int): Int {
        var isPattern = false
        var isEmsPattern = false

        if (tMotor?.hasPattern == 1) {
            isPattern = true
        }
        if (tEms?.hasPattern == 1) {
            isEmsPattern = true
        }
        var step = data[position]
        // Step type from data: 1 = prep, 2 = tsonic, 3 = finish
        return when (step.type) {
            3 -> STEP_FINISH
            1 -> STEP_PREP
            2 -> {
                if (step.isExpand) {
                    // The pairs are tested in a fixed order, so a step with all three parts
                    // matches motor and ems first and gets type 40.
                    if (step.motor != null && step.ems != null) {
                        FAQ_STEP_TSONIC_EMS_EXPENDED
                    } else if (step.motor != null && step.rf != null) {
                        FAQ_STEP_TSONIC_RF_EXPENDED
                    } else if (step.ems != null && step.rf != null) {
                        FAQ_STEP_EMS_RF_EXPENDED
                    } else {
                        // A step with fewer than two of the parts, or only a pair not listed, gets
                        // STEP_UNKNOWN.
                        STEP_UNKNOWN
                    }
                } else
                {
                    if (step.motor != null && step.ems != null) {
                        FAQ_STEP_TSONIC_EMS
                    } else if (step.motor != null && step.rf != null) {
                        FAQ_STEP_TSONIC_RF
                    } else if (step.ems != null && step.rf != null) {
                        FAQ_STEP_EMS_RF
                    } else {
                        STEP_UNKNOWN
                    }

                }
            }
            else -> {
                STEP_PREP
            }
        }
    }

}
