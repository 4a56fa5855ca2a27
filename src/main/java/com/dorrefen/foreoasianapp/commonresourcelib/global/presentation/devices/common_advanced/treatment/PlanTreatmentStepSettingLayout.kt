/*
 * Lists a treatment's steps vertically and drives the rows' expand and collapse animation from the
 * view's visibility. render() looks up the treatment and installs the adapter. onViewVisible()
 * then starts or stops that adapter's animator, so it does nothing until a render has found steps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoapp.faqcare.base.BasePlanTreatmentStepSettingsLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.PlanTreatmentStepSettingLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.FaqTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.faqcare.findLocalTreatment

/**
 * The step list of a plan's treatment on the plan page, in faq care mode (rows expand one after
 * another while the layout is visible).
 */
class PlanTreatmentStepSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val themeStyle: ThemeStyle? = null,
) : BasePlanTreatmentStepSettingsLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this view itself.
     */
    private val binding = PlanTreatmentStepSettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until render() finds a treatment with at least one step.
     */
    private var stepAdapter: FaqTreatmentStepSettingAdapter? = null

    override fun onViewVisible(isVisible: Boolean) {
        if (isVisible) stepAdapter?.startCollapsedOrExpandedAnimator(0) else stepAdapter?.stopCollapsedOrExpandedAnimator()
    }

    override fun render(
        device: Device?,
        productTypeId: String?,
        productTypeName: String?,
        treatmentTitleKey: String?,
        targetIndex: String?
    ): Treatment? {
        val treatment = context.findLocalTreatment(device, productTypeId, treatmentTitleKey, targetIndex)
        val steps = treatment?.steps
        // A missing treatment, null steps or an empty list all return null and leave any earlier
        // adapter in place.
        if (steps.isNullOrEmpty()) return null
        // maxShowSize equals the step count, so every step gets a row: a treatment with 4 steps
        // shows 4 rows.
        stepAdapter = FaqTreatmentStepSettingAdapter(treatment, maxShowSize = steps.size)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = stepAdapter
        return treatment
    }
}
