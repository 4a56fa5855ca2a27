/*
 * Shows and edits a connected device's settings for four face zones: forehead, right cheek, jaw
 * and left cheek, each with a T-sonic level and a duration. The view model holds the values: it is
 * set up from the navigation arguments, reads the values from the device, and writes them back on
 * save. Its observed streams drive loading, disconnect warnings, battery and the slider values.
 * Try Now works as a toggle: a click or the countdown's end flips the view model's state, and the
 * observer then sends a start or stop command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.common.findDurationIndex
import com.dorrefen.common.model.common.findTSonicIndex
import com.dorrefen.common.model.common.minTsonicLevel
import com.dorrefen.common.model.common.minTsonicShowLevel
import com.dorrefen.common.model.luna4playsmart.PremiumSettingTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartSettingFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.coroutines.launch

class Luna4playSmartSettingFragment :
    BaseViewBindingFragment<Luna4playSmartSettingFragmentBinding>() {

    private val args: Luna4playSmartSettingFragmentArgs by navArgs()
    private val device by lazy { args.device }
    private val targetIndex by lazy { args.targetIndex }
    private lateinit var viewModel: Luna4playSmartSettingViewModel

    /**
     * Holds the running Try Now countdown, or null when none is running.
     */
    private var tryNowCountDownTimer: CountDownTimer? = null
    /**
     * Set in onViewCreated before super is called. initViews and setViewState read it, so an
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var premium: PremiumSettingTargetResource

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): Luna4playSmartSettingFragmentBinding {
        return Luna4playSmartSettingFragmentBinding.inflate(inflater, parent, false)
    }

    override var handleBackPressedEnable: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[Luna4playSmartSettingViewModel::class.java]
        // init must run first because premium comes from it. If premium is null, the method
        // returns before super.onViewCreated and before any setting is read.
        viewModel.init(device, targetIndex)
        premium = viewModel.premium ?: return
        super.onViewCreated(view, savedInstanceState)

        // The premium layout becomes visible only after readSettingValue has returned.
        lifecycleScope.launch {
            viewModel.readSettingValue()

            binding.premiumModeLayout.visibility = View.VISIBLE
        }
    }

    override fun initObserves() {
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) showFullScreenLoading() else hideFullScreenLoading()
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Any monitor state other than ready or getting ready shows the disconnection message.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            setViewState(it)
        }

        viewModel.isTryNowState.observe(viewLifecycleOwner) {
            // Launched in a coroutine because start and stop suspend while their commands are
            // written.
            lifecycleScope.launch {
                if (it) startTryNow() else stopTryNow()
            }
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        // Only a concrete Value is copied into the shared static battery level.
        if (batteryLevel is BatteryLevel.Value)
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
    }

    private suspend fun startTryNow() {
        val tsonicLevel = binding.premiumModeLayout.getTsonicLevel()
        val result = viewModel.writeStartTryNowCmd(tsonicLevel)
        // The UI enters Try Now mode and the countdown starts only if the start command was
        // written successfully.
        if (result) {
            binding.premiumModeLayout.startTryNow(true)
            startTryNowCountDownTimer(binding.premiumModeLayout.getDurationShowLevelNumber())
        }
    }

    private suspend fun stopTryNow() {
        val result = viewModel.writeStopTryNowCmd()
        // The countdown stops and the UI leaves Try Now mode only if the stop command succeeded.
        if (result) {
            stopTryNowCountDownTimer()
            binding.premiumModeLayout.startTryNow(false)
        }
    }

    private fun startTryNowCountDownTimer(durationValue: Int) {
        // Any earlier timer is cancelled first, so two countdowns never tick at once.
        stopTryNowCountDownTimer()
        // One extra second is added so the first tick shows about the full duration. For a
        // duration of 30, the timer runs 31000 ms, and the first tick, with just under 31000 ms
        // left, shows 30.
        tryNowCountDownTimer = object : CountDownTimer(durationValue * 1000L + 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms displays as 4.
                val time = millisUntilFinished.toInt() / 1000
                // Skips the label update once the fragment has no context, since resources would
                // then be unavailable.
                if (context != null) {
                    binding.premiumModeLayout.setTryNowCounterValue(
                        String.format(
                            resources.getString(
                                R.string.number_seconds_android
                            ), time, resources.getString(R.string.seconds_unit_final)
                        )
                    )
                }
            }

            override fun onFinish() {
                // Flips the state back, so the isTryNowState observer sends the stop command.
                viewModel.setTryNowState()
            }
        }.also { it.start() }
    }

    private fun stopTryNowCountDownTimer() {
        tryNowCountDownTimer?.cancel()
        tryNowCountDownTimer = null
    }

    override fun onDestroyView() {
        // Cancels the timer before the view is torn down, so no tick touches a destroyed binding.
        stopTryNowCountDownTimer()
        super.onDestroyView()
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // Only toggles the state; the observer on isTryNowState sends the actual device command.
        binding.premiumModeLayout.onTryNowClicked = {
            viewModel.setTryNowState()
        }

        binding.premiumModeLayout.onChangedTsonicLevel = { index, level ->
            viewModel.modifyTsonicLevel(index, level)
        }

        binding.premiumModeLayout.onChangedDurationLevel = { index, level ->
            viewModel.modifyDurationLevel(index, level)
        }

        binding.saveButton.onClickDebounced {
            save()
        }
    }

    private fun save() {
        // A running Try Now is toggled off first, so the device leaves trial mode before the
        // settings are written.
        if (viewModel.isTryNowRunning) {
            viewModel.setTryNowState()
        }
        lifecycleScope.launch {
            val result = viewModel.save()
            if (result) {
                toast(getString(R.string.device_info_save_success_message))
            } else {
                toast(getString(R.string.device_setting_save_failed_message))
            }
        }
    }

    private fun setViewState(viewState: Luna4playSmartSettingViewState) {
        val premiumModeLayout = binding.premiumModeLayout
        // Each stored level is turned into its position in the resource's lists. Arguments
        // alternate T-sonic index then duration index, zone by zone in the order forehead, right
        // cheek, jaw, left cheek.
        premiumModeLayout.setValue(
            premium.cleansing_mode.findTSonicIndex(viewState.foreheadTsonicLevel),
            premium.cleansing_mode.findDurationIndex(viewState.foreheadDurationLevel),
            premium.cleansing_mode.findTSonicIndex(viewState.rightCheekTsonicLevel),
            premium.cleansing_mode.findDurationIndex(viewState.rightCheekDurationLevel),
            premium.cleansing_mode.findTSonicIndex(viewState.jawTsonicLevel),
            premium.cleansing_mode.findDurationIndex(viewState.jawDurationLevel),
            premium.cleansing_mode.findTSonicIndex(viewState.leftCheekTsonicLevel),
            premium.cleansing_mode.findDurationIndex(viewState.leftCheekDurationLevel)
        )
    }

    override fun initViews() {
        // Uses the text for the resource key and falls back to the bundled description when that
        // text is null or blank. Either is then rendered as HTML.
        binding.description.text =
            (getTextByKey(premium.premium_setting_desc_key).takeIf {
                !it.isNullOrBlank()
            } ?: getString(R.string.luna4hair_setting_premium_desc)).htmlFromSafe()

        // Both lists are mapped into LevelValue entries. A missing cleansing_mode yields null
        // lists.
        binding.premiumModeLayout.setList(
            premium.cleansing_mode?.tSonicLevel?.map {
                LevelValue(it.level, it.show_level, it.value)
            },
            premium.cleansing_mode?.durationLevel?.map {
                LevelValue(
                    it.level,
                    it.show_level,
                    it.value
                )
            }
        )
        binding.premiumModeLayout.setMinIndex(0, 0)
        // When the minimum T-sonic level is 0, its show value is looked up as a text key;
        // otherwise it is shown as is.
        binding.premiumModeLayout.setMinShowText(
            if (premium.cleansing_mode.minTsonicLevel == 0) {
                getTextByKey(premium.cleansing_mode.minTsonicShowLevel)
            } else {
                premium.cleansing_mode.minTsonicShowLevel
            }
        )
        binding.premiumModeLayout.faceImageResId = (
            LunaFamilySettingsData.getCleansingPlaceholderImage(
                device
            )
        )
        binding.premiumModeLayout.facePhaseImageResIdList = (
            LunaFamilySettingsData.getCleansingImages(
                device
            )
        )

        // Shows the default values until viewState emits the values read from the device.
        setViewState(viewModel.defaultViewState)
    }

    override fun onBackPressed() {
        // doClear runs before leaving. The coroutine then waits for any running Try Now to be
        // stopped before popping the back stack.
        viewModel.doClear()
        lifecycleScope.launch {
            if (viewModel.isTryNowRunning) {
                stopTryNow()
            }
            popBackStack()
        }
    }
}
