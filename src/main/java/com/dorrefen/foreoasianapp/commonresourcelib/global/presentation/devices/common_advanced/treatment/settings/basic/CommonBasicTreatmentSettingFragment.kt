/*
 * Shows the basic settings screen for one treatment, with a card for each of the motor,
 * microcurrent, pulsed light and red LED configurations that the treatment's regular setup
 * defines. onViewCreated reads the device and keys from the arguments and takes the treatment from
 * the parent settings dialog's snapshot, or else looks it up through the view model. It then
 * orders the cards and calls super, and finally draws the steppers and segment group from the view
 * model's view state. initViews and initListeners read the lateinit fields device, treatment and
 * regular, so these must be set before super.onViewCreated runs. Listeners write the user's
 * choices back into the shared view state and log an analytics event when a value actually
 * changes. Start and Stop hand a ButtonClickState and the "do not show again" checkbox value to
 * onButtonClick.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.efficacyNameKeyList
import com.dorrefen.common.model.common.getEfficacyNameKeyList
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.isStepper
import com.dorrefen.common.model.treatment.RegularTreatment
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.CommonBasicTreatmentSettingFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.ButtonClickState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.launch

/**
 * Holds no treatment data of its own beyond what onViewCreated reads from the arguments and the
 * view model; a new instance from newInstance carries no arguments until the caller sets them.
 */
class CommonBasicTreatmentSettingFragment :
    BaseViewBindingFragment<CommonBasicTreatmentSettingFragmentBinding>(){
    companion object {
        fun newInstance() = CommonBasicTreatmentSettingFragment()
    }

    /**
     * Comes from the "device" argument; when it is missing or of another type, onViewCreated
     * returns before anything else is set up.
     */
    private lateinit var device: Device
    /**
     * Read from the "actionType" argument, defaulting to an empty string; it is used for the
     * treatment lookup and passed to TechnologiesDialog.
     */
    private var targetIndex: String? = null
    /**
     * Null puts the screen in start mode, with only a Start button; any Int value switches it to
     * apply mode, with Stop and Save & apply.
     */
    private var currentStep: Int? = null
    /**
     * Used both for the treatment lookup and as the suffix of the per-treatment "do not show
     * again" preference key.
     */
    private var treatmentKey: String? = null
    lateinit var viewModel: CommonBasicTreatmentSettingViewModel
    /**
     * Public and lateinit; it is sent back to the owner inside ButtonClickState.Start when the
     * user starts or applies.
     */
    lateinit var treatment: Treatment
    /**
     * Taken from viewModel.regular after init; every card, render method and tip link reads its
     * motor, microcurrent, fullSpectrumPulsedLight and faq500Led entries.
     */
    private lateinit var regular: RegularTreatment

    /**
     * Only used as a parameter of the change-value analytics event.
     */
    private var source: String? = null
    /**
     * When true, the "do not show again" row is shown and the cards use commonBackgroundColor
     * instead of commonBackgroundColor6.
     */
    private var isFullScreen = false

    /**
     * Set by the owner; while it is null, Start still runs modifyTreatmentSteps but nothing is
     * notified, and Stop does nothing.
     */
    var onButtonClick: ((ButtonClickState, isChecked: Boolean) -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = CommonBasicTreatmentSettingFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)[CommonBasicTreatmentSettingViewModel::class.java]
        arguments?.apply {
            // A bare return inside apply leaves onViewCreated entirely, so super.onViewCreated and
            // renderViewState are skipped as well.
            device = getSerializable("device") as? Device ?: return
            treatmentKey = getString("treatmentKey", "")
            targetIndex = getString("actionType", "")
            source = getString("source")
            // Any value that is not an Int becomes null here, which means start mode.
            currentStep = get("currentStep") as? Int
            isFullScreen = getBoolean("isFullScreen", false)

            // A snapshot held by the parent dialog wins over the lookup. If the parent is not a
            // GlobalCommonTreatmentSettingsDialog or has no snapshot, the view model looks the
            // treatment up, and a failed lookup aborts setup.
            val treatment = when (val newTreatment =
                (parentFragment as? GlobalCommonTreatmentSettingsDialog)?.runtimeTreatmentSnapshot) {
                null -> viewModel.findTreatment(device, targetIndex, treatmentKey) ?: return
                else -> newTreatment
            }

            // The qualified this is needed because the local val treatment shadows the property
            // inside apply.
            this@CommonBasicTreatmentSettingFragment.treatment = treatment

            viewModel.init(device, targetIndex, treatment)

            // Without a regular setup there is nothing to show, so setup stops before super runs.
            regular = viewModel.regular ?: return
            // Ordering happens before super.onViewCreated, so the cards are already in place when
            // the views are initialised.
            adjustViewOrder()

            super.onViewCreated(view, savedInstanceState)

            renderViewState(viewModel.viewState)
        }
    }

    // Layouts with a higher sort value are placed first
    private fun adjustViewOrder() {
        // A missing or non-numeric sort counts as 1. For example, motor "3", microcurrent null,
        // pulsed light "2" and red LED "x" give the order motor, pulsed light, microcurrent, red
        // LED. The sort is stable, so equal values keep the listed order.
        val order =  listOf(
            binding.motorLayout to (regular.motor?.sort?.toIntOrNull() ?: 1),
            binding.microcurrentLayout to (regular.microcurrent?.sort?.toIntOrNull() ?: 1),
            binding.pulsedLightLayout to (regular.fullSpectrumPulsedLight?.sort?.toIntOrNull() ?: 1),
            binding.redLEDLayout to (regular.faq500Led?.sort?.toIntOrNull() ?: 1),
        ).sortedByDescending { it.second }

        // Detaching first lets the same four layouts be added back in the new order, since addView
        // rejects a view that still has a parent.
        binding.settingLayout.removeAllViews()
        order.forEach {
            binding.settingLayout.addView(it.first)
        }
    }

    override fun initViews() {
        val checkBox = requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain)
        // The key carries treatmentKey, so each treatment keeps its own flag; a stored null falls
        // back to unchecked.
        val checkValue = getSpValue(
            "start_not_show_again_settings",
            key = "start_not_show_again_settings$treatmentKey",
            defaultVal = false
        ) as Boolean?
        checkBox.isChecked = checkValue ?: false

        val clDoNotShowAgainLayout =
            requireView().findViewById<ConstraintLayout>(R.id.clDoNotShowAgainLayout)
        clDoNotShowAgainLayout.setVisible(isFullScreen)

        val description =
            getString(R.string.treatment_setting_basic_title)
        binding.description.text = description

        // This start/apply split matches the label sent with ButtonClickState.Start in
        // initListeners.
        if (currentStep == null) {
            binding.stopButton.visibility = View.GONE
            binding.startButton.text =
                context?.getString(R.string.treatment_setting_start)
        } else {
            binding.stopButton.visibility = View.VISIBLE
            binding.stopButton.text = context?.getString(R.string.stop_button)
            binding.startButton.text =
                context?.getString(R.string.treatment_setting_save_apply)
        }

        val backGroundColor = when (isFullScreen) {
            true -> context.getThemeAttrColor(R.attr.commonBackgroundColor)
            false -> context.getThemeAttrColor(R.attr.commonBackgroundColor6)
        }

        // Each card is hidden when its configuration is null. Title and icon use safe calls, so a
        // missing configuration only leaves them empty.
        regular.motor.also { motor ->
            binding.motorLayout.visibility = if (motor != null) View.VISIBLE else View.GONE
            binding.motorLayout.backgroundTintList = ColorStateList.valueOf(backGroundColor)
            binding.motorTitleView.title = getTextByKey(motor?.title_key)
            binding.motorTitleView.iconUrl = motor?.icon
            binding.motorTitleView.isShowTip = regular.motor.isShowTip
            // The stepper shows only when the motor configuration is a stepper type; otherwise the
            // card keeps just its title row.
            binding.motorStepper.visibility = if (motor.isStepper) View.VISIBLE else View.GONE
        }

        regular.microcurrent.also { microcurrent ->
            binding.microcurrentLayout.visibility =
                if (microcurrent != null) View.VISIBLE else View.GONE
            binding.microcurrentLayout.backgroundTintList = ColorStateList.valueOf(backGroundColor)
            binding.microcurrentTitleView.title = getTextByKey(microcurrent?.title_key)
            binding.microcurrentTitleView.iconUrl = microcurrent?.icon
            binding.microcurrentTitleView.isShowTip = microcurrent.isShowTip()

            // The efficacy selector and its divider appear only with two or more efficacies; for
            // example, a single efficacy hides both. The selection is reset to the first entry.
            val isShowEfficacy = (microcurrent?.efficacy?.size ?: 0) >= 2
            binding.microcurrentEfficacy.textKeyList = (
                regular.microcurrent.efficacyNameKeyList
            )
            binding.microcurrentEfficacy.visibility =
                if (isShowEfficacy) View.VISIBLE else View.GONE
            binding.microcurrentEfficacyDivider.visibility =
                if (isShowEfficacy) View.VISIBLE else View.GONE
            binding.microcurrentEfficacy.checked = 0
        }

        regular.fullSpectrumPulsedLight.also { pulsedLight ->
            binding.pulsedLightLayout.visibility =
                if (pulsedLight != null) View.VISIBLE else View.GONE
            binding.pulsedLightLayout.backgroundTintList = ColorStateList.valueOf(backGroundColor)
            binding.pulsedLightTitleView.title = getTextByKey(pulsedLight?.title_key)
            binding.pulsedLightTitleView.iconUrl = pulsedLight?.icon
            binding.pulsedLightTitleView.isShowTip = pulsedLight.isShowTip()
            // The stepper is labelled with the same localized title as the card.
            binding.pulsedLightStepper.name = getTextByKey(pulsedLight?.title_key)
        }

        regular.faq500Led.also { pulsedLight ->
            binding.redLEDLayout.visibility = if (pulsedLight != null) View.VISIBLE else View.GONE
            binding.redLEDLayout.backgroundTintList = ColorStateList.valueOf(backGroundColor)
            binding.redLEDTitleView.title = getTextByKey(pulsedLight?.title_key)
            binding.redLEDTitleView.iconUrl = pulsedLight?.icon
            binding.redLEDTitleView.isShowTip = pulsedLight.isShowTip()
            // The segment group is labelled with the red LED card's title text.
            binding.redLEDSegmentGroup.name = getTextByKey(pulsedLight?.title_key)
        }
    }

    override fun initListeners() {
        binding.startButton.setSafeOnClickListener {
            // modifyTreatmentSteps is awaited inside lifecycleScope, so the owner is told only
            // after it returns. The label is "start" without a current step and "apply" with one,
            // and the checkbox state is read at click time.
            lifecycleScope.launch {
                viewModel.modifyTreatmentSteps()
                onButtonClick?.invoke(ButtonClickState.Start(if (currentStep == null) "start" else "apply",treatment),
                    requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked)
            }
        }

        binding.stopButton.setSafeOnClickListener {
            // Stop always reports Close(true), together with the current checkbox state.
            onButtonClick?.invoke(ButtonClickState.Close(true),
                requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked)
        }

        binding.motorTitleView.navigateToTip = {
            navigateToTechnologiesfragment(regular.motor?.technical_desc)
        }
        // A null level counts as 0; the event is logged only when the level differs from the
        // stored one. For example, stored 2 and new 2 logs nothing, while the value is stored
        // either way.
        binding.motorStepper.onValueChanged = {
            if (viewModel.viewState.motorIntensity != (it.level ?: 0)) {
                reportChangeValue()
            }
            viewModel.viewState.motorIntensity = it.level ?: 0
        }

        binding.microcurrentTitleView.navigateToTip = {
            navigateToTechnologiesfragment(regular.microcurrent?.technical_desc)
        }
        // Changing efficacy stores the new index and redraws the microcurrent stepper for that
        // efficacy's pattern.
        binding.microcurrentEfficacy.onCheckedChanged = { _, index ->
            viewModel.viewState.efficacyIndex = index
            renderMicrocurrent(viewModel.viewState)
            true
        }
        binding.microcurrentStepper.onValueChanged = {
            viewModel.viewState.let { state ->
                if (state.microcurrentIntensity != (it.level ?: 0)) {
                    reportChangeValue()
                }
                state.microcurrentIntensity = it.level ?: 0
            }
        }

        binding.pulsedLightTitleView.navigateToTip = {
            navigateToTechnologiesfragment(regular.fullSpectrumPulsedLight?.technical_desc)
        }
        binding.pulsedLightStepper.onValueChanged = {
            viewModel.viewState.let { state ->
                if (state.pulsedLightIntensity != (it.level ?: 0)) {
                    reportChangeValue()
                }
                state.pulsedLightIntensity = it.level ?: 0
            }
        }

        binding.redLEDTitleView.navigateToTip = {
            navigateToTechnologiesfragment(regular.faq500Led?.technical_desc)
        }
        // A null selection is ignored entirely; otherwise the level index is compared, logged on
        // change and stored.
        binding.redLEDSegmentGroup.onValueChanged = {
            it?.let {
                if (viewModel.viewState.redledIntensityIndex != (it.levelIndex ?: 0)) {
                    reportChangeValue()
                }
                viewModel.viewState.redledIntensityIndex = it.levelIndex ?: 0
            }
        }
    }

    /**
     * Draws all four controls from the same view state, which the listeners later update in place.
     */
    private fun renderViewState(viewState: CommonBasicTreatmentSettingViewState) {
        renderMotor(viewState)
        renderMicrocurrent(viewState)
        renderPulsedLight(viewState)
        renderFaq500RedLED(viewState)
    }

    private fun renderMotor(viewState: CommonBasicTreatmentSettingViewState) {
        // Each level of the chosen pattern becomes a LevelValue with its list position as
        // levelIndex. Without a matching pattern the stepper gets an empty list, and it is then
        // set to the stored intensity.
        val pattern = regular.motor.findPattern(viewState.motorPatternId)
        binding.motorStepper.valueList = (pattern?.levels?.mapIndexed { index, level ->
            LevelValue(
                level = level.intensity,
                commandValue = level.motorParameters,
                levelIndex = index,
                showLevelKey = level.key
            )
        } ?: emptyList())
        binding.motorStepper.checkLevel = viewState.motorIntensity
    }

    private fun renderMicrocurrent(viewState: CommonBasicTreatmentSettingViewState) {
        // The stepper is hidden first and shown again only when the view state's efficacy is a
        // stepper type, so a redraw after an efficacy change also hides it when needed.
        binding.microcurrentStepper.visibility = View.GONE
        // The pattern comes from the efficacy at efficacyIndex, narrowed by the stored
        // microcurrent pattern id.
        val pattern = regular.microcurrent.findEfficacy(viewState.efficacyIndex)
            .findPattern(viewState.microcurrentPatternId)
        if (viewState.efficacy.isStepper()) {
            binding.microcurrentStepper.visibility = View.VISIBLE
            binding.microcurrentStepper.valueList = (pattern?.levels?.mapIndexed { index, level ->
                LevelValue(
                    level = level.intensity,
                    commandValue = level.emsParameters,
                    levelIndex = index,
                    showLevelKey = level.key
                )
            } ?: emptyList())
            binding.microcurrentStepper.checkLevel = viewState.microcurrentIntensity
        }
    }

    private fun renderPulsedLight(viewState: CommonBasicTreatmentSettingViewState) {
        binding.pulsedLightStepper.visibility = View.GONE
        val pattern = regular.fullSpectrumPulsedLight.findEfficacy(viewState.pulsedLightEfficacyIndex)
            .findPattern(viewState.pulsedLightPatternId)
        if ((viewState.pulsedLightEfficacy).isStepper()) {
            binding.pulsedLightStepper.visibility = View.VISIBLE
            // Pulsed light levels are read from the pattern's basic section, not directly from the
            // pattern.
            binding.pulsedLightStepper.valueList = (pattern?.basic?.levels?.mapIndexed { index, level->
                LevelValue(
                    level = level.intensity,
                    commandValue = level.pulsedLightParameters,
                    levelIndex = index,
                    showLevelKey = level.key
                )
            } ?: emptyList())
            binding.pulsedLightStepper.checkLevel = viewState.pulsedLightIntensity
        }
    }

    private fun renderFaq500RedLED(viewState: CommonBasicTreatmentSettingViewState) {
        binding.redLEDSegmentGroup.visibility = View.GONE
        // Only a segment-type red LED configuration shows the group. It uses the first pattern's
        // levels, which carry command values and indices but no intensity, and it selects by index
        // rather than by level.
        if (regular.faq500Led.isSegment()) {
            binding.redLEDSegmentGroup.visibility = View.VISIBLE
            binding.redLEDSegmentGroup.valueList = (
                regular.faq500Led?.pattern?.firstOrNull()?.levels?.mapIndexed { index, level ->
                    LevelValue(
                        commandValue = level.ledParameters,
                        levelIndex = index,
                        showLevelKey = level.key
                    )
                } ?: emptyList())
            binding.redLEDSegmentGroup.checkedIndex = viewState.redledIntensityIndex
        }
    }

    /**
     * The dialog is shown on the child fragment manager; technical is null when the card's
     * configuration or its description is missing.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null){
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }

    private fun reportChangeValue() {
        // The event records membership as 1 or 0 from the device's subscription state, plus the
        // source argument, which may be null.
        FbAnalyzeUtils.logEvent("treatmentSettings_changeValue", bundleOf(
            "membership" to if (device.isSubscriptionActive()) 1 else 0,
            "source" to source
        ))
    }
}
