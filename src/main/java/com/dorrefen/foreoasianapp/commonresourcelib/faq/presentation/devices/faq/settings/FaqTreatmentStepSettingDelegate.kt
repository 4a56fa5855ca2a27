/*
 * Tells a BaseMultiTypeDelegate-driven adapter which layout to inflate for each StepX in a
 * treatment step list. The init block registers eight view-type ids against layouts, choosing the
 * faqcare_ set when isFaqcare is true and the faq_ set otherwise. getItemType then maps each step
 * to one of those ids from its type, its isExpand flag and which of motor, ems and rf are
 * non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.R

class FaqTreatmentStepSettingDelegate(
    val treatment: Treatment?,
    isFaqcare: Boolean = false
) : BaseMultiTypeDelegate<StepX>() {

    /**
     * Types 2, 4 and 6 are registered with the same collapsed layout and 3, 5 and 7 with the same
     * expanded layout, so the id, not the inflated view, is what distinguishes the module
     * pairings.
     */
    companion object {
        const val TREATMENT_PREP = 1
        const val TREATMENT_TSONIC_EMS = 2
        const val TREATMENT_TSONIC_EMS_EXPENDED = 3
        const val TREATMENT_TSONIC_RF = 4
        const val TREATMENT_TSONIC_RF_EXPENDED = 5
        const val TREATMENT_EMS_RF = 6
        const val TREATMENT_EMS_RF_EXPENDED = 7
        const val TREATMENT_FINISH = 8
    }

    init {
        // isFaqcare is a plain constructor parameter read only here, so the layout set is fixed
        // once the delegate is built.
        if (isFaqcare) {
            addItemType(TREATMENT_PREP, R.layout.faqcare_treatment_step_prep)
            addItemType(TREATMENT_TSONIC_EMS, R.layout.faqcare_treatment_step_tsonic_ems_rf)
            addItemType(
                TREATMENT_TSONIC_EMS_EXPENDED,
                R.layout.faqcare_treatment_step_tsonic_ems_rf_expanded
            )
            addItemType(TREATMENT_TSONIC_RF, R.layout.faqcare_treatment_step_tsonic_ems_rf)
            addItemType(
                TREATMENT_TSONIC_RF_EXPENDED,
                R.layout.faqcare_treatment_step_tsonic_ems_rf_expanded
            )
            addItemType(TREATMENT_EMS_RF, R.layout.faqcare_treatment_step_tsonic_ems_rf)
            addItemType(
                TREATMENT_EMS_RF_EXPENDED,
                R.layout.faqcare_treatment_step_tsonic_ems_rf_expanded
            )
            addItemType(TREATMENT_FINISH, R.layout.faqcare_treatment_step_finish)
        } else {
            addItemType(TREATMENT_PREP, R.layout.faq_treatment_step_prep)
            addItemType(TREATMENT_TSONIC_EMS, R.layout.faq_treatment_step_tsonic_ems_rf)
            addItemType(
                TREATMENT_TSONIC_EMS_EXPENDED,
                R.layout.faq_treatment_step_tsonic_ems_rf_expanded
            )
            addItemType(TREATMENT_TSONIC_RF, R.layout.faq_treatment_step_tsonic_ems_rf)
            addItemType(
                TREATMENT_TSONIC_RF_EXPENDED,
                R.layout.faq_treatment_step_tsonic_ems_rf_expanded
            )
            addItemType(TREATMENT_EMS_RF, R.layout.faq_treatment_step_tsonic_ems_rf)
            addItemType(TREATMENT_EMS_RF_EXPENDED, R.layout.faq_treatment_step_tsonic_ems_rf_expanded)
            addItemType(TREATMENT_FINISH, R.layout.faq_treatment_step_finish)
        }

    }

    // step type: 1 = prep, 2 = treatment step, 3 = finish
    override fun getItemType(data: List<StepX>, position: Int): Int {
        // position must be a valid index into data, otherwise the list lookup throws.
        val step = data[position]
        if (step.type == 1) {
            return TREATMENT_PREP
        } else if (step.type == 3) {
            return TREATMENT_FINISH
        } else if (step.type == 2) {
            if (step.isExpand) {
                // Checks run in order and the first matching pair wins: with motor, ems and rf all
                // non-null the result is TREATMENT_TSONIC_EMS_EXPENDED, and with motor null but
                // ems and rf set it is TREATMENT_EMS_RF_EXPENDED (7).
                if (step.motor != null && step.ems != null) {
                    return TREATMENT_TSONIC_EMS_EXPENDED
                } else if (step.motor != null && step.rf != null) {
                    return TREATMENT_TSONIC_RF_EXPENDED
                } else if (step.ems != null && step.rf != null) {
                    return TREATMENT_EMS_RF_EXPENDED
                }
                // Fewer than two of motor, ems and rf being non-null falls back to the tsonic-EMS
                // expanded type.
                return TREATMENT_TSONIC_EMS_EXPENDED
            } else {
                if (step.motor != null && step.ems != null) {
                    return TREATMENT_TSONIC_EMS
                } else if (step.motor != null && step.rf != null) {
                    return TREATMENT_TSONIC_RF
                } else if (step.ems != null && step.rf != null) {
                    return TREATMENT_EMS_RF
                }
                // The collapsed branch applies the same pair order and fallback, giving 2, 4, 6 or
                // 2.
                return TREATMENT_TSONIC_EMS
            }
        }
        // Any step type other than 1, 2 or 3 is shown with the prep layout.
        return TREATMENT_PREP
    }

}
