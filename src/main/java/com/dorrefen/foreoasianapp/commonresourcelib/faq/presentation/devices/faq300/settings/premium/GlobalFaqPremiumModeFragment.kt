/*
 * Edits a device's premium treatment mode: for each of four areas (top, right, back, left) a red
 * LED level, a T-Sonic level and a duration, held in GlobalFaqPremiumModeViewModel. Layout
 * callbacks send edits to the view model, and its viewState flows back through updateViews, where
 * stored levels become list indices against premium's treatments_mode. "Try now" is driven by
 * isTryNowState: true sends the start command and runs a countdown, false asks the view model to
 * stop, and the view resets only when stopTryNowCmdState reports true. The host calls save, reset
 * and stopTryNow, which do nothing or return false until onViewCreated has created the view model.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.premium

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.findDurationIndex
import com.dorrefen.common.model.faq300.findRedLedIndex
import com.dorrefen.common.model.faq300.findTSonicLevelIndex
import com.dorrefen.common.model.faq300.getAreaTextImages
import com.dorrefen.common.model.faq300.getMinRedLedLevel
import com.dorrefen.common.model.faq300.getMinRedLedShowLevel
import com.dorrefen.common.model.faq300.getMinTSonicLevel
import com.dorrefen.common.model.faq300.getMinTSonicShowLevel
import com.dorrefen.common.model.faq300.SettingsPremium
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdvancedModeLayout
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base.Faq300SettingsBaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_faq_premium_mode_fragment.*

class GlobalFaqPremiumModeFragment @JvmOverloads constructor(
    val device: Device? = null,
    val premium: SettingsPremium? = null,
    private val showMessage: ((title: String, content: String) -> Unit)? = null,
    private val showLoading: ((show: Boolean) -> Unit)? = null
) : Faq300SettingsBaseFragment()
{
    // Assigned only in onViewCreated, so every host-facing override checks isInitialized before
    // touching it.
    private lateinit var mViewModel: GlobalFaqPremiumModeViewModel

    // The running countdown, kept so it can be cancelled; null when none is running.
    private var tryNowCountDownTimer: CountDownTimer? = null

    override fun initLayoutResId(): Int {
        return R.layout.global_faq_premium_mode_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory).get(GlobalFaqPremiumModeViewModel::class.java)
        // Loading is hidden again at the end of the coroutine on both the success and the error
        // path.
        showLoading?.invoke(true)
        setupViews()
        setupListeners()
        setupObserves()
        lifecycleScope.launchWhenCreated {
            // If device or premium is null, setup is never called and success is false, so the
            // error message is shown and the layout is not made visible.
            val success = device?.let { d ->
                premium?.let { p -> mViewModel.setup(d, p) }
            } ?: false
            if (success) {
                premium_mode_layout.setVisible(true)
            } else {
                showMessage?.invoke(
                    getString(R.string.popup_error),
                    getString(R.string.error_an_issue_with_device)
                )
            }
            showLoading?.invoke(false)
        }
    }

    private fun setupObserves() {
        mViewModel.viewState.observe(viewLifecycleOwner) {
            updateViews(it)
        }
        // A false value does not reset the view here; that waits for stopTryNowCmdState below, so
        // the view stays in its running state until the stop command reports true.
        mViewModel.isTryNowState.observe(viewLifecycleOwner){isStart->
            if(isStart){
                startTryNow()
            }else{
                mViewModel.launchStopTryNow()
            }
        }
        mViewModel.stopTryNowCmdState.observe(viewLifecycleOwner){
            if(it){
                updateStopTryCmdNowView()
            }
        }
    }

    private fun startTryNow() {
        // Levels are read from the layout at the moment of starting, and the duration's show level
        // sets the countdown length.
        mViewModel.launchStartTryNow(premium_mode_layout.getRedledLevel(),premium_mode_layout.getTsonicLevel())
        premium_mode_layout.startTryNow(true)
        startTryNowCountDownTimer(premium_mode_layout.getDurationShowLevelNumber())
    }

    private fun updateStopTryCmdNowView() {
        stopTryNowCountDownTimer()
        premium_mode_layout?.startTryNow(false)
    }

    private fun startTryNowCountDownTimer(durationValue: Int) {
        // One extra second is added, so a duration of 10 gives an 11000 ms timer ticking every
        // 1000 ms.
        tryNowCountDownTimer = object : CountDownTimer(durationValue * 1000L + 1000L, 1000) {
            override fun onFinish() {
                // Ends the run through switchTryNowRunningState, the same call the Try now button
                // makes.
                mViewModel.switchTryNowRunningState()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick arriving at 9990 ms displays 9.
                val second = millisUntilFinished.toInt() / 1000
                // A tick can arrive after the fragment is detached, when reading resources would
                // throw, so formatting is skipped without a context.
                if(context!=null){
                    val tryNowCountdownTime =
                        String.format(resources.getString(R.string.number_seconds_android),second,
                            resources.getString(R.string.seconds_unit_final))
                    premium_mode_layout.setTryNowCounterValue(tryNowCountdownTime)
                }
            }
        }.apply { start() }
    }



    // Also clears the field, so repeated calls or calls with no timer do nothing further.
    private fun stopTryNowCountDownTimer() {
        tryNowCountDownTimer?.cancel()
        tryNowCountDownTimer = null
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so no later tick or finish touches
        // premium_mode_layout.
        stopTryNowCountDownTimer()
        super.onDestroyView()
    }


    private fun setupListeners() {
        // Each edit passes the chosen level and an area index; the view model then republishes
        // viewState, which returns here through updateViews.
        premium_mode_layout.onTryNowClicked = { mViewModel.switchTryNowRunningState() }
        premium_mode_layout.onChangedRedledLevel = { redledLevel, areaIndex ->
            mViewModel.modifyRedledLevel(redledLevel, areaIndex)
        }
        premium_mode_layout.onChangedTsonicLevel = { tSonicLevel, areaIndex ->
            mViewModel.modifyTSonicLevel(tSonicLevel, areaIndex)
        }
        premium_mode_layout.onChangedDurationLevel = { durationLevel, areaIndex ->
            mViewModel.modifyDurationLevel(durationLevel, areaIndex)
        }
    }

    // The find*Index extensions are called on a nullable receiver, since premium or its
    // treatments_mode may be null.
    private fun updateViews(state: GlobalFaqPremiumModeViewState) {
        premium_mode_layout.setValue(
            topRedledIndex = premium?.treatments_mode.findRedLedIndex(state.topRedledLevel),
            topTsonicIndex = premium?.treatments_mode.findTSonicLevelIndex(state.topTSonicLevel),
            topDurationIndex = premium?.treatments_mode.findDurationIndex(state.topDurationLevel),
            rightRedledIndex = premium?.treatments_mode.findRedLedIndex(state.rightRedledLevel),
            rightTsonicIndex = premium?.treatments_mode.findTSonicLevelIndex(state.rightTSonicLevel),
            rightDurationIndex = premium?.treatments_mode.findDurationIndex(state.rightDurationLevel),
            backRedledIndex = premium?.treatments_mode.findRedLedIndex(state.backRedledLevel),
            backTsonicIndex = premium?.treatments_mode.findTSonicLevelIndex(state.backTSonicLevel),
            backDurationIndex = premium?.treatments_mode.findDurationIndex(state.backDurationLevel),
            leftRedledIndex = premium?.treatments_mode.findRedLedIndex(state.leftRedledLevel),
            leftTsonicIndex = premium?.treatments_mode.findTSonicLevelIndex(state.leftTSonicLevel),
            leftDurationIndex = premium?.treatments_mode.findDurationIndex(state.leftDurationLevel)
        )
    }


    private fun setupViews() {
        // Falls back to the bundled description when languageInterface is null or returns null or
        // blank text.
        val desc = (CommonEventDisposeUtils.languageInterface?.getText(premium?.premium_setting_desc_key ?: "")
                ).takeIf { !it.isNullOrBlank() } ?: getString(R.string.faq_300_setting_premium_desc)
        text_description_view.text = htmlFromSafe(desc)
        // Each list is null when premium or the matching treatments_mode list is null.
        premium_mode_layout.setList(
            premium?.treatments_mode?.levelSettingsLevelEntity?.map { LevelValue(level = it.level, showLevel = it.show_level, value = it.value) },
            premium?.treatments_mode?.tSonicLevel?.map { LevelValue(level = it.level, showLevel = it.show_level, value = it.value) },
            premium?.treatments_mode?.durationLevel?.map { LevelValue(level = it.level, showLevel = it.show_level, value = it.value) }
        )
        premium_mode_layout.setMinValue(0, 0, 0)
        // A minimum level of 0 has its show level passed through getUiStringText first; any other
        // minimum shows the raw show level.
        premium_mode_layout.setMinShowText(
            if ((premium?.treatments_mode).getMinRedLedLevel() == 0) getUiStringText((premium?.treatments_mode).getMinRedLedShowLevel()) else (premium?.treatments_mode).getMinRedLedShowLevel()
            , if ((premium?.treatments_mode).getMinTSonicLevel() == 0) getUiStringText((premium?.treatments_mode).getMinTSonicShowLevel()) else (premium?.treatments_mode).getMinTSonicShowLevel()
        )
        // Only an explicit true selects the laser theme; null counts as false.
        premium_mode_layout.changeLightIntensityLayoutTheme(premium?.treatments_mode?.isLaserType == true)
        // Images are in the same top, right, back, left order as the areas in updateViews.
        premium_mode_layout.setAreaImages(
            listOf(
                R.mipmap.ic_area_image_top,
                R.mipmap.ic_area_image_right,
                R.mipmap.ic_area_image_back,
                R.mipmap.ic_area_image_left
            ), premium?.area_text_images.getAreaTextImages()
        )
    }


    // Before onViewCreated there is no view model and nothing to stop.
    override suspend fun stopTryNow(){
        if (::mViewModel.isInitialized) {
            mViewModel.stopTryNow()
        }
    }

    // Reports failure when called before the view model exists.
    override suspend fun save(): Boolean {
        if (!::mViewModel.isInitialized) return false
        return mViewModel.save()
    }

    override fun reset() {
        if (!::mViewModel.isInitialized) return
        return mViewModel.reset()
    }

    // Always true, so the host treats this screen as changed whether or not anything was edited.
    override fun isSettingChanged(): Boolean = true

    companion object {
        fun instance(
            device: Device? = null,
            premium: SettingsPremium? = null,
            showMessage: ((title: String, content: String) -> Unit)? = null,
            showLoading: ((show: Boolean) -> Unit)? = null
        ) = GlobalFaqPremiumModeFragment(device, premium, showMessage, showLoading)
    }

}
