/*
 * Shows a treatment settings section whose body is a step settings view from FaqCareConfig.handle.
 * That view is added only when it renders successfully. Each data assignment clears the old view,
 * hides the section and resets isShow before rebuilding, so device, themeStyle and targetIndex
 * must be set beforehand. The host then forwards scroll events to onScrollChange, which starts or
 * stops playback in the embedded view based on how much of it is on screen.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.base.BasePlanTreatmentStepSettingsLayout
import com.dorrefen.foreoapp.faqcare.databinding.PlanTreatmentSettingsLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.TreatmentSettingsPlan
import com.dorrefen.foreoapp.faqcare.domain.model.showTreatmentSettings
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * Treatment settings plan section.
 */
class PlanTreatmentSettingsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PlanTreatmentSettingsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var themeStyle: ThemeStyle? = null
    var device: Device? = null
    var targetIndex: String? = null

    private var treatmentStepSettingsLayout: BasePlanTreatmentStepSettingsLayout? = null

    var data: TreatmentSettingsPlan? = null
        set(value) {
            field = value
            renderPlan()
        }

    var isShow: Boolean = false
        private set

    private fun renderPlan() {
        this.isVisible = false
        isShow = false
        binding.settingsLayout.removeAllViews()
        treatmentStepSettingsLayout = null

        if (data.showTreatmentSettings) {
            binding.planIcon.setPlanIcon(data?.tips?.careImage, planType = data?.planType)
            binding.planDesc.text = context.getString(R.string.treatment_setting_unCustomize_title, data?.showName)

            // Falls back to the app-wide theme from AppResourceConfig.handle when no themeStyle
            // was set.
            treatmentStepSettingsLayout = FaqCareConfig.handle.getPlanTreatmentStepSettingsLayout(context, themeStyle ?: AppResourceConfig.handle.themeStyle)

            treatmentStepSettingsLayout?.let { layout ->
                layout.render(device, data?.productTypeId, data?.productTypeName, targetIndex = targetIndex)?.let {
                    isShow = true
                    this@PlanTreatmentSettingsLayout.isVisible = true
                    binding.settingsLayout.addView(layout, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip2px(448)))
                }
            }
        }
    }

    fun onScrollChange(scrollview: NestedScrollView?, scrollY: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        scrollview?.getHitRect(scrollBounds)

        if (isShow) {
            treatmentStepSettingsLayout?.let { layout ->
                if (layout.getLocalVisibleRect(scrollBounds)) {
                    // Start playing once at least three quarters of the layout is visible
                    if (scrollBounds.bottom >= layout.height * 3 / 4) layout.onViewVisible(isVisible = true)
                } else {
                    // Sent on every scroll event while the layout is entirely off screen.
                    layout.onViewVisible(isVisible = false)
                }
            }
        }
    }

    /**
     * Returns null when no step settings view exists, and it does not check isShow.
     */
    fun startPlay(): Unit? {
        return treatmentStepSettingsLayout?.onViewVisible(true)
    }
}
