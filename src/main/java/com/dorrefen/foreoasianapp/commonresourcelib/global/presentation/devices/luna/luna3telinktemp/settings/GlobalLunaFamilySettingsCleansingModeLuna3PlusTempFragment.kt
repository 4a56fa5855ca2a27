/*
 * Runs a settings screen for one cleansing mode of a device. The screen has a four-phase intensity
 * and duration editor, a gentle/deep mode editor, an LED/NIR level and temperature editor, and a
 * heat level selector. The Device and an optional massage bean come from the arguments and go to
 * the view model, which supplies value ranges and pushes LunaFamilySettingsTreatmentViewState
 * objects that render() copies into the views. Try-now is driven through the startTryNowEvent
 * LiveData: the button flips it, and its observer starts or stops a CountDownTimer and the motor.
 * The gentle/deep and LED/NIR try-now callbacks clear it first so that only one try-now stays
 * active. Saving reads the current values back out of the views and passes them to
 * saveDataToDevice, both from the reset dialog and once automatically after the first loaded data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.GlobalLunaFamilySettingsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.LunaFamilySettingsTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp.*
import kotlinx.android.synthetic.main.global_circular_settings_view.*

class GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment : BaseFragment() {

    // Puts the device and the optional bean into the arguments under "device" and
    // "LUNA_4_MASSAGE_BEAN". onViewCreated reads them back with getSerializable under the same
    // literal keys, so both places must change together.
    companion object {
        fun instance(
            device: Device,
            luna4MassageBean: Luna4MassageBean?,
        ): GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment {
            return GlobalLunaFamilySettingsCleansingModeLuna3PlusTempFragment().apply {
                arguments = bundleOf(
                    "device" to device, "LUNA_4_MASSAGE_BEAN" to luna4MassageBean
                )
            }
        }
    }

    override fun initLayoutResId() =
        R.layout.global_fragment_luna_family_settings_cleansing_mode_luna3plus_temp

    // Created at the start of onViewCreated; initUI, every listener and every observer call into
    // it, so it must exist before any of them runs.
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel
    // Phase images for the device, fetched before initUI, which hands them to
    // duration_intensity_view together with the placeholder image.
    private lateinit var deviceCleansingImages: List<Int>
    // Countdown for the four-phase try-now; non-null only from onStartClicked until stopTimer
    // cancels it and clears it.
    private var timer: CountDownTimer? = null
    private lateinit var device: Device
    // Stays null when the bean was not passed; it is forwarded as-is to initDevice.
    private var luna4MassageBean: Luna4MassageBean? = null


    // Replaced by a fresh instance in showMessage each time a popup is shown, so this first
    // instance is only read for its isAdded check.
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model, its try-now state and needInitDeviceData
        // live as long as the fragment, not just its view.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)
            .get(GlobalLunaFamilySettingsCleansingModeLuna3PlusTempViewModel::class.java)

        // When the arguments are missing or hold no Device, an error popup is queued and the
        // method returns before the view model, the views, the listeners or the observers are set
        // up.
        arguments?.getSerializable("device").let {
            if (it is Device) {
                device = it
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem),
                    false
                )
                return
            }
        }

        // A missing entry gives null; an entry of another type would throw ClassCastException from
        // this cast.
        luna4MassageBean = arguments?.getSerializable("LUNA_4_MASSAGE_BEAN") as Luna4MassageBean?
        mViewModelGlobal.initDevice(device, luna4MassageBean)

        deviceCleansingImages =  LunaFamilySettingsData.getCleansingImages(device)

        // The views are configured first, then the listeners, then the observers, so that render()
        // and the try-now observer find the ranges and defaults already in place.
        initUI()
        setListeners()
        setObservers()



        // Stores true under a per-device key made of the constant plus the MAC address. A null
        // result from saveValue is treated as an error: a popup is queued and the method returns,
        // but the views, listeners and observers are already set up by then.
        if (CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac, true) == null) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem),
                false
            )
            return
        }
    }

    // Filled in initUI from the device's product id.
    private var deviceColor = 0

    // Shows the parent's full-screen loading. It is hidden again by render() once usable data
    // arrives, by the save completion, or in onDestroyView.
    private fun initUI() {
        deviceColor = requireContext().getProductColor(device.osProductId)

        duration_intensity_view.setPhaseImages(
            LunaFamilySettingsData.getCleansingPlaceholderImage(device),
            deviceCleansingImages
        )
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        tv_settings_tip.visibility = View.GONE
        // Puts the temperature view in show mode and makes it visible; the heat level chosen there
        // drives the LED/NIR level through the listener in setListeners.
        common_temperature_view.setShowMode(true)
        common_temperature_view.setVisible(true)


        // Mode type 1 is the four-phase editor. As read here, element 0 of the returned list is
        // the intensity min/max pair and element 1 is the duration min/max pair. Types 2 and 3
        // below follow the same layout for gentle and deep.
        val modeGentleRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(1)
        duration_intensity_view.setIntensityMin(modeGentleRange[0].first)
        duration_intensity_view.setIntensityMax(modeGentleRange[0].second)
        duration_intensity_view.setDurationMin(modeGentleRange[1].first)
        duration_intensity_view.setDurationMax(modeGentleRange[1].second)

        // The gentle and deep editors also receive their default intensity and duration from
        // Luna4SettingsDataParseUtils; the default duration is narrowed to Int for the view.
        val modeGentleModeSettingsRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(2)
        gentleDeepSettingsView.setGentleIntensityDurationMinMax(
            modeGentleModeSettingsRange[0].first,
            modeGentleModeSettingsRange[0].second,
            modeGentleModeSettingsRange[1].first,
            modeGentleModeSettingsRange[1].second,
            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(2),
            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(2).toInt(),
        )
        val modeDeepRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(3)
        gentleDeepSettingsView.setDeepIntensityDurationMinMax(
            modeDeepRange[0].first,
            modeDeepRange[0].second,
            modeDeepRange[1].first,
            modeDeepRange[1].second,
            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(3),
            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(3).toInt(),
        )
        // The gentle tab is selected first on every view creation.
        gentleDeepSettingsView.setSelectMode("MODE_GENTLE")

        // The LED/NIR editor is hidden but still given its defaults, because saving and
        // checkIfSaved read its level and temperature even while it is not shown.
        view_line_led_nir.setVisible(true)
        luna4_plus_led_nir_setting_view.setVisible(false)
        luna4_plus_led_nir_setting_view.setLedTemperatureDefaultValue(
            true,
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
            Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.first,
            Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.second,
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE
        )
    }


    private fun setListeners() {
        // Reset goes through a confirmation dialog; nothing is changed until "Confirm" is handled
        // in resetDialogClick.
        cv_reset.setSafeOnClickListener {
            showResetDialog()
        }


        // The button only flips startTryNowEvent; the observer in setObservers does the actual
        // start or stop.
        duration_intensity_view.onTryNowClicked = {

            if (mViewModelGlobal.isReadyOrGettingReady()) {
                // A null value counts as not running, so the first press after creation sets it to
                // true.
                if (mViewModelGlobal.startTryNowEvent.value == true) {
                    mViewModelGlobal.startTryNowEvent.value = false
                } else {
                    mViewModelGlobal.startTryNowEvent.value = true
                }
            } else {
                //Disconnected or connect failed.
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            }
        }

        // map the selected heat level to the LED/NIR level
        common_temperature_view.onSelectGearCallback = { tempGear ->
            if (tempGear == CommonTemperatureView.LEVEL_HIGH) {
                // Only the high level shows the warning; the LED/NIR level is still set right
                // after, so the popup does not block the change.
                showMessage(
                    getString(R.string.popup_warning),
                    getString(R.string.luna3_plus_temperature_warning)
                )
                luna4_plus_led_nir_setting_view?.setLedNirData(3)
            } else if (tempGear == CommonTemperatureView.LEVEL_MEDIUM) {
                luna4_plus_led_nir_setting_view?.setLedNirData(2)
            } else if (tempGear == CommonTemperatureView.LEVEL_LOW) {
                luna4_plus_led_nir_setting_view?.setLedNirData(1)
            } else {
                // Any gear other than low, medium or high maps to LED/NIR level 0.
                luna4_plus_led_nir_setting_view?.setLedNirData(0)
            }
        }

        //选择强度更改强度。通知蓝牙命令改变马达
        first_phase.onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true) {
                // The new intensity is sent to the motor only while the four-phase try-now runs;
                // otherwise the change stays in the view until it is saved.
                onChangeIntensity()
            }
        }

        second_phase.onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true) {
                onChangeIntensity()
            }
        }

        third_phase.onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true) {
                onChangeIntensity()
            }
        }

        // All four phases share this rule; onChangeIntensity reads whichever phase is current, not
        // the one that fired.
        fourth_phase.onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true) {
                onChangeIntensity()
            }
        }

        // Starting gentle/deep try-now first sets startTryNowEvent to false. The observer then
        // sees isTryNowWorking() and only stops the timer, so the motor is not stopped before the
        // new speed is sent.
        gentleDeepSettingsView.tryNowCallback = { mode, intensity, duration ->
            if (gentleDeepSettingsView?.isTryNowWorking() == true) {
                mViewModelGlobal.startTryNowEvent.value = false
                // The LED/NIR working flag is read here before luna4PLedNirStop clears it, so the
                // view model gets the state as it was before the switch.
                mViewModelGlobal.setMotorSpeed(intensity, luna4_plus_led_nir_setting_view.tryNowWorking)
                luna4PLedNirStop()
            } else {
                // Stopping the gentle/deep try-now sets the motor speed to 0, with no LED/NIR
                // flag.
                mViewModelGlobal.setMotorSpeed(0)
            }
        }

        // Runs after the LED/NIR view has toggled its own tryNowWorking; true means the user is
        // starting LED/NIR try-now.
        luna4_plus_led_nir_setting_view.tryNowCallback = { ledNir, temperature ->
            if (luna4_plus_led_nir_setting_view?.tryNowWorking == true) {
                if (gentleDeepSettingsView.isTryNowWorking()) {
                    // Stops the gentle/deep view's try-now and passes true as the first argument,
                    // the same value needStopTimer takes below when the four-phase try-now is
                    // cleared.
                    gentleDeepSettingsView.stopTryNowWorking()
                    // Both elements of the pair carry the same current LED/NIR level; the save
                    // path builds its pair the same way.
                    mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                        true,
                        true,
                        Pair(luna4_plus_led_nir_setting_view.getCurrentLedNirLevel(), luna4_plus_led_nir_setting_view.getCurrentLedNirLevel()),
                        luna4_plus_led_nir_setting_view.currentTemperature
                    )
                } else {
                    // needStopTimer becomes true only when the four-phase try-now was running.
                    // Clearing the event sends the observer to onStopClickedNotStopMotor, because
                    // LED/NIR tryNowWorking is already true, so the timer stops but the motor
                    // command is left to the view model call below.
                    var needStopTimer = false
                    if (mViewModelGlobal.startTryNowEvent.value == true) {
                        mViewModelGlobal.startTryNowEvent.value = false
                        needStopTimer = true
                    }
                    mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                        needStopTimer,
                        true,
                        Pair(luna4_plus_led_nir_setting_view.getCurrentLedNirLevel(), luna4_plus_led_nir_setting_view.getCurrentLedNirLevel()),
                        luna4_plus_led_nir_setting_view.currentTemperature
                    )
                }

            } else {
                // LED/NIR try-now turned off: both flags false and no levels passed.
                mViewModelGlobal.startOrStopLedNirHeatingCleanMode(false, false)
            }
        }

        luna4_plus_led_nir_setting_view.setOnSelectTemperatureGearCallback { tempGear ->
        }
    }


    private fun setObservers() {
        //show error popup
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            // Each error message from the view model is shown through showMessage, which waits for
            // the resumed state and skips it if a popup is already added.
            showMessage(getString(R.string.popup_error), it)
        }

        //subscribe view state
        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }

        //开始TryNow.
        mViewModelGlobal.startTryNowEvent.observe(viewLifecycleOwner) {
            // Starting the four-phase try-now sets the motor first, then clears the gentle/deep
            // and LED/NIR try-now states in their views only. onStartClicked reads the LED/NIR
            // flag before it is cleared.
            if (it) {
                onStartClicked()
                gentleDeepSettingsView.stopTryNowWorking()
                luna4PLedNirStop()
            } else {
                // A full stop, motor included, happens only when neither the gentle/deep nor the
                // LED/NIR try-now is active. Otherwise only the timer and the phase view stop,
                // leaving the motor to the other mode.
                if (!gentleDeepSettingsView.isTryNowWorking() && !luna4_plus_led_nir_setting_view.tryNowWorking) {
                    onStopClicked()
                } else {
                    onStopClickedNotStopMotor()
                }

            }
        }

    }

    // Clears only the view's try-now state; any device command for LED/NIR goes through
    // startOrStopLedNirHeatingCleanMode at the call sites.
    private fun luna4PLedNirStop() {
        luna4_plus_led_nir_setting_view?.stopTryNowWorking()
    }

    // The heat treatment wins when it has data. Otherwise the plain treatment is used, and when
    // that is also NO_DATA or ERROR nothing is applied and the full-screen loading stays shown.
    // Glow data is applied in either case.
    private fun render(viewState: LunaFamilySettingsTreatmentViewState) {

        // Passed to onSaveClicked for the automatic first save. The save completion calls
        // onWriteSuccess on it, which does nothing here.
        val initDeviceDataCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }

        when {
            viewState.cleansingHeatTreatment == CleansingHeatTreatment.NO_DATA || viewState.cleansingHeatTreatment == CleansingHeatTreatment.ERROR -> {
                //No heat treatment data, fall back to the plain cleansing treatment
                if (viewState.cleansingTreatment != CleansingTreatment.NO_DATA && viewState.cleansingTreatment != CleansingTreatment.ERROR) {
                    setCleansingData(viewState.cleansingTreatment)
                    // Gentle and deep values are applied only when both treatments are usable; one
                    // usable treatment alone is ignored.
                    if (viewState.gentleCleansingTreatment != CleansingTreatment.NO_DATA && viewState.gentleCleansingTreatment != CleansingTreatment.ERROR &&
                        viewState.deepCleansingTreatment != CleansingTreatment.NO_DATA && viewState.deepCleansingTreatment != CleansingTreatment.ERROR
                    ) {
                        setGentleDeepCleansingData(
                            viewState.gentleCleansingTreatment,
                            viewState.deepCleansingTreatment
                        )
                    }

                    // A negative value in either element means no LED/NIR data, and the view keeps
                    // its defaults.
                    if (viewState.ledNirHeatingSet.first >= 0 && viewState.ledNirHeatingSet.second >= 0) {
                        setLedNirHeatingData(viewState.ledNirHeatingSet)
                    }
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    // On the first render with data, the values now in the views are written back
                    // to the device once. The flag is then cleared so that later renders do not
                    // save again. The save shows the loading again, and its completion hides it.
                    if (mViewModelGlobal.needInitDeviceData) {
                        onSaveClicked(initDeviceDataCallback)
                        mViewModelGlobal.needInitDeviceData = false
                    }
                }

            }
            else -> {
                // The heat branch sets the four phases and the heat value only; gentle/deep and
                // LED/NIR values are not touched.
                setCleansingData(viewState.cleansingHeatTreatment)
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                if (mViewModelGlobal.needInitDeviceData) {
                    onSaveClicked(initDeviceDataCallback)
                    mViewModelGlobal.needInitDeviceData = false
                }

            }
        }

        // Glow data is applied independently of the branch above whenever it is not NO_DATA.
        if (viewState.glowTreatment != GlowTreatment.NO_DATA) setGlowDataUI(viewState.glowTreatment)
    }

    private fun setTemperature(temp: String) {
        luna4_plus_led_nir_setting_view.setTemperature(temp)
    }

    // Only the first element of the pair is read. The mapping is 0 to low with the heat switch
    // off, 1 to low, 2 to medium and 3 to high with the switch on, and any other value to low with
    // the switch on.
    private fun setLedNirHeatingData(ledNirHeatingSet: Pair<Int, Int>) {
        luna4_plus_led_nir_setting_view?.setLedNirData(ledNirHeatingSet.first)
        val level = if (ledNirHeatingSet.first == 0) {
            CommonTemperatureView.LEVEL_LOW
        } else {
            when (ledNirHeatingSet.first) {
                1 -> {
                    CommonTemperatureView.LEVEL_LOW
                }
                2 -> {
                    CommonTemperatureView.LEVEL_MEDIUM
                }
                3 -> {
                    CommonTemperatureView.LEVEL_HIGH
                }
                else -> {
                    CommonTemperatureView.LEVEL_LOW
                }
            }
        }
        common_temperature_view.setHeatValue(level, ledNirHeatingSet.first != 0)
    }

    // Maps the glow intensity to a gear of -1, 0 or 1. For example, LunaMini3 with 13 gives -1 and
    // with 14 gives 0, while LunaSmart2 with 90 gives -1 and with 95 gives 0. Every other
    // intensity, and every other device type, gives 1.
    private fun setGlowDataUI(glowTreatment: GlowTreatment) {
        var tempGear = 1
        if (device.deviceType == DeviceType.LunaMini3) {
            tempGear = when (glowTreatment.intensity) {
                13 -> {
                    -1
                }
                14 -> {
                    0
                }
                else -> {
                    1
                }
            }
        } else if (device.deviceType == DeviceType.LunaSmart2) {
            tempGear = when (glowTreatment.intensity) {
                90 -> {
                    -1
                }
                95 -> {
                    0
                }

                else -> {
                    1
                }
            }
        }
        glow_view.intensityValue = (tempGear)
    }


    // The heat overload sets the phases plus the heat level and its switch state on the
    // temperature view.
    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {

        duration_intensity_view.setAreaValues(
            cleansingHeatTreatment.segment1Intensity,
            cleansingHeatTreatment.segment1Duration,
            cleansingHeatTreatment.segment2Intensity,
            cleansingHeatTreatment.segment2Duration,
            cleansingHeatTreatment.segment3Intensity,
            cleansingHeatTreatment.segment3Duration,
            cleansingHeatTreatment.segment4Intensity,
            cleansingHeatTreatment.segment4Duration
        )

        common_temperature_view.setHeatValue(
            cleansingHeatTreatment.heat,
            cleansingHeatTreatment.heatSwitchState
        )
    }

    // The plain overload also gives the LED/NIR view the total of the four phase durations. With
    // the reset defaults that is 15 + 15 + 15 + 15 = 60.
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {

        duration_intensity_view.setAreaValues(
            cleansingTreatment.segment1Intensity,
            cleansingTreatment.segment1Duration,
            cleansingTreatment.segment2Intensity,
            cleansingTreatment.segment2Duration,
            cleansingTreatment.segment3Intensity,
            cleansingTreatment.segment3Duration,
            cleansingTreatment.segment4Intensity,
            cleansingTreatment.segment4Duration
        )
        luna4_plus_led_nir_setting_view.setRegularTotalDuration(cleansingTreatment.segment1Duration + cleansingTreatment.segment2Duration
                + cleansingTreatment.segment3Duration + cleansingTreatment.segment4Duration)
    }

    // Only segment 1 of each treatment carries the mode's intensity and duration, which mirrors
    // getCurrentGentleDeepCleansingTreatment. Nothing is applied unless both treatments are
    // non-null.
    private fun setGentleDeepCleansingData(
        gentleCleansingTreatment: CleansingTreatment?,
        deepCleansingTreatment: CleansingTreatment?
    ) {

        if (gentleCleansingTreatment != null && deepCleansingTreatment != null) {
            gentleDeepSettingsView.setGentleIntensityDuration(
                gentleCleansingTreatment.segment1Intensity,
                gentleCleansingTreatment.segment1Duration.toInt()
            )
            gentleDeepSettingsView.setDeepIntensityDuration(
                deepCleansingTreatment.segment1Intensity,
                deepCleansingTreatment.segment1Duration.toInt()
            )
        }
    }


    // Public entry that shows the parent's loading before saving; the save completion hides it
    // again.
    fun onSaveClicked(callback: BleWriteCallback?) {
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        saveLuna4PlusCleansingData(callback)
    }


    // Saves the four-phase treatment, the gentle treatment (type 2), the deep treatment (type 3),
    // null in the fourth slot, the LED/NIR level twice as a pair, and the temperature. When the
    // view model calls the completion lambda, it hides the loading and reports success to the
    // optional callback with zero counts and an empty array.
    private fun saveLuna4PlusCleansingData(callback: BleWriteCallback?) {
        val luna3CleansingTreatment = getCurrentLuna3CleansingTreatment()
        val luna4GentleCleansingTreatment = getCurrentGentleDeepCleansingTreatment(2)
        val luna4DeepCleansingTreatment = getCurrentGentleDeepCleansingTreatment(3)
        val luna4PlusLedNirRange = Pair(luna4_plus_led_nir_setting_view.getCurrentLedNirLevel(), luna4_plus_led_nir_setting_view.getCurrentLedNirLevel())
        val luna4Temperature = luna4_plus_led_nir_setting_view.currentTemperature
        mViewModelGlobal.saveDataToDevice(
            luna3CleansingTreatment,
            luna4GentleCleansingTreatment,
            luna4DeepCleansingTreatment,
            null,
            luna4PlusLedNirRange,
            luna4Temperature,
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0,0,ByteArray(0))
        }

    }

    // Deferred until the fragment is resumed, and dropped when a popup is already added, so only
    // one message shows at a time. When isSaveSuccessNotice is set, an "ok" button is added, which
    // onDialogButtonClick dismisses.
    private fun showMessage(title: String, message: String, isSaveSuccessNotice: Boolean = false) {
        lifecycleScope.launchWhenResumed {
            if (!popUpFragment.isAdded) {
                popUpFragment = PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }
                popUpFragment.dialogBasic(title, message)
                if (isSaveSuccessNotice) {
                    popUpFragment.addButton1("ok", getString(R.string.custom_mode_got_it))
                }
                popUpFragment.show(childFragmentManager, "PopUpFragment")
            }
        }
    }

    // Only the "ok" tag is handled; every other tag leaves the dialog open.
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    // Treats the screen as saved when the stored four-phase, gentle and deep treatments serialize
    // to the same JSON as those rebuilt from the views, and the LED/NIR level equals the first
    // element of the stored pair.
    fun checkIfSaved() = GsonUtil.toJsonString(mViewModelGlobal.cleansingViewStateEvent.value?.cleansingTreatment) ==
            GsonUtil.toJsonString(getCurrentLuna3CleansingTreatment()) &&
            GsonUtil.toJsonString(mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment) ==
            GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(2)) &&
            GsonUtil.toJsonString(mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment) ==
            GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(3)) &&
            luna4_plus_led_nir_setting_view.getCurrentLedNirLevel() == mViewModelGlobal.cleansingViewStateEvent.value?.ledNirHeatingSet?.first

    // The viewLifecycleOwner observers are no longer active at this point, so clearing
    // startTryNowEvent does not reach the observer. onStopClicked is therefore called directly to
    // stop the timer and the motor.
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        if (mViewModelGlobal.startTryNowEvent.value == true) {
            mViewModelGlobal.startTryNowEvent.value = false
            onStopClicked()
        }
        // Also stops any gentle/deep or LED/NIR try-now, and hides the parent's loading so it does
        // not stay shown after this view is gone.
        stopRemoteConfig()
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        super.onDestroyView()
    }

    // modeType 2 reads the gentle settings, anything else the deep settings
    private fun getCurrentGentleDeepCleansingTreatment(modeType: Int): CleansingTreatment {
        // The other three segments are zero, so a gentle or deep mode is stored as a one-segment
        // treatment.
        val duration1 = if (modeType == 2) gentleDeepSettingsView.getGentleModeDuration().toLong() else gentleDeepSettingsView.getDeepModeDuration().toLong()
        val intensity1 = if (modeType == 2) gentleDeepSettingsView.getGentleModeIntensity() else gentleDeepSettingsView.getDeepModeIntensity()

        return CleansingTreatment(
            duration1,
            0L,
            0L,
            0L,
            intensity1,
            0,
            0,
            0
        )
    }

    // Built as four durations followed by four intensities, which is the argument order every
    // builder in this class uses for CleansingTreatment.
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        val duration1 = duration_intensity_view.getAreaDuration(1)
        val duration2 = duration_intensity_view.getAreaDuration(2)
        val duration3 = duration_intensity_view.getAreaDuration(3)
        val duration4 = duration_intensity_view.getAreaDuration(4)
        val intensity1 = duration_intensity_view.getAreaIntensity(1)
        val intensity2 = duration_intensity_view.getAreaIntensity(2)

        return CleansingTreatment(
            duration1,
            duration2,
            duration3,
            duration4,
            intensity1,
            intensity2,
            duration_intensity_view.getAreaIntensity(3),
            duration_intensity_view.getAreaIntensity(4)
        )
    }

    // The heat value is forced to 0 while the heat switch is off, whatever level the temperature
    // view still holds. The switch state and heat level sit between the durations and the
    // intensities.
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        val duration1 = duration_intensity_view.getAreaDuration(1)
        val duration2 = duration_intensity_view.getAreaDuration(2)
        val duration3 = duration_intensity_view.getAreaDuration(3)
        val duration4 = duration_intensity_view.getAreaDuration(4)
        val heatSwitchState = common_temperature_view.getHeatSwitchState()
        val heatValue =
            if (!common_temperature_view.getHeatSwitchState()) 0 else common_temperature_view.heatValue// 0 if HEAT is off
        val intensity1 = duration_intensity_view.getAreaIntensity(1)
        val intensity2 = duration_intensity_view.getAreaIntensity(2)
        val intensity3 = duration_intensity_view.getAreaIntensity(3)
        val intensity4 = duration_intensity_view.getAreaIntensity(4)

        return CleansingHeatTreatment(
            duration1,
            duration2,
            duration3,
            duration4,
            heatSwitchState,
            heatValue,
            intensity1,
            intensity2,
            intensity3,
            intensity4
        )
    }

    // Reads the same four durations and four intensities as the four-phase builder.
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        val duration1 = duration_intensity_view.getAreaDuration(1)
        val duration2 = duration_intensity_view.getAreaDuration(2)
        val duration3 = duration_intensity_view.getAreaDuration(3)
        val duration4 = duration_intensity_view.getAreaDuration(4)
        val intensity1 = duration_intensity_view.getAreaIntensity(1)
        val intensity2 = duration_intensity_view.getAreaIntensity(2)
        val intensity3 = duration_intensity_view.getAreaIntensity(3)
        val intensity4 = duration_intensity_view.getAreaIntensity(4)

        return CleansingTreatment(
            duration1,
            duration2,
            duration3,
            duration4,
            intensity1,
            intensity2,
            intensity3,
            intensity4
        )
    }

    // Reads the same four durations and four intensities as the four-phase builder.
    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        val duration1 = duration_intensity_view.getAreaDuration(1)
        val duration2 = duration_intensity_view.getAreaDuration(2)
        val duration3 = duration_intensity_view.getAreaDuration(3)
        val duration4 = duration_intensity_view.getAreaDuration(4)
        val intensity1 = duration_intensity_view.getAreaIntensity(1)
        val intensity2 = duration_intensity_view.getAreaIntensity(2)
        val intensity3 = duration_intensity_view.getAreaIntensity(3)
        val intensity4 = duration_intensity_view.getAreaIntensity(4)

        return CleansingTreatment(
            duration1,
            duration2,
            duration3,
            duration4,
            intensity1,
            intensity2,
            intensity3,
            intensity4
        )
    }

    // currentPosition is zero-based and the area getters are one-based, hence the + 1. For
    // example, position 0 reads area 1. With a 15 s duration, the timer runs 15 * 1000 + 1000 =
    // 16000 ms and ticks every 1000 ms.
    private fun onStartClicked() {

        mViewModelGlobal.currentPhase = duration_intensity_view.currentPosition
        val currentTotalTime =
            duration_intensity_view.getAreaDuration(mViewModelGlobal.currentPhase + 1)
        val currentModeIntensity =
            duration_intensity_view.getAreaIntensity(mViewModelGlobal.currentPhase + 1)


        mViewModelGlobal.setMotorSpeed(currentModeIntensity, luna4_plus_led_nir_setting_view.tryNowWorking)

        duration_intensity_view.startTryNow(true)
        timer = object : CountDownTimer((currentTotalTime * 1000 + 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 15999 ms shows as 15.
                val timeRemaining = millisUntilFinished.toInt() / 1000
                // Tick updates are skipped once the fragment has no context, while the timer
                // itself keeps running until it finishes or is cancelled.
                context?.let {
                    duration_intensity_view.setTryNowCounterValue(
                        String.format(
                            resources.getString(R.string.number_seconds_android),
                            timeRemaining,
                            resources.getString(R.string.seconds_unit_final)
                        )
                    )
                }
            }

            // Clearing the event lets the observer stop the try-now, fully or without the motor
            // depending on the other modes.
            override fun onFinish() {
                //停止调用
                mViewModelGlobal.startTryNowEvent.value = false
            }
        }
        (timer as CountDownTimer).start()
    }

    //强度改变停止重新设置强度
    private fun onChangeIntensity() {
        // Re-reads the current phase and resends only its intensity; the running timer is left as
        // it is.
        mViewModelGlobal.currentPhase = duration_intensity_view.currentPosition
        val currentModeIntensity =
            duration_intensity_view.getAreaIntensity(mViewModelGlobal.currentPhase + 1)

        mViewModelGlobal.setMotorSpeed(currentModeIntensity)
    }

    // Returns early when the synthetic lookup yields no view. Otherwise it stops the timer, the
    // motor (passing the LED/NIR flag) and the phase view's try-now state.
    private fun onStopClicked( ) {
        if (duration_intensity_view == null) return

        stopTimer( )
        mViewModelGlobal.stopMotorControl(luna4_plus_led_nir_setting_view.tryNowWorking)
        duration_intensity_view.startTryNow(false)
    }

    // Used when the gentle/deep or LED/NIR try-now is active, so the motor command for that mode
    // is not overridden.
    private fun onStopClickedNotStopMotor() {
        if (duration_intensity_view == null) return
        stopTimer( )
        duration_intensity_view.startTryNow(false)
    }

    // Stops the gentle/deep try-now with speed 0, then the LED/NIR try-now, then clears the
    // four-phase event. It is called from onDestroyView and before a reset.
    fun stopRemoteConfig() {
        if (gentleDeepSettingsView?.isTryNowWorking() == true) {
            mViewModelGlobal.setMotorSpeed(0, luna4_plus_led_nir_setting_view.tryNowWorking)
            gentleDeepSettingsView?.stopTryNowWorking()
        }
        if (luna4_plus_led_nir_setting_view?.tryNowWorking == true) {
            luna4PLedNirStop()
            mViewModelGlobal.startOrStopLedNirHeatingCleanMode(false, false)
        }
        // postValue delivers later on the main thread, unlike the direct value assignments used
        // elsewhere in this class.
        if (mViewModelGlobal.startTryNowEvent.value == true) mViewModelGlobal.startTryNowEvent.postValue(false)
    }

    // Clearing the field after cancel means a later stop does nothing extra, and the next start
    // creates a new timer.
    private fun stopTimer( ) {
        timer?.cancel()
        timer = null
    }

    // Uses its own local popup, separate from the popUpFragment field. It cannot be cancelled by
    // back or outside touch, so only "Confirm" or "Cancel" closes it.
    private fun showResetDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, tag -> resetDialogClick(dialog, tag) }
        popUpFragment.setTitle(getString(R.string.reset_button))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(getString(R.string.reset_description))
        popUpFragment.addButton1("Confirm", getString(R.string.confirm))
        popUpFragment.addButton3("Cancel", getString(R.string.cancel_title))
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")

    }

    // On confirm, running try-nows are stopped before the defaults overwrite the views. The save
    // then writes those defaults with no callback, and its completion hides the loading shown
    // here.
    internal fun resetDialogClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "Confirm" -> {
                fragment.dismissAllowingStateLoss();
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
                stopRemoteConfig()
                resetDataToDefault()
                saveLuna4PlusCleansingData(null)
            }
            "Cancel" -> fragment.dismissAllowingStateLoss()

        }
    }

    // Defaults are intensity 8 and 15 s for each of the four phases, gentle 3 for 60, deep 13 for
    // 60, and the shared LED/NIR level and temperature constants. The heat selector view is not
    // reset here.
    fun resetDataToDefault() {
        duration_intensity_view.setAreaValues(
            8,
            15L,
            8,
            15L,
            8,
            15L,
            8,
            15L
        )

        gentleDeepSettingsView.setGentleIntensityDuration(3, 60)
        gentleDeepSettingsView.setDeepIntensityDuration(13, 60)

        luna4_plus_led_nir_setting_view.setLedNirData(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        luna4_plus_led_nir_setting_view.setTemperature(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE)
    }
}
