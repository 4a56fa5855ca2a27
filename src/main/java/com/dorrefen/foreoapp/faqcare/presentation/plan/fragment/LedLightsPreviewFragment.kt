/*
 * Embeds a read-only preview of a plan's LED lights. The plan and theme come in through the
 * constructor or instance(). initViews passes the theme and the plan converted with toPlan to the
 * ledLights view. Unlike the AI assistant and treatment-settings previews, it sets no click
 * listener and does not implement PreviewFragment, so it reports no height.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.databinding.LedLightsPreviewFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toPlan
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment

/**
 * The generated no-argument constructor leaves both plan and theme null.
 */
class LedLightsPreviewFragment @JvmOverloads constructor(
    private val plan: PlanItem? = null,
    private val themeStyle: ThemeStyle? = null
) : AppResourceBaseViewBindingFragment<LedLightsPreviewFragmentBinding>() {

    override fun getThemeStyle(): ThemeStyle? = themeStyle


    override val isSetFitsSystemWindows: Boolean
    get() = false
    override val isShowFakeStatusBar: Boolean
        get() = false

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): LedLightsPreviewFragmentBinding =
        LedLightsPreviewFragmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.ledLights.themeStyle = themeStyle
        // toPlan is read on the nullable plan, so it is defined for PlanItem? and is reached with
        // null when no plan was given.
        binding.ledLights.plan = plan.toPlan
    }

    /**
     * Login results are ignored by this fragment.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {}

    companion object {
        /**
         * Takes the same arguments as the constructor, in the same order and with the same null
         * defaults.
         */
        fun instance(
            plan: PlanItem? = null,
            themeStyle: ThemeStyle? = null
        ): LedLightsPreviewFragment {
            return LedLightsPreviewFragment(plan, themeStyle)
        }
    }
}
