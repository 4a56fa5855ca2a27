/*
 * Chooses a row layout for each step from the step's type, its isExpand flag and which of its
 * motor and ems settings are present. Layout ids are registered once at construction: the
 * faqcare-prefixed set when isFaqcare is true, the plain set otherwise. Both sets cover the same
 * eight type ids, so getItemType gives identical results in either mode. Flipping a step's
 * isExpand and notifying its row is what moves it between a compact and an expanded layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.R

class CommonTreatmentMultiTypeDelegate(val treatment: Treatment?, isFaqcare: Boolean = false) :
    BaseMultiTypeDelegate<StepX>() {
    companion object {
        val TREATMENT_PREP = 1

        val TREATMENT_TSONIC_EMS = 2
        val TREATMENT_TSONIC_EMS_EXPENDED = 3

        val TREATMENT_EMS = 4
        val TREATMENT_EMS_EXPENDED = 5

        val TREATMENT_TSONIC = 6
        val TREATMENT_TSONIC_EXPENDED = 7

        val TREATMENT_FINISH = 8
    }

    init {
        if (isFaqcare) {
            addItemType(TREATMENT_PREP, R.layout.faqcare_global_treatment_multiitem_prep)

            addItemType(
                TREATMENT_TSONIC_EMS, R.layout.faqcare_global_treatment_multiitem_t_sonic_ems
            )

            addItemType(
                TREATMENT_TSONIC_EMS_EXPENDED,
                R.layout.faqcare_global_treatment_multiitem_t_sonic_ems_expanded
            )

            addItemType(TREATMENT_TSONIC, R.layout.faqcare_global_treatment_multiitem_only_one)

            addItemType(
                TREATMENT_TSONIC_EXPENDED,
                R.layout.faqcare_global_treatment_multiitem_only_one_expanded
            )

            // EMS reuses the same single-setting layouts as TSONIC but keeps its own type ids, so
            // the two stay distinguishable by view type.
            addItemType(TREATMENT_EMS, R.layout.faqcare_global_treatment_multiitem_only_one)

            addItemType(
                TREATMENT_EMS_EXPENDED,
                R.layout.faqcare_global_treatment_multiitem_only_one_expanded
            )

            addItemType(TREATMENT_FINISH, R.layout.faqcare_global_treatment_multiitem_finish)
        } else {
            addItemType(TREATMENT_PREP, R.layout.treatment_multiitem_prep)

            addItemType(TREATMENT_TSONIC_EMS, R.layout.treatment_multiitem_t_sonic_ems)

            addItemType(
                TREATMENT_TSONIC_EMS_EXPENDED, R.layout.treatment_multiitem_t_sonic_ems_expanded
            )

            addItemType(TREATMENT_TSONIC, R.layout.treatment_multiitem_only_one)

            addItemType(
                TREATMENT_TSONIC_EXPENDED, R.layout.treatment_multiitem_only_one_expanded
            )

            addItemType(TREATMENT_EMS, R.layout.treatment_multiitem_only_one)

            addItemType(TREATMENT_EMS_EXPENDED, R.layout.treatment_multiitem_only_one_expanded)

            addItemType(TREATMENT_FINISH, R.layout.treatment_multiitem_finish)
        }
    }

    override fun getItemType(data: List<StepX>, position: Int): Int {
        return data[position].run {
            // Type 1 maps to prep and 3 to finish, and any value other than 1, 2 or 3 falls back
            // to the prep layout.
            when (type) {
                1 -> TREATMENT_PREP

                // Both motor and ems set, or both null, give the combined layout; only ems set
                // gives EMS, and only motor set gives TSONIC. For example, an expanded step with
                // motor set and ems null maps to TREATMENT_TSONIC_EXPENDED.
                2 -> {
                    if (isExpand) {
                        if (this.motor == null && this.ems == null) TREATMENT_TSONIC_EMS_EXPENDED
                        else if (this.motor == null) TREATMENT_EMS_EXPENDED
                        else if (this.ems == null) TREATMENT_TSONIC_EXPENDED
                        else TREATMENT_TSONIC_EMS_EXPENDED
                    } else {
                        if (this.motor == null && this.ems == null) TREATMENT_TSONIC_EMS
                        else if (this.motor == null) TREATMENT_EMS
                        else if (this.ems == null) TREATMENT_TSONIC
                        else TREATMENT_TSONIC_EMS
                    }
                }

                3 -> TREATMENT_FINISH

                else -> TREATMENT_PREP

            }
        }
    }
}
