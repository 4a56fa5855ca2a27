/*
 * Shows a regular treatment's settings as a motor-intensity slider card and saves the chosen level
 * through GlobalBasicTreatmentSettingViewModel. onViewCreated restores the edited level and the
 * checkbox and sets up the buttons. It then renders either the parent dialog's snapshot or the
 * treatment that findTreatment passes back to render. render rebuilds the cards and enables the
 * start button only if a card was added. save runs setTreatmentData in the view's lifecycle scope
 * and hands the result to dispatch, which notifies onButtonClick or, failing that, the parent
 * dialog, together with the do-not-show-again state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.treatment.BasicTreatmentStatusBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FragmentGlobalRegularTreatmentSettingBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.CardHeaderSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SliderCardSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ValueSliderSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.SliderCard
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

class GlobalRegularTreatmentSettingFragment :
    BaseViewBindingFragment<FragmentGlobalRegularTreatmentSettingBinding>() {

    /**
     * Keys under which the edited intensity and the checkbox state are kept in the saved instance
     * state.
     */
    private companion object {
        const val MOTOR_INTENSITY = "regular_motor_intensity"
        const val DO_NOT_SHOW_AGAIN = "regular_do_not_show_again"
    }

    /**
     * These getters read the arguments on every access; a missing argument or one of another type
     * yields null.
     */
    private val device: Device?
        get() = arguments?.getSerializable("device") as? Device
    private val treatmentKey
        get() = arguments?.getString("treatmentKey")
    private val targetIndex
        get() = arguments?.getString("actionType")
    /**
     * A null step means a new treatment is being started: the stop button is hidden and the main
     * button says start, otherwise save and apply.
     */
    private val currentStep
        get() = arguments?.get("currentStep") as? Int

    private lateinit var settingsViewModel: GlobalBasicTreatmentSettingViewModel
    private var treatment: Treatment? = null
    private var status: BasicTreatmentStatusBean? = null
    /**
     * The user's pending choice, which outranks the stored level whenever cards are rebuilt and is
     * kept across state saving.
     */
    private var editedMotorIntensity: Int? = null
    /**
     * Blocks a second save while one is still running.
     */
    private var saving = false
    /**
     * When set, this receives button events instead of the parent dialog.
     */
    var onButtonClick: ((ButtonClickState, Boolean) -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentGlobalRegularTreatmentSettingBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel = ViewModelProvider(this, viewModelFactory)[
            GlobalBasicTreatmentSettingViewModel::class.java]

        // The containsKey check matters because getInt returns 0 for a missing key, which would
        // look like a real edit.
        if (savedInstanceState?.containsKey(MOTOR_INTENSITY) == true) {
            editedMotorIntensity = savedInstanceState.getInt(MOTOR_INTENSITY)
        }
        // Any saved state wins, and it reads false if the key is absent. Without saved state the
        // per-treatmentKey preference is used, and a missing preference leaves the box unchecked.
        binding.doNotShowAgain.isChecked =
            savedInstanceState?.getBoolean(DO_NOT_SHOW_AGAIN)
                ?: (getSpValue(
                    "start_not_show_again_settings",
                    key = "start_not_show_again_settings" + treatmentKey,
                    defaultVal = false
                ) as Boolean?) == true
        // The row appears only when the isFullScreen argument is true.
        binding.doNotShowAgainRow.visibility =
            if (arguments?.getBoolean("isFullScreen", false) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.doNotShowAgainRow.setOnClickListener {
            binding.doNotShowAgain.toggle()
        }
        binding.stopButton.visibility = if (currentStep == null) View.GONE else View.VISIBLE
        binding.startButton.setText(
            if (currentStep == null) {
                R.string.treatment_setting_start
            } else {
                R.string.treatment_setting_save_apply
            }
        )
        // This stays disabled until render has added at least one card.
        binding.startButton.isEnabled = false
        binding.startButton.setSafeOnClickListener { save() }
        binding.stopButton.setSafeOnClickListener {
            dispatch(ButtonClickState.Close(true))
        }

        (parentFragment as? GlobalCommonTreatmentSettingsDialog)?.runtimeTreatmentSnapshot?.let {
            render(it)
        } ?: settingsViewModel.findTreatment(device, targetIndex, treatmentKey, ::render)
    }

    /**
     * The early return keeps binding from being touched when no view exists.
     */
    fun render(treatment: Treatment) {
        if (view == null) return
        this.treatment = treatment
        val status = settingsViewModel.getBasicStatusFromLocal(treatment)
        this.status = status
        // Clearing first stops a repeated render from stacking duplicate cards.
        binding.cardsContainer.removeAllViews()
        // Each card builder is paired with its sort key so cards are added in sort order once all
        // are collected.
        val cards = mutableListOf<Pair<Int, () -> Unit>>()

        val regular = treatment.regular
        val tsonic = regular?.tsonic
        if (tsonic != null) {
            val min = tsonic.motor?.levels?.min
            val max = tsonic.motor?.levels?.max
            // A card is built only when both bounds exist and are in order; otherwise none is
            // added and the start button stays disabled.
            if (min != null && max != null && min <= max) {
                cards.add((tsonic.sort ?: 0) to {
                    // This also writes the clamped level back into status, so save uses it. With
                    // levels 1..5, a stored 8 and no edit, it becomes 5; with an edit of 2 it
                    // becomes 2.
                    status.motorIntensity = (editedMotorIntensity ?: status.motorIntensity)
                        .coerceIn(min, max)
                    val card = SliderCard(binding.root.context).apply {
                        setBackgroundResource(R.drawable.shape_deviceresource_solid_white_corner15_bg)
                        bind(
                            SliderCardSpec(
                                header = CardHeaderSpec(
                                    iconResId = R.drawable.ic_t_sonic,
                                    titleText = getString(R.string.tSonic_title),
                                    infoVisible = tsonic.technical_desc != null
                                ),
                                slider = ValueSliderSpec(
                                    options = (min..max).map { LevelOption(it, "$it") },
                                    selectedValue = status.motorIntensity
                                )
                            )
                        )
                        headerBar.findViewById<TextView>(R.id.titleView).apply {
                            typeface = ResourcesCompat.getFont(context, R.font.avenir_medium)
                            includeFontPadding = false
                            setTextColor(Color.parseColor("#323D47"))
                        }
                        onInfoClick = {
                            showTechnical(TechnicalTemplate.TEMPLATE_1, tsonic.technical_desc)
                        }
                        // Moving the slider updates both status and the pending edit, while
                        // committing only logs analytics.
                        slider.onValueChanged = { option, _ ->
                            status.motorIntensity = option.value
                            editedMotorIntensity = option.value
                        }
                        slider.onValueCommit = { _, _ ->
                            reportChange()
                        }
                    }
                    binding.cardsContainer.addView(
                        card,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply { bottomMargin = dp(10) }
                    )
                })
            }
        }

        // A missing sort value counts as 0.
        cards.sortedBy { it.first }.forEach { it.second() }
        binding.startButton.isEnabled = binding.cardsContainer.childCount != 0
    }

    /**
     * Nothing happens until a treatment and status have been rendered.
     */
    private fun save() {
        val treatment = treatment ?: return
        val status = status ?: return
        if (view == null || saving) return
        saving = true
        binding.startButton.isEnabled = false
        // The job is tied to the view lifecycle, so leaving the view cancels it.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val data = settingsViewModel.setTreatmentData(status, treatment, device)
                dispatch(
                    ButtonClickState.Start(if (currentStep == null) "start" else "apply", data)
                )
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                Log.e("RegularTreatmentSettings", "Unable to save treatment settings", error)
                context?.let {
                    Toast.makeText(
                        it,
                        R.string.dialog_save_fail_text,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } finally {
                // The button is re-enabled only if the view still exists, after success or
                // failure.
                saving = false
                if (view != null) binding.startButton.isEnabled = true
            }
        }
    }

    // Falls back to the parent settings dialog when no callback is set.
    private fun dispatch(state: ButtonClickState) {
        // Without a view, the checkbox is reported as unchecked.
        val checked = if (view != null) binding.doNotShowAgain.isChecked else false
        // The return keeps the parent dialog from being notified as well when a callback is set.
        onButtonClick?.let {
            it(state, checked)
            return
        }
        (parentFragment as? GlobalCommonTreatmentSettingsDialog)
            ?.onRegularSettingsButtonClick(state, checked)
    }

    /**
     * Sent on slider commit; membership is 1 for an active subscription and 0 otherwise. The
     * source argument is passed as given, even if null.
     */
    private fun reportChange() {
        FbAnalyzeUtils.logEvent(
            "treatmentSettings_changeValue",
            bundleOf(
                "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
                "source" to arguments?.getString("source")
            )
        )
    }

    /**
     * Rounds to the nearest pixel; for example, 10 at density 2.75 gives 27.5 plus 0.5, which is
     * 28.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density + 0.5f).toInt()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only after an edit, so on restore its absence means keep the stored
        // level.
        editedMotorIntensity?.let { outState.putInt(MOTOR_INTENSITY, it) }
        outState.putBoolean(
            DO_NOT_SHOW_AGAIN,
            if (view == null) false else binding.doNotShowAgain.isChecked
        )
    }

    private fun showTechnical(template: TechnicalTemplate, technical: Technical?) {
        // Without technical data, no dialog is shown.
        val data = technical ?: return
        val dialog = TechnicalTemplateDialogFragment.newInstance(
            template, getThemeStyle(), TechnicalTemplateData(
                technical = data,
                ctaText = getString(R.string.how_to_use_got_it_button),
                productId = device?.osProductId
            )
        )
        dialog.showDialog(childFragmentManager)
    }
}
