/*
 * Maps each TechnicalTemplate value to its generated binding, inflated without attaching to the
 * parent, and wraps it in the matching TechnicalTemplateContract subclass.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnicalTemplate1Binding
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TechnicalTemplate2Binding

/**
 * Factory responsible for inflating the appropriate view binding for each [TechnicalTemplate].
 */
object TechnicalTemplateFactory {
    /**
     * Creates a [TechnicalTemplateContract] bound to the desired [TechnicalTemplate].
     */
    fun create(
        template: TechnicalTemplate,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TechnicalTemplateContract {
        // The when covers every enum value with no else branch, so a new TechnicalTemplate value
        // will not compile until it gets its own branch here.
        return when (template) {
            // Passing false means the parent only supplies layout params; the root is not added to
            // it.
            TechnicalTemplate.TEMPLATE_1 -> TechnicalTemplateContract.Template1(
                TechnicalTemplate1Binding.inflate(inflater, parent, false)
            )
            TechnicalTemplate.TEMPLATE_2 -> TechnicalTemplateContract.Template2(
                TechnicalTemplate2Binding.inflate(inflater, parent, false)
            )
        }
    }
}
