package com.dorrefen.foreoapp.faqcare.base

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment

abstract class BasePlanTreatmentStepSettingsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun onViewVisible(isVisible: Boolean)

    /**
     * Every argument defaults to null, and overrides inherit these defaults without redeclaring
     * them. Null when there is no treatment to show.
     */
    abstract fun render(
        device: Device? = null,
        productTypeId: String? = null,
        productTypeName: String? = null,
        treatmentTitleKey: String? = null,
        targetIndex: String? = null
    ): Treatment?

}
