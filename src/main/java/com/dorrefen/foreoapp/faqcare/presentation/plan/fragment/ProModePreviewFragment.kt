/*
 * Embeds a Pro Mode preview. Its data is already a ProModePlan, so initViews hands it and the
 * theme to the proMode view with no conversion step. The view set up in initViews is released in
 * onDestroyView, before the base class runs its own teardown. There is no click handling and no
 * height reporting here.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.databinding.ProModePreviewFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ProModePlan
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment

class ProModePreviewFragment @JvmOverloads constructor(
    private val plan: ProModePlan? = null,
    private val themeStyle: ThemeStyle? = null
) : AppResourceBaseViewBindingFragment<ProModePreviewFragmentBinding>() {

    override fun getThemeStyle(): ThemeStyle? = themeStyle


    override val isSetFitsSystemWindows: Boolean
    get() = false
    override val isShowFakeStatusBar: Boolean
        get() = false

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProModePreviewFragmentBinding =
        ProModePreviewFragmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.proMode.themeStyle = themeStyle
        // The plan is assigned as given, including null, since no converter sits in between.
        binding.proMode.data = plan
    }

    override fun onDestroyView() {
        // release is called while the binding is still reachable, before super.onDestroyView, so
        // the view is released before the base class's teardown runs.
        binding.proMode.release()
        super.onDestroyView()
    }

    override fun onLoginCallback(loginSuccess: Boolean) {}

    companion object {
        /**
         * Mirrors the constructor's parameters and null defaults.
         */
        fun instance(
            plan: ProModePlan? = null,
            themeStyle: ThemeStyle? = null
        ): ProModePreviewFragment {
            return ProModePreviewFragment(plan, themeStyle)
        }
    }
}
