package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.faqcare

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.customview.FaqCarePage
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.GlobalTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.PlanTreatmentStepSettingLayout

/**
 * The faq care card of a treatment's step settings: the stored treatment of the device (or product
 * type) under the key, or of the device's plan at planIndex, its steps listed by the step adapter in its faq care form.
 */
class FaqcareTreatmentStepSettingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val themeStyle: ThemeStyle? = null,
) : FaqCareTreatmentStepSettingsView(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private var adapter: GlobalTreatmentStepSettingAdapter? = null

    init {
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun initData(device: Device?, productTypeId: String?, treatmentTitleKey: String?, planIndex: Int?) {
        val plan = planIndex?.let { device?.plans?.getOrNull(it) }
        val titleKey = treatmentTitleKey ?: plan?.treatments?.firstOrNull()?.titleKey
        val treatment = PlanTreatmentStepSettingLayout.findStoredTreatment(
            context, device, productTypeId ?: plan?.productTypeId, titleKey
        )
        adapter = treatment?.let { GlobalTreatmentStepSettingAdapter(it, maxShowSize = Int.MAX_VALUE) }
        recyclerView.adapter = adapter
    }

    override fun hasTreatments(): Boolean = adapter?.data?.isNotEmpty() == true

    override fun onViewVisible(isVisible: Boolean) {
        if (isVisible) adapter?.startCollapsedOrExpandedAnimator(0) else adapter?.stopCollapsedOrExpandedAnimator()
    }

    override fun setFaqCarePage(faqCarePage: FaqCarePage) {
        val height = when (faqCarePage) {
            is FaqCarePage.Order -> faqCarePage.height
            is FaqCarePage.Subscription -> faqCarePage.height
            is FaqCarePage.Manager -> 0f
        }
        if (height > 0f) recyclerView.layoutParams.height = context.dip2px(height)
    }
}
