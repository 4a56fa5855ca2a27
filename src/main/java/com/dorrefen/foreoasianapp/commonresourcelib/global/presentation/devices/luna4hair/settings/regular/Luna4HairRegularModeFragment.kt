/*
 * Hosts the regular-mode settings screen for one device, with Redled intensity, TSonic intensity
 * and auto-off time controls built from the level lists of
 * `targetResource.regular.treatments_mode`. On view creation it builds the controls, connects
 * their callbacks to `Luna4HairRegularModeViewModel` modify calls and observes the view model's
 * `viewState` and `isTryNowState` to redraw them. It then runs `setup` in a coroutine and shows an
 * error popup if that fails. The base-class hooks (`save`, `reset`, `stopTryNow`) forward to the
 * view model only after it has been created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.regular

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.findRedledShowLevel
import com.dorrefen.common.model.faq300.findTSonicShowLevel
import com.dorrefen.common.model.faq300.getMaxDurationLevel
import com.dorrefen.common.model.faq300.getMaxDurationShowLevel
import com.dorrefen.common.model.faq300.getMinDurationLevel
import com.dorrefen.common.model.faq300.getMinDurationShowLevel
import com.dorrefen.common.model.faq300.getMinRedLedShowLevel
import com.dorrefen.common.model.faq300.getMinTSonicShowLevel
import com.dorrefen.common.model.faq300.getRedledLevelListNotNull
import com.dorrefen.common.model.faq300.getTSonicLevelListNotNull
import com.dorrefen.common.model.faq300.SettingsRegular
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base.Faq300SettingsBaseFragment
import kotlinx.android.synthetic.main.fragment_luna4hair_regular_mode.*

class Luna4HairRegularModeFragment @JvmOverloads constructor(
    val device: Device? = null,
    val targetIndex: String? = null,
    val targetResource: Luna4HairSettingsResource? = null,
    private val navigateToInfo: ((Int) -> Unit)? = null,
    private val showMessage: ((title: String, message: String) -> Unit)? = null,
    private val showLoading: ((Boolean) -> Unit)? = null
) : Faq300SettingsBaseFragment() {

    companion object {
        /**
         * Forwards every argument unchanged to the constructor. Because these values live in
         * constructor properties rather than in the arguments bundle, an instance made through the
         * no-argument constructor that `JvmOverloads` generates has them all null.
         */
        fun instance(
            device: Device? = null,
            targetIndex: String? = null,
            targetResource: Luna4HairSettingsResource? = null,
            navigateToInfo: ((Int) -> Unit)? = null,
            showMessage: ((title: String, message: String) -> Unit)? = null,
            showLoading: ((Boolean) -> Unit)? = null
        ): Luna4HairRegularModeFragment {
            return Luna4HairRegularModeFragment(
                device = device,
                targetIndex = targetIndex,
                targetResource = targetResource,
                navigateToInfo = navigateToInfo,
                showMessage = showMessage,
                showLoading = showLoading
            )
        }
    }

    // Assigned only after `regular` is found, so each override below checks `isInitialized` before
    // using it.
    private lateinit var mViewModel: Luna4HairRegularModeViewModel

    private lateinit var regular: SettingsRegular

    override fun initLayoutResId(): Int = R.layout.fragment_luna4hair_regular_mode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When `targetResource` or its `regular` is null, this returns before the view model
        // exists, leaving the controls unconfigured and the save, reset and stop hooks as no-ops.
        targetResource?.regular?.let { regular = it } ?: return
        mViewModel = ViewModelProvider(this, viewModelFactory)[Luna4HairRegularModeViewModel::class.java]
        showLoading?.invoke(true)
        // This falls back to false both when the key is absent and when there is no arguments
        // bundle at all.
        val resetData = arguments?.getBoolean("resetData", false) ?: false
        // These three calls come after the view model is assigned because the listeners and
        // observers reference `mViewModel`.
        setupViews()
        setupListeners()
        setupObserves()
        lifecycleScope.launchWhenCreated {
            // `setup` is skipped when `device` is null, and that case counts as a failure. The
            // loading indicator is hidden whether setup succeeds or fails.
            val success = device != null && mViewModel.setup(device, targetResource, resetData)
            if (!success) {
                showMessage?.invoke(
                    getString(R.string.popup_error),
                    getString(R.string.error_an_issue_with_device)
                )
            }
            showLoading?.invoke(false)
        }
    }

    private fun setupViews() {
        // The local string is used when the language interface is null or returns null or blank
        // text.
        val description = CommonEventDisposeUtils.languageInterface?.getText(regular.resular_setting_desc_key)
        text_description_view.text = htmlFromSafe(
            if (description.isNullOrBlank()) getString(R.string.luna4hair_setting_regular_desc) else description
        )
        // Each level entry becomes a `LevelValue(level, show_level, value)`. The control starts at
        // the minimum show level until the first view state arrives.
        led_intensity_minusplus.valueList = (regular.treatments_mode.getRedledLevelListNotNull()
            .map { LevelValue(it.level, it.show_level, it.value) })
        led_intensity_minusplus.setShowLevel(regular.treatments_mode.getMinRedLedShowLevel())
        tsonic_intensity_minusplus.valueList = (regular.treatments_mode.getTSonicLevelListNotNull()
            .map { LevelValue(it.level, it.show_level, it.value) })
        tsonic_intensity_minusplus.setShowLevel(regular.treatments_mode.getMinTSonicShowLevel())
        auto_off_time_seekbar.minValue = (regular.treatments_mode.getMinDurationLevel())
        // Only a minimum duration level of exactly 0 has its show text passed through
        // `getUiStringText`; any other minimum is displayed as given.
        auto_off_time_seekbar.minShowText = (
            if (regular.treatments_mode.getMinDurationLevel() == 0) getUiStringText(
                regular.treatments_mode.getMinDurationShowLevel()
            ) else regular.treatments_mode.getMinDurationShowLevel()
        )
        auto_off_time_seekbar.maxValue = (regular.treatments_mode.getMaxDurationLevel())
        auto_off_time_seekbar.maxShowText = (regular.treatments_mode.getMaxDurationShowLevel())
    }

    private fun setupListeners() {
        // Info index 1 is used for Redled and 2 for TSonic.
        led_intensity_minusplus.navigateToInfo = { navigateToInfo?.invoke(1) }
        // The view model receives show levels here, while `updateViews` maps the state's levels
        // back to show levels through the `find…ShowLevel` lookups.
        led_intensity_minusplus.listener = { mViewModel.modifyLedLevel(it.showLevel) }
        led_intensity_minusplus.onTryNowClicked = { mViewModel.setTryNowState(TryNow.Redled) }
        tsonic_intensity_minusplus.navigateToInfo = { navigateToInfo?.invoke(2) }
        tsonic_intensity_minusplus.listener = { mViewModel.modifyTsonicLevel(it.showLevel) }
        tsonic_intensity_minusplus.onTryNowClicked = { mViewModel.setTryNowState(TryNow.Tsonic) }
        // The value is sent only when dragging ends, and `toInt()` drops any fractional part.
        auto_off_time_seekbar.onStopTrackingTouch = { mViewModel.modifyAutoOffTimeLevel(it.toInt()) }
    }

    private fun setupObserves() {
        mViewModel.viewState.observe(viewLifecycleOwner) { updateViews(it) }
        // Each emission updates both controls, so starting one try-now also refreshes the other's
        // state.
        mViewModel.isTryNowState.observe(viewLifecycleOwner) { tryNow ->
            led_intensity_minusplus.setTryNowState(tryNow.isRedledRunning)
            tsonic_intensity_minusplus.setTryNowState(tryNow.isTsonicRunning)
        }
    }

    override suspend fun stopTryNow() {
        if (::mViewModel.isInitialized) mViewModel.setTryNowState(TryNow.Nothing)
    }

    override suspend fun save(): Boolean {
        // Returns false without writing when setup never got as far as creating the view model.
        return if (::mViewModel.isInitialized) mViewModel.writeTreatmentsMode() else false
    }

    override fun reset() {
        if (::mViewModel.isInitialized) mViewModel.reset()
    }

    // Reports a change unconditionally, whatever the current values are.
    override fun isSettingChanged(): Boolean = true

    private fun updateViews(state: Luna4HairRegularModeViewState) {
        led_intensity_minusplus.setShowLevel(regular.treatments_mode.findRedledShowLevel(state.ledLevel))
        tsonic_intensity_minusplus.setShowLevel(regular.treatments_mode.findTSonicShowLevel(state.tSonicLevel))
        // Unlike the intensities, the auto-off level is used directly as the seekbar progress with
        // no show-level lookup.
        auto_off_time_seekbar.progressValue = (state.autoOffTimeLevel)
    }

}
