package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.foreoapp.faqcare.databinding.LayoutSubscriptionProModeSettingBinding
import com.dorrefen.foreoapp.faqcare.domain.model.SubscriptionPageType

/**
 * The pro-mode card of a subscription: its title, shown only when the plan has pro modes.
 */
class SubscriptionProModeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSubscriptionProModeSettingBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(info: SubscriptionInfo?, pageType: SubscriptionPageType, themeResId: Int) {
        val show = info?.isProMode == 1 && !info.proMode?.data.isNullOrEmpty()
        visibility = if (show) VISIBLE else GONE
        binding.proModeTitleView.text = info?.proMode?.proModeTitle
    }
}
