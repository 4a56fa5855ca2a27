/*
 * Shows and edits a premium treatment setting for a hair device across four areas (top, right,
 * back, left), each with a red LED, T-Sonic and duration level. On view creation it takes the
 * premium section of the given resource, fills the advanced mode layout from its level lists, then
 * has the view model load the device's values, and reveals the layout only if that succeeds.
 * Layout callbacks push edits into the view model, whose view state flows back through
 * updateViews. A try-now flag sends a start command and runs a per-second countdown, and the
 * stop-command state ends the countdown. Save, reset and stopTryNow go to the view model, which
 * exists only after onViewCreated, so before then they do nothing and save returns false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.premium

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsPremium
import com.dorrefen.common.model.faq300.findDurationIndex
import com.dorrefen.common.model.faq300.findRedLedIndex
import com.dorrefen.common.model.faq300.findTSonicLevelIndex
import com.dorrefen.common.model.faq300.getAreaTextImages
import com.dorrefen.common.model.faq300.getMinRedLedLevel
import com.dorrefen.common.model.faq300.getMinRedLedShowLevel
import com.dorrefen.common.model.faq300.getMinTSonicLevel
import com.dorrefen.common.model.faq300.getMinTSonicShowLevel
import com.dorrefen.common.model.luna4.Luna4HairSettingsResource
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base.Faq300SettingsBaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdvancedModeLayout
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * The two callbacks are optional; when null, error popups and the loading indicator are simply not
 * shown.
 */
class Luna4HairPremiumModeFragment(
    val device: Device,
    val targetIndex: String? = null,
    val targetResource: Luna4HairSettingsResource,
    private val showMessage: ((title: String, msg: String) -> Unit)? = null,
    private val showLoading: ((show: Boolean) -> Unit)? = null
) : Faq300SettingsBaseFragment() {

    /**
     * Stays null until onViewCreated gets past the premium check, and every use goes through a
     * safe call, so earlier calls are no-ops.
     */
    private var mViewModel: Luna4HairPremiumModeViewModel? = null
    /**
     * Assigned only when the resource has a premium section; otherwise no observer is registered,
     * so updateViews never reads it uninitialised.
     */
    private lateinit var premium: SettingsPremium

    override fun initLayoutResId(): Int = R.layout.fragment_luna4hair_premium_mode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a premium section the fragment stops here: no view model, no listeners and no
        // loading indicator.
        val frameModel = targetResource.premium ?: return
        premium = frameModel

        mViewModel = ViewModelProvider(this, viewModelFactory).get(Luna4HairPremiumModeViewModel::class.java)
        // Loading is shown before setup starts and hidden at the end of the coroutine, whether
        // setup succeeded or not.
        showLoading?.invoke(true)
        setupViews()
        setupListeners()
        setupObserves()
        // Observers are registered before setup runs, so any state the view model publishes during
        // setup reaches updateViews.
        lifecycleScope.launchWhenCreated {
            if (mViewModel?.setup(device, targetResource) == true) {
                requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setVisible(true)
            } else {
                // Reached when setup returns false; the layout is then never made visible by this
                // code.
                showMessage?.invoke(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
            }
            showLoading?.invoke(false)
        }
    }

    private fun setupObserves() {
        // All observers are bound to the view lifecycle, so they stop when the view is destroyed.
        mViewModel?.viewState?.observe(viewLifecycleOwner) {
            updateViews(it)
        }

        mViewModel?.isTryNowState?.observe(viewLifecycleOwner) {
            // True starts try-now; false only asks the view model for the stop command, and the
            // layout is reset later, once stopTryNowCmdState reports true.
            if (it) {
                startTryNow()
            } else {
                mViewModel?.launchStopTryNow()
            }
        }

        mViewModel?.stopTryNowCmdState?.observe(viewLifecycleOwner) {
            if (it) {
                updateStopTryCmdNowView()
            }
        }
    }

    private fun startTryNow() {
        // Levels are read from the layout's current selection, not from the view state.
        val redledLevel =
            requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).getRedledLevel()
        val tsonicLevel =
            requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).getTsonicLevel()
        mViewModel?.launchStartTryNow(redledLevel, tsonicLevel)
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).startTryNow(true)
        // The duration's show level number is used as the countdown length in seconds.
        startTryNowCountDownTimer(requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).getDurationShowLevelNumber())
    }

    private fun updateStopTryCmdNowView() {
        stopTryNowCountDownTimer()
        // Uses view?. so this still works when the view is already gone.
        view?.findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout)?.startTryNow(false)
    }

    private var tryNowCountDownTimer: CountDownTimer? = null

    private fun startTryNowCountDownTimer(durationValue: Int) {
        // One extra second is added so the first tick shows the full duration: for 30, the timer
        // runs 31000 ms, and the first tick, slightly under 31000 ms, divides down to 30.
        tryNowCountDownTimer = object : CountDownTimer(durationValue * 1000L + 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds: Int = (millisUntilFinished / 1000).toInt()
                // Ticks are skipped while the fragment has no context.
                context?.let {
                    requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout)
                        .setTryNowCounterValue(
                            String.format(
                                resources.getString(R.string.number_seconds_android),
                                seconds,
                                "${resources.getString(R.string.seconds_unit_final)}"
                            )
                        )
                }
            }

            override fun onFinish() {
                // Uses the same toggle as the try-now button, so an expired countdown follows the
                // user-initiated stop path.
                mViewModel?.switchTryNowRunningState()
            }
        }
        tryNowCountDownTimer?.start()
    }

    private fun stopTryNowCountDownTimer() {
        tryNowCountDownTimer?.apply {
            cancel()
        }
        // Cleared so that a second stop, or stopping when no timer ever ran, does nothing.
        tryNowCountDownTimer = null
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes away, so no tick calls requireView on a
        // destroyed view.
        stopTryNowCountDownTimer()
        super.onDestroyView()
    }

    private fun setupListeners() {
        // Each layout callback forwards both the shown level and the raw level to the view model.
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).onTryNowClicked = {
            mViewModel?.switchTryNowRunningState()
        }

        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).onChangedRedledLevel = { showLevel, level ->
            mViewModel?.modifyRedledLevel(showLevel, level)
        }
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).onChangedTsonicLevel = { showLevel, level ->
            mViewModel?.modifyTSonicLevel(showLevel, level)
        }
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).onChangedDurationLevel = { showLevel, level ->
            mViewModel?.modifyDurationLevel(showLevel, level)
        }
    }

    /**
     * Raw levels from the state are turned into positions within the premium level lists by the
     * find helpers before they reach the layout.
     */
    private fun updateViews(state: Luna4HairPremiumModeViewState) {
        // Areas in order: top, right, back, left; each as red led, T-Sonic, duration index
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setValue(
            premium.treatments_mode.findRedLedIndex(state.topRedledLevel),
            premium.treatments_mode.findTSonicLevelIndex(state.topTSonicLevel),
            premium.treatments_mode.findDurationIndex(state.topDurationLevel),
            premium.treatments_mode.findRedLedIndex(state.rightRedledLevel),
            premium.treatments_mode.findTSonicLevelIndex(state.rightTSonicLevel),
            premium.treatments_mode.findDurationIndex(state.rightDurationLevel),
            premium.treatments_mode.findRedLedIndex(state.backRedledLevel),
            premium.treatments_mode.findTSonicLevelIndex(state.backTSonicLevel),
            premium.treatments_mode.findDurationIndex(state.backDurationLevel),
            premium.treatments_mode.findRedLedIndex(state.leftRedledLevel),
            premium.treatments_mode.findTSonicLevelIndex(state.leftTSonicLevel),
            premium.treatments_mode.findDurationIndex(state.leftDurationLevel),
        )
    }

    private fun setupViews() {
        // Uses the localised text for the premium description key, or the built-in description if
        // it is null or blank, then parses the result as HTML.
        requireView().findViewById<TextView>(R.id.text_description_view).text = CommonEventDisposeUtils.languageInterface?.getText(premium.premium_setting_desc_key)
            .run {
                if (isNullOrBlank()) {
                    getString(R.string.luna4hair_setting_premium_desc)
                } else {
                    this
                }
            }.htmlFromSafe()

        // A list is null if treatments_mode or that list is missing.
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setList(
            premium.treatments_mode?.levelSettingsLevelEntity?.map { LevelValue(it.level, it.show_level, it.value) },
            premium.treatments_mode?.tSonicLevel?.map { LevelValue(it.level, it.show_level, it.value) },
            premium.treatments_mode?.durationLevel?.map { LevelValue(it.level, it.show_level, it.value) },
        )
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setMinValue(
            0,
            0,
            0
        )
        // A minimum level of 0 has its show text passed through getUiStringText; any other minimum
        // shows its show level unchanged.
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setMinShowText(
            if (premium.treatments_mode.getMinRedLedLevel() == 0) {
                getUiStringText(premium.treatments_mode.getMinRedLedShowLevel())
            } else {
                premium.treatments_mode.getMinRedLedShowLevel()
            },
            if (premium.treatments_mode.getMinTSonicLevel() == 0) {
                getUiStringText(premium.treatments_mode.getMinTSonicShowLevel())
            } else {
                premium.treatments_mode.getMinTSonicShowLevel()
            }
        )
        // A missing treatments_mode or isLaserType counts as not laser.
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).changeLightIntensityLayoutTheme(premium.treatments_mode?.isLaserType == true)
        // Area images follow the same top, right, back, left order that updateViews uses.
        requireView().findViewById<Luna4HairSettingsAdvancedModeLayout>(R.id.premium_mode_layout).setAreaImages(
            listOf(
                R.mipmap.ic_luna4hair_area_top,
                R.mipmap.ic_luna4hair_area_right,
                R.mipmap.ic_luna4hair_area_back,
                R.mipmap.ic_luna4hair_area_left
            ),
            premium.area_text_images.getAreaTextImages()
        )
    }

    override suspend fun save(): Boolean {
        // Returns false when the view model was never created.
        return mViewModel?.save() ?: false
    }

    override fun reset() {
        mViewModel?.reset()
    }

    override suspend fun stopTryNow() {
        mViewModel?.stopTryNow()
    }

    override fun isSettingChanged(): Boolean {
        // Reports a change on every call, whatever the user edited.
        return true
    }

    companion object {
        fun instance(
            device: Device,
            targetIndex: String? = null,
            targetResource: Luna4HairSettingsResource,
            showMessage: ((title: String, msg: String) -> Unit)? = null,
            showLoading: ((show: Boolean) -> Unit)? = null
        ): Luna4HairPremiumModeFragment {
            // Passes every argument straight to the constructor.
            return Luna4HairPremiumModeFragment(device, targetIndex, targetResource, showMessage, showLoading)
        }
    }
}
