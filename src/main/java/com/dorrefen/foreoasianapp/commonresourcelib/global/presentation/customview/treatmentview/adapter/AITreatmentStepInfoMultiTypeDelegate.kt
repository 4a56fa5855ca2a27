/*
 * Maps each step item's type code to a row layout for a multi-type list adapter. The constructor
 * flag chooses a "modern" layout for three of the four codes. The init block registers all four
 * codes, and getItemType reads the code directly from each item, so an item whose type is not
 * among the four has no registered layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AITreatmentStepInfoMultiTypeDelegate(
    private val usesModernMediaPresentation: Boolean = false
) : BaseMultiTypeDelegate<TreatmentStepInfoBean>() {
    companion object {
        /**
         * These codes are the values expected in TreatmentStepInfoBean.type.
         */
        val AI_TREATMENT_STEP_INFO_TYPE_1 = 1001
        val AI_TREATMENT_STEP_INFO_TYPE_2 = 1002
        val AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS = 10001
        val AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT = 10002

        /**
         * This function is on the companion object, so a layout can be resolved without an
         * instance. An unknown code makes error() throw an IllegalStateException carrying that
         * code.
         */
        @LayoutRes
        internal fun layoutFor(itemType: Int, usesModernMediaPresentation: Boolean): Int =
            when (itemType) {
                AI_TREATMENT_STEP_INFO_TYPE_1 -> when {
                    usesModernMediaPresentation -> R.layout.item_ai_treatment_step_multiitem_type_1_modern
                    else -> R.layout.item_ai_treatment_step_multiitem_type_1
                }
                // Type 2 has a single layout, which is used whatever the flag's value.
                AI_TREATMENT_STEP_INFO_TYPE_2 -> R.layout.item_ai_treatment_step_multiitem_type_2
                AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS -> when {
                    usesModernMediaPresentation -> R.layout.item_ai_treatment_step_multiitem_type_0_modern
                    else -> R.layout.item_ai_treatment_step_multiitem_type_0
                }
                AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT -> when {
                    usesModernMediaPresentation -> R.layout.item_ai_treatment_step_multiitem_type_led_and_pulsed_light_modern
                    else -> R.layout.item_ai_treatment_step_multiitem_type_led_and_pulsed_light
                }
                else -> error("Unsupported AI Treatment StepInfo item type: $itemType")
            }
    }

    init {
        // Registration runs once at construction. Because the flag is a val, one delegate always
        // uses one layout set.
        listOf(
            AI_TREATMENT_STEP_INFO_TYPE_1,
            AI_TREATMENT_STEP_INFO_TYPE_2,
            AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS,
            AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT,
        ).forEach { type ->
            addItemType(type, layoutFor(type, usesModernMediaPresentation))
        }
    }

    /**
     * The position must be a valid index into data.
     */
    override fun getItemType(data: List<TreatmentStepInfoBean>, position: Int): Int {
        return data[position].type
    }
}
