/*
 * Abstract base for frame-layout views showing treatment step settings; subclasses take a
 * FaqCarePage and visibility changes, and report whether they hold treatments.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class FaqCareTreatmentStepSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun onViewVisible(isVisible: Boolean)
    abstract fun hasTreatments(): Boolean
    abstract fun setFaqCarePage(faqCarePage: FaqCarePage)
}
