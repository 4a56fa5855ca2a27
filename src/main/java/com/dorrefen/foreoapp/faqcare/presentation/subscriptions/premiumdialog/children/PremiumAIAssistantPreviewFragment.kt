/*
 * Shows a premium preview page for an AI assistant, filling a plan icon, title, description and
 * image from the PremiumPreviewBean given at construction. newInstance only forwards its arguments
 * to the constructor. onViewCreated binds the views once the layout named by initLayoutResId has
 * been inflated.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable

class PremiumAIAssistantPreviewFragment(
    val mThemeStyle: ThemeStyle? = null,
    val bean: PremiumPreviewBean? = null
) : AppResourceBaseFragment() {

    companion object {

        fun newInstance(
            themeStyle: ThemeStyle? = null,
            bean: PremiumPreviewBean
        ): PremiumAIAssistantPreviewFragment {
            return PremiumAIAssistantPreviewFragment(themeStyle, bean)
        }
    }

    /**
     * Hands the style given at construction to the base fragment, including null.
     */
    override val themeStyle: ThemeStyle?
        get() {
        return mThemeStyle
    }

    override fun initLayoutResId(): Int = R.layout.fragment_premium_ai_assistant_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val treatmentPlanIconView: ImageView = view.findViewById(R.id.treatment_Plan_Icon_View)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
        val ivImg: ImageView = view.findViewById(R.id.ivImg)

        // When bean is null, every view keeps the content set in its layout.
        bean?.run {
            treatmentPlanIconView.setPlanIcon(careImage, planType)
            // title and content are keys resolved through FaqCareConfig.getTextByKey, not literal
            // text. The placeholder match ignores case, and a null showName replaces it with an
            // empty string.
            tvTitle.text = FaqCareConfig.getTextByKey(title)
            // The description text holds a "_PlanName_" placeholder for the plan's display name
            tvDesc.text = FaqCareConfig.getTextByKey(content)
                .replace("_PlanName_", showName ?: "", true)

            // Shows the theme's appResourcePlaceholder drawable, resolved against themeResId,
            // until aiAssistantImage has loaded into ivImg.
            Glide.with(ivImg)
                .load(aiAssistantImage)
                .placeholder(
                    requireContext().getThemeAttrDrawable(
                        com.dorrefen.foreoasianapp.appresourcelib.R.attr.appResourcePlaceholder,
                        themeResId
                    )
                )
                .into(ivImg)
        }
    }

    /**
     * This preview page always reports that no fake status bar is wanted.
     */
    override val isShowFakeStatusBar: Boolean
        get() {
        return false
    }

    /**
     * Login results do not affect this preview.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {

    }

}
