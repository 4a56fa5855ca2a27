/*
 * Shows a full-screen dialog that describes one treatment: its title with an optional plan icon,
 * its duration, its phase count, an area image, practice tips and a read-only list of its steps.
 * After the window is styled, the view model looks up the treatment and passes it to a callback.
 * That callback fills the header, builds the step adapter and themes the toolbar, in that order.
 * The device and target index given to the constructor drive the lookup and also decide which
 * adapter and routine type are used.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatmentinfo

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.CommonTreatmentInfoFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.AITreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.GlobalTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.ViewRoutineType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.BaseTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Every argument defaults to null; without a view model only the window is set up and no content
 * is rendered.
 */
class CommonTreatmentInfoFragment @JvmOverloads constructor(
    val viewModel: CommonTreatmentInfoViewModel? = null,
    val device: Device? = null, val targetIndex: String? = null, val treatmentTitleKey: String? = null
) :
    BaseViewBindingDialogFragment<CommonTreatmentInfoFragmentBinding>() {

    private val TAG = "CommonTreatmentInfoFragment"
    /**
     * Chosen per treatment in setupRecycleView and attached to the list there.
     */
    private var stepAdapter: BaseTreatmentStepSettingAdapter? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): CommonTreatmentInfoFragmentBinding = CommonTreatmentInfoFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFakeStatusBarPadding(true)
        initWindow()
        // The callback runs only when the lookup yields a treatment, and init stores the device
        // first, so the view model calls made while building the adapter can see it.
        viewModel?.init(device, targetIndex, treatmentTitleKey) {
            renderUI(it)
            setupRecycleView(it)
            initView()
            setObservers()
            setListener()
        }
    }

    private fun initWindow() {
        // Makes the dialog fill the screen from the top, with no dimming behind it and a slide
        // animation; the immersive and system bar settings depend on the global build type and the
        // dark theme.
        dialog?.window?.also { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setDimAmount(0f)
            window.setWindowAnimations(R.style.CommonDialogSlideAnimator)
            window.setGravity(Gravity.TOP)
            StatusBarUtils.setTextDark(window, true)
            window.immersive(0, if (CommonLibConfig.isGlobalType()) null else false)
            window.systemBars().light(!AppResourceConfig.isDarkTheme())
        }
        isCancelable = true
    }

    private fun initView() {
        setupUITheme()
    }

    private fun setupUITheme() {
        // Global builds tint the toolbar title and back button with color_445461, and all other
        // builds use white.
        if (CommonLibConfig.isGlobalType()) {
            binding.toolbar.titleText.setTextColor(resources.getColor(R.color.color_445461))
            binding.toolbar.leftBtn.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_445461))
        } else {
            binding.toolbar.titleText.setTextColor(resources.getColor(R.color.white))
            binding.toolbar.leftBtn.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.white))
        }
    }

    private fun setListener() {
        binding.toolbar.setClickListenersLeft {
            dismissDialog()
        }
    }

    private fun setupRecycleView(treatment: Treatment) {
        // A treatment with any advanced entries gets the AI adapter, whose routine type depends on
        // the device; each adapter receives a copy of the treatment.
        if (!treatment.advancedList.isNullOrEmpty()) {
            stepAdapter = AITreatmentStepSettingAdapter(
                treatment = treatment.copy(),
                softwareVision = viewModel?.getSoftwareVision(),
                viewRoutine = getViewRoutineType(treatment)
            )
        } else {
            // Treatments without an advanced list use the global step adapter
            stepAdapter = GlobalTreatmentStepSettingAdapter(
                treatment = treatment.copy(),
                isTelinkVersion = viewModel?.isTelinkVersion() ?: true,
                isFaq100 = CommonLibConfig.isFaqType() && device?.isFAQ1Series() == true,
                viewRoutine = ViewRoutineType.PATTERN_AND_INTENSITY, targetIndex = targetIndex
            )
        }

        binding.recycleView.apply {
            // Nested scrolling is off and the layout manager refuses vertical scrolling, so the
            // list never scrolls by itself.
            isNestedScrollingEnabled = false
            itemAnimator?.changeDuration = 0L
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = stepAdapter
        }
    }

    /**
     * Without a device the routine is limited to intensity; with one, any of three things unlocks
     * pattern as well: an active subscription, a testing flag of 1, or a treatment that allows
     * advanced settings.
     */
    private fun getViewRoutineType(treatment: Treatment) =
        if (device == null) {
            ViewRoutineType.ONLY_INTENSITY
        } else {
            if (device.isSubscriptionActive() || device.testing == 1 || treatment.getAdvanceSettingAvailable() == 1) {
                // Show advanced settings (pattern and intensity)
                ViewRoutineType.PATTERN_AND_INTENSITY
            } else {
                // Hide advanced settings (only intensity)
                ViewRoutineType.ONLY_INTENSITY
            }
        }

    private fun renderUI(treatment: Treatment) {
        // Uses the translated title unless the lookup returns the key itself, which is taken to
        // mean no translation; in that case the treatment's own title is shown.
        val title = CommonEventDisposeUtils.languageInterface?.getText(treatment.titleKey)
            .let { if (it == treatment.titleKey) treatment.title else it }
        // Prefers the active subscription's plan form, then the first listed plan's, and is null
        // when neither exists.
        val planForm =
            device?.subscription?.planForm ?: device?.plans?.getOrNull(0)?.planForm
        binding.viewTextTitle.textAppendImage(
            text = title,
            drawableResId = if (treatment.isMembership()) {
                FaqCareConfig.getPlanIconResId(planForm)
            } else {
                null
            },
            iconUrl = if (treatment.isMembership()) {
                device.getPlanIconUrl()
            } else {
                null
            },
            drawableWidth = 20,
            drawableHeight = 20
        )
        // The duration is formatted by getMinute, so a time of 90 reads as 1.5 followed by the
        // minutes label.
        binding.viewTextTimeDescribe.text = "${getMinute(treatment.time)} ${resources.getString(R.string.luna3_massage_min)}"
        binding.viewTextPhasesDescribe.text =
            resources.getString(R.string.treatment_routine_phases, treatment.steps?.size?.toString())
        Glide.with(requireContext()).load(treatment.treatmentAreaImage)
            .into(binding.ivTreatmentAreaImage)
        // The image view is hidden when the treatment has no area image value.
        binding.ivTreatmentAreaImage.setVisible(!treatment.treatmentAreaImage.isNullOrBlank())
        binding.tvTipTitle.text = CommonEventDisposeUtils.languageInterface?.getText(treatment.practiceTipsTitle)
        binding.tvTipDesc.text = CommonEventDisposeUtils.languageInterface?.getText(treatment.practiceTipsDesc)

        // The tips card stays visible if either the title or the description is non-blank.
        binding.cvTreatmentSubTipLayout.setVisible(
            !treatment.practiceTipsTitle.isNullOrBlank() || !treatment.practiceTipsDesc.isNullOrBlank()
        )
    }

    private fun setObservers() {

    }

    /**
     * Converts a time to minutes with at most one decimal, truncated rather than rounded: 120
     * gives 2, 90 gives 1.5, 100 gives 1.6 from 1.6666666, and 61 gives 1.0, which is cut to 1. A
     * null time counts as zero and gives 0.
     */
    private fun getMinute(time: Int?): String {
        val intTime = time ?: 0
        if (intTime % 60 == 0) {
            return (intTime / 60).toString()
        }

        val v = (intTime / 60f).toString()
        // Keeps the digits up to and including the first one after the decimal point.
        val minute = v.substring(0, v.indexOf(".") + 2)
        val split = minute.split(".")
        return if (split[1] == "0") {
            split[0]
        } else {
            minute
        }
    }
}
