package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.databinding.CardviewProModeSettingBinding
import com.dorrefen.foreoapp.faqcare.domain.model.showProMode
import com.dorrefen.foreoapp.faqcare.domain.model.toProMode
import com.dorrefen.foreoapp.faqcare.presentation.plan.adapter.PlanProModeAdapter
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils

/**
 * The pro-mode preview card of the order sheet.
 */
class ProModeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CardviewProModeSettingBinding.inflate(LayoutInflater.from(context), this, true)

    var device: Device? = null

    /**
     * Shows the plan's pro modes; returns false (and hides the card) when the plan has none.
     */
    fun updateCardView(plan: PlanItem?, isPreview: Boolean, themeResId: Int?): Boolean {
        val proModePlan = plan.toProMode
        val show = proModePlan.showProMode
        visibility = if (show) VISIBLE else GONE
        if (show && proModePlan != null) {
            binding.proModeTitleView.text = plan?.proMode?.proModeTitle
                ?: FaqCareConfig.getTextByKey(plan?.proMode?.proModeTitleKey)
            binding.proModeRecyclerView.layoutManager =
                LinearLayoutManager(context, if (isPreview) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
            binding.proModeRecyclerView.adapter =
                PlanProModeAdapter(themeResId ?: AppThemeUtils.getThemeResId(null), proModePlan)
        }
        return show
    }
}

/** The distance of the card's top from the top of the screen, in px. */
fun ProModeCardView.getProModeTopDistance(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1]
}
