/*
 * Embeds a treatment-settings preview for a device and plan, and starts it playing as soon as its
 * views are set up. initViews configures the treatmentSettings view with the theme, device, target
 * index and the plan converted with toTreatmentSettings, then calls startPlay. initListeners
 * forwards taps to the optional callback. As a PreviewFragment it reports its height, which is 0
 * until the binding exists and the view has been laid out.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.base.PreviewFragment
import com.dorrefen.foreoapp.faqcare.databinding.TreatmentSettingsPreviewFragmentBinding
import com.dorrefen.foreoapp.faqcare.domain.model.toTreatmentSettings
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class TreatmentSettingsPreviewFragment @JvmOverloads constructor(
    val device: Device? = null,
    private val plan: PlanItem? = null,
    private val themeStyle: ThemeStyle? = null,
    private val targetIndex: String? = null,
    private val onPreviewClick: (() -> Unit)? = null
) : AppResourceBaseViewBindingFragment<TreatmentSettingsPreviewFragmentBinding>(), PreviewFragment {

    override fun getThemeStyle(): ThemeStyle? = themeStyle


    override val isSetFitsSystemWindows: Boolean
    get() = false
    override val isShowFakeStatusBar: Boolean
        get() = false

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TreatmentSettingsPreviewFragmentBinding = TreatmentSettingsPreviewFragmentBinding.inflate(
        inflater, container, false
    )

    override fun initViews() {
        binding.treatmentSettings.themeStyle = themeStyle
        binding.treatmentSettings.device = device
        binding.treatmentSettings.targetIndex = targetIndex
        // toTreatmentSettings is read on the nullable plan, so it is an extension on PlanItem? and
        // runs even with no plan.
        binding.treatmentSettings.data = plan.toTreatmentSettings
        // startPlay is called only after all four properties are assigned, so playback begins with
        // the full configuration in place.
        binding.treatmentSettings.startPlay()
    }

    override fun initListeners() {
        // A null callback turns taps into no-ops.
        binding.treatmentSettings.setSafeOnClickListener { onPreviewClick?.invoke() }
    }

    /**
     * The login result is ignored.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {}

    // Height of the inflated preview, or 0 before the binding exists
    override val viewHeight: Int
        get() {
        // root.height is 0 before layout, so a preview laid out at 600 px reports 600 only after
        // layout and 0 before it.
        return if (bindingCreated) binding.root.height else 0
    }

    companion object {
        fun instance(
            device: Device? = null,
            plan: PlanItem? = null,
            themeStyle: ThemeStyle? = null,
            targetIndex: String? = null,
            onPreviewClick: (() -> Unit)? = null
        ): TreatmentSettingsPreviewFragment {
            // The arguments are positional, so their order must stay the same as the
            // constructor's: device, plan, theme, target index, callback.
            return TreatmentSettingsPreviewFragment(
                device,
                plan,
                themeStyle,
                targetIndex,
                onPreviewClick
            )
        }
    }
}
