/*
 * Shows a preview of a device's treatment step settings inside a container. The preview uses the
 * first of the device's plans whose showTreatmentSettings equals 1. onViewCreated finds the
 * container, then builds and attaches the preview view. That view is told it is visible once
 * added, and hidden before it is replaced and in onDestroy. The device and title key come only
 * through the constructor, which newInstance calls.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children

import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCarePage
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment

class PremiumSettingsPreviewFragment(
    val mThemeStyle: ThemeStyle? = null,
    val device: Device? = null,
    val treatmentTitleKey: String? = null
) : AppResourceBaseFragment() {

    companion object {

        fun newInstance(
            themeStyle: ThemeStyle? = null,
            device: Device?,
            treatmentTitleKey : String?,
        ): PremiumSettingsPreviewFragment {
            return PremiumSettingsPreviewFragment(themeStyle, device, treatmentTitleKey)
        }
    }

    override val themeStyle: ThemeStyle?
        get() {
        return mThemeStyle
    }

    override fun initLayoutResId(): Int = R.layout.fragment_premium_settings_preview

    /**
     * Set in onViewCreated and holds at most one preview view at a time.
     */
    private var previewContainer: FrameLayout? = null
    /**
     * Stays null when no plan qualifies or the factory returns no view.
     */
    var previewTreatmentStepSettingsView: FaqCareTreatmentStepSettingsView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewContainer = view.findViewById(R.id.previewContainer)
        createFaqCarePreviewTreatmentSettingsView()
    }

    private fun createFaqCarePreviewTreatmentSettingsView() {
        // Tells the previous preview it is hidden before it is replaced, so a discarded view is
        // not left marked visible.
        previewTreatmentStepSettingsView?.onViewVisible(false)
        // Without a context nothing is rebuilt, and the old view reference is kept.
        context?.run {
            // Cleared first so that repeated calls never stack two previews in the container.
            previewContainer?.removeAllViews()
            // Preview the settings of the first plan that shows treatment settings
            previewTreatmentStepSettingsView = device?.plans?.firstOrNull {
                it.showTreatmentSettings == 1
            }?.let { plan ->
                val index = device?.plans?.indexOf(plan)
                if (plan.showTreatmentSettings == 1) {
                    // Falls back to the app-wide theme style when this fragment has none. If the
                    // factory returns null, the preview stays null.
                    FaqCareConfig.createFaqCareTreatmentStepSettingsView(
                        this,
                        device,
                        planIndex = index,
                        themeStyle = themeStyle ?: AppResourceConfig.handle.themeStyle,
                    )?.apply {
                        // Uses full width and content height only when the factory set no layout
                        // params of its own.
                        if (layoutParams == null) {
                            layoutParams =
                                ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        }
                        // Sets the page to Order mode with the plan's display name, a fixed height
                        // of 448 and the title key passed to this fragment.
                        setFaqCarePage(
                            FaqCarePage.Order(
                                plan.showName,
                                height = 448f,
                                treatmentKey = treatmentTitleKey
                            )
                        )
                    }
                } else {
                    null
                }
            }
            // The preview is added only when a view was created; otherwise the container stays
            // empty.
            if (previewTreatmentStepSettingsView != null) {
                previewContainer?.addView(previewTreatmentStepSettingsView)
                previewTreatmentStepSettingsView?.onViewVisible(true)
            }
        }
    }

    /**
     * Marks the preview hidden when the fragment is destroyed, but does not remove it from the
     * container.
     */
    override fun onDestroy() {
        super.onDestroy()
        previewTreatmentStepSettingsView?.onViewVisible(false)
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
