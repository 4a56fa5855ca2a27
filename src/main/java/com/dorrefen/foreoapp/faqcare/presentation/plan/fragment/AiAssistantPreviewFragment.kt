/*
 * Shows a preview of a plan's AI assistant content inside an embedded fragment. The caller
 * supplies the plan, the theme and an optional click callback. initViews converts the plan with
 * toAiAssistant and gives it, with the theme, to the aiAssistant view, and initListeners sends
 * taps on that view to the callback. As a PreviewFragment it also reports its laid-out height to
 * whoever holds it.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.base.PreviewFragment
import com.dorrefen.foreoapp.faqcare.databinding.AiAssistantPreviewFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toAiAssistant
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class AiAssistantPreviewFragment @JvmOverloads constructor(
    private val plan: PlanItem? = null,
    private val themeStyle: ThemeStyle? = null,
    private val onPreviewClick: (() -> Unit)? = null
) : AppResourceBaseViewBindingFragment<AiAssistantPreviewFragmentBinding>(), PreviewFragment {

    override fun getThemeStyle(): ThemeStyle? = themeStyle


    override val isSetFitsSystemWindows: Boolean
    get() = false
    override val isShowFakeStatusBar: Boolean
        get() = false

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): AiAssistantPreviewFragmentBinding =
        AiAssistantPreviewFragmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.aiAssistant.themeStyle = themeStyle
        // toAiAssistant is read on a nullable PlanItem, so it is an extension on PlanItem? and
        // runs even when no plan was passed.
        binding.aiAssistant.data = plan.toAiAssistant
    }

    override fun initListeners() {
        // Because of the safe call, a preview built without a callback still takes taps but does
        // nothing with them.
        binding.aiAssistant.setSafeOnClickListener { onPreviewClick?.invoke() }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {}

    // Height of the inflated preview, or 0 before the binding exists
    override val viewHeight: Int
        get() {
        // root.height stays 0 until the view is laid out, so 0 can come back even after
        // bindingCreated is true; once laid out at 480 px it returns 480.
        return if (bindingCreated) binding.root.height else 0
    }

    companion object {
        fun instance(
            plan: PlanItem? = null,
            themeStyle: ThemeStyle? = null,
            onPreviewClick: (() -> Unit)? = null
        ): AiAssistantPreviewFragment {
            return AiAssistantPreviewFragment(plan, themeStyle, onPreviewClick)
        }
    }
}
