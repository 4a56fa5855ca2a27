/*
 * Tells the parameter adapter which layout each row uses, reading the code from each item's
 * itemType field. Normal and heavy rows share one layout, and the adapter sets their font.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AITreatmentStepParamMultiTypeDelegate : BaseMultiTypeDelegate<TreatmentSteParamBean>() {
    companion object {
        val TYPE_TITLE = 1000
        val PARAM_NORMAL = 1001
        val PARAM_HEAVY = 1002
    }

    init {
        addItemType(TYPE_TITLE, R.layout.item_ai_treatment_step_param_multiitem_type_title)
        addItemType(PARAM_NORMAL, R.layout.item_ai_treatment_step_param_multiitem_type_param)
        addItemType(PARAM_HEAVY, R.layout.item_ai_treatment_step_param_multiitem_type_param)
    }

    /**
     * An item whose itemType is not 1000, 1001 or 1002 has no registered layout.
     */
    override fun getItemType(data: List<TreatmentSteParamBean>, position: Int): Int {
        return data[position].itemType
    }
}
