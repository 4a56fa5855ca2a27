/*
 * Shows an AI assistant card for a plan: an icon, a title, a description with the plan name filled
 * in, and an image loaded with Glide. Assigning data triggers a render. The card stays gone unless
 * data is non-null and showAiAssistant is true. themeStyle only selects the theme used for the
 * image placeholder, and a change to it takes effect only on the next assignment of data.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.databinding.PlanAiAssistantLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.AiAssistantPlan
import com.dorrefen.foreoapp.faqcare.domain.model.showAiAssistant
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable

class PlanAiAssistantLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PlanAiAssistantLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var themeStyle: ThemeStyle? = null
    /**
     * Computed on every read, so each render uses the themeStyle in place at that moment.
     */
    private val themeResId: Int
        get() = AppThemeUtils.getThemeResId(themeStyle)

    /**
     * Derived from data on every read through the showAiAssistant extension, which is applied to
     * the nullable data.
     */
    val isShow: Boolean get() = data.showAiAssistant

    var data: AiAssistantPlan? = null
        set(value) {
            field = value
            renderPlan()
        }

    private fun renderPlan() {
        isGone = true
        val planData = data ?: return
        // The card stays gone when the plan exists but the assistant is not meant to show.
        if (!isShow) {
            return
        }
        isVisible = true

        binding.planIcon.setPlanIcon(planData.tips?.careImage, planData.planType)
        binding.planTitle.text = FaqCareConfig.getTextByKey(planData.aiAssistant?.subTitle)
        val contentText = FaqCareConfig.getTextByKey(planData.aiAssistant?.content)
        // The "_PlanName_" token is replaced ignoring case, and a null showName is replaced with
        // an empty string.
        binding.planDesc.text = contentText.replace("_PlanName_", planData.showName ?: "", true)

        // The placeholder drawable is resolved from a theme attribute inside the theme picked by
        // themeResId.
        Glide.with(context)
            .load(planData.aiAssistant?.image)
            .placeholder(context.getThemeAttrDrawable(R.attr.appResourcePlaceholder, themeResId))
            .into(binding.aiAssistantImage)
    }
}
