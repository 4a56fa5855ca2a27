/*
 * Builds and drives a device's cleansing-settings screen for several DeviceType values. It reads a
 * Device and an optional Luna4MassageBean from the arguments, decides per device type which
 * setting views appear and with what ranges, and fills them from
 * LunaFamilySettingsTreatmentViewState values observed on the view model. Edits go back out
 * through onSaveClicked, which picks a per-type save call on the view model, toggles the parent's
 * full-screen loading and reports through a BleWriteCallback. Try-now previews are coordinated
 * through startTryNowEvent, one CountDownTimer and the try-now flags of the gentle/deep and
 * LED/NIR views. checkIfSaved compares the screen with the last view state by Gson JSON.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import androidx.cardview.widget.CardView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4GentleDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.glow.GlowCustomView
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.kanyun.kace.AndroidExtensionsBase
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.utils.GsonUtil
import kotlinx.android.synthetic.main.global_fragment_luna_family_settings_cleansing_mode.*

// Cleansing mode settings screen for Luna family devices.
class GlobalLunaFamilySettingsCleansingModeFragment : BaseFragment() {

    // Argument keys shared by instance and onViewCreated. The values are put in with bundleOf and
    // read back with getSerializable, so renaming a key means changing both places.
    companion object {
        const val DEVICE = "device"
        const val LUNA_4_MASSAGE_BEAN = "LUNA_4_MASSAGE_BEAN"
        /**
         * A null luna4MassageBean is stored as a null entry. onViewCreated reads it back as null
         * and passes it unchanged to initDevice.
         */
        fun instance(device: Device, luna4MassageBean: Luna4MassageBean?) =
            GlobalLunaFamilySettingsCleansingModeFragment().apply {
                arguments = bundleOf(
                    DEVICE to device,
                    LUNA_4_MASSAGE_BEAN to luna4MassageBean
                )
            }
    }

    // Set only from the arguments in onViewCreated. Its only use in this class is to be passed to
    // the view model's initDevice.
    private var luna4MassageBean: Luna4MassageBean? = null

    // Starts with a no-op button handler. Each time showMessage opens a new popup it replaces this
    // with one wired to onDialogButtonClick, and the isAdded state of the current instance is what
    // keeps a second message popup from stacking on the first.
    private var popUpFragment = PopUpFragment.newInstance { _, _ -> }
    private var deviceColor: Int = 0
    private lateinit var device: Device
    // Phase images resolved once from the device in onViewCreated and handed to
    // duration_intensity_view in initUI, so this must be assigned before initUI runs.
    private lateinit var deviceCleansingImages: List<Int>
    // Countdown for the circular try-now preview. It is created in onStartClicked, and stopTimer
    // and onDestroy cancel it and set it back to null.
    private var timer: CountDownTimer? = null

    // Assigned as the first step of onViewCreated, before the device argument is checked. It is
    // therefore set even when the device is missing, and onDestroyView, which reads
    // startTryNowEvent and calls unregisterMonitor, can still use it.
    lateinit var mViewModelGlobal: GlobalLunaFamilySettingsCleansingModeViewModel

    override fun initLayoutResId(): Int {
        return R.layout.global_fragment_luna_family_settings_cleansing_mode
    }

    // Order matters here. initDevice hands the device to the view model before initUI asks that
    // view model for motor level and time ranges. Listeners attach to views that initUI has
    // already configured. Observers are registered last, so rendered view states land on a
    // configured screen.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalLunaFamilySettingsCleansingModeViewModel::class.java]
        // The safe cast yields null when the argument is absent or is not a Device. In that case
        // no UI setup, listeners or observers happen, and only the app-problem error popup is
        // shown.
        val cacheDevice = arguments?.getSerializable(DEVICE) as? Device
        cacheDevice?.run {
            device = this
            // Plain nullable cast: a missing or null entry simply gives null here.
            luna4MassageBean = arguments?.getSerializable(LUNA_4_MASSAGE_BEAN) as Luna4MassageBean?
            mViewModelGlobal.initDevice(device, luna4MassageBean)
            deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(device)

            initUI()
            setListeners()
            setObservers()

            // Remember that the settings page of this device has been opened before
            CommonPreferencesUtil.saveValue(DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac, true)
        } ?: showMessage(getString(R.string.popup_error),
            getString(R.string.error_app_problem))
    }

    // Cancels a countdown still pending when the fragment itself is destroyed. onDestroyView
    // already does this through stopTimer; this covers the fragment teardown path too.
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }


    // Sets per-device visibility and slider limits before any data arrives. It also shows the
    // parent's full-screen loading, which render hides once a usable treatment is shown. The when
    // is ordered. The fourth branch is reached only for types other than Luna3, Luna3Men,
    // LunaMini3 and Luna3Plus. The final else is reached only for LunaFofo and LunaSmart2.
    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        // The placeholder image and the per-phase images both come from LunaFamilySettingsData for
        // this device.
        duration_intensity_view.setPhaseImages(LunaFamilySettingsData.getCleansingPlaceholderImage(device), deviceCleansingImages)
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.apply {
            showFullScreenLoading()
        }
        when {
            // For Luna3 and Luna3Men only the intensity limits are set, from element 0 of the
            // range list with first as minimum and second as maximum. Duration limits stay as the
            // view's own.
            device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men -> {
                val motorLevelAndTimeRange = mViewModelGlobal.getMotorLevelAndTimeRange()
                duration_intensity_view.setIntensityMin(motorLevelAndTimeRange[0].first)
                duration_intensity_view.setIntensityMax(motorLevelAndTimeRange[0].second)
            }
            // Same intensity range lookup as Luna3. The glow view is also shown; setGlowDataUI
            // fills it and onSaveClicked reads it back.
            device.deviceType == DeviceType.LunaMini3 -> {
                val motorLevelAndTimeRange = mViewModelGlobal.getMotorLevelAndTimeRange()
                duration_intensity_view.setIntensityMin(motorLevelAndTimeRange[0].first)
                duration_intensity_view.setIntensityMax(motorLevelAndTimeRange[0].second)
                glow_view.setVisible(true)
            }
            // Luna3Plus gets no intensity range here. The temperature view is shown instead, and
            // its switch and heat level are read by getCurrentLuna3PlusCleansingHeatTreatment.
            device.deviceType == DeviceType.Luna3Plus -> {
                common_temperature_view.setShowMode(true)
                common_temperature_view.setVisible(true)
            }
            device.deviceType != DeviceType.LunaFofo && device.deviceType != DeviceType.LunaSmart2 -> {
                // Within this branch only devices answering isLuna4, isLunaMini4 or isLuna4plus
                // get any setup. Any other type that lands here keeps the layout's own defaults.
                if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
                    // A Mini4 device gets only the circular four-area view. The reset card, the
                    // regular settings row and the gentle/deep block are shown for the other two
                    // only.
                    if (!device.isLunaMini4()) {
                        cv_reset.visibility = View.VISIBLE
                        ll_regular_settings.visibility = View.VISIBLE
                        gentleDeepSettingsView.visibility = View.VISIBLE
                    }
                    tv_settings_tip.visibility = View.GONE
                    // Mode type 1 feeds the circular view. Index 0 of the result is the intensity
                    // range and index 1 the duration range, each with first as minimum and second
                    // as maximum. Modes 2 and 3 below use the same layout for gentle and deep.
                    val gentleMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(1)
                    duration_intensity_view.setIntensityMin(gentleMotorLevelAndTimeRange[0].first)
                    duration_intensity_view.setIntensityMax(gentleMotorLevelAndTimeRange[0].second)
                    duration_intensity_view.setDurationMin(gentleMotorLevelAndTimeRange[1].first)
                    duration_intensity_view.setDurationMax(gentleMotorLevelAndTimeRange[1].second)

                    if (!device.isLunaMini4()) {
                        // Gentle mode uses mode type 2 ranges plus that mode's default intensity
                        // and duration from Luna4SettingsDataParseUtils. The default duration is
                        // narrowed to Int for the view.
                        val gentleRegularMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(
                            2)
                        gentleDeepSettingsView.setGentleIntensityDurationMinMax(
                            gentleRegularMotorLevelAndTimeRange[0].first,
                            gentleRegularMotorLevelAndTimeRange[0].second,
                            gentleRegularMotorLevelAndTimeRange[1].first,
                            gentleRegularMotorLevelAndTimeRange[1].second,
                            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(2),
                            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(2).toInt())
                        // Deep mode uses mode type 3 the same way. These numbers match the 2 and 3
                        // passed to getCurrentGentleDeepCleansingTreatment when saving and
                        // comparing.
                        val deepRegularMotorLevelAndTimeRange = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(3)
                        gentleDeepSettingsView.setDeepIntensityDurationMinMax(deepRegularMotorLevelAndTimeRange[0].first,
                            deepRegularMotorLevelAndTimeRange[0].second, deepRegularMotorLevelAndTimeRange[1].first, deepRegularMotorLevelAndTimeRange[1].second,
                            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(3),
                            Luna4SettingsDataParseUtils().getDefaultDurationByModeType(3).toInt())
                        // 默认不是fofo设备的下，默认为温和
                        gentleDeepSettingsView.setSelectMode("MODE_GENTLE")
                        // Only Luna4Plus shows the divider and the LED/NIR row. The row is seeded
                        // with the default gear, the LED/NIR range bounds and the default
                        // temperature from Luna4SettingsDataParseUtils.
                        if (device.isLuna4plus()) {
                            view_line_led_nir.setVisible(true)
                            luna4_plus_led_nir_setting_view.setVisible(true)
                            luna4_plus_led_nir_setting_view.setLedTemperatureDefaultValue(true, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                                Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.first, Luna4SettingsDataParseUtils.LUNA4_PLUS_LED_NIR_RANGE.second,
                                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE)
                        }
                    }
                }
            }
            else -> {
                // LunaFofo and LunaSmart2 use a fixed intensity range of 1 to 10 instead of one
                // from the view model.
                duration_intensity_view.setIntensityMin(1)
                duration_intensity_view.setIntensityMax(10)
                // Of these two types, only LunaSmart2 shows the glow view.
                if (device.deviceType == DeviceType.LunaSmart2) {
                    glow_view.setVisible(true)
                }
            }
        }
    }

    // Each handler looks its view up again with requireView or view on every call, so it acts on
    // the live view state at click time rather than on anything captured here.
    private fun setListeners() {
        // setSafeOnClickListener opens the reset confirmation. cv_reset is made visible in initUI
        // only for Luna4 and Luna4plus devices.
        requireView().findViewById<CardView>(R.id.cv_reset).setSafeOnClickListener {
            showResetDialog()
        }
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .onTryNowClicked = {
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                // Toggles try-now while the device is usable; an unset value counts as stopped
                val result = if (readyOrGettingReady) {
                    // This handler only flips the flag. Setting a LiveData value on the main
                    // thread runs the startTryNowEvent observer from setObservers right away, and
                    // that observer does the actual start or stop. For example, null or false
                    // becomes true and starts the preview; true becomes false and stops it.
                    mViewModelGlobal.startTryNowEvent.value =
                        mViewModelGlobal.startTryNowEvent.value != true
                    // The ready flag is wrapped in NotDoElse when ready and in DoElse otherwise,
                    // and elseLet attaches the disconnected-device popup to that result.
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
            }
        // Handles heat gear changes on the temperature view. For isLuna3plus devices the gear is
        // mirrored onto the LED/NIR view as a number: HIGH gives 3, MEDIUM 2, LOW 1 and any other
        // gear 0. HIGH also shows the temperature warning.
        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .onSelectGearCallback = { gear ->
                if (device.isLuna3plus()) {
                    when (gear) {
                        CommonTemperatureView.LEVEL_HIGH -> {
                            showMessage(
                                getString(R.string.popup_warning),
                                getString(R.string.luna3_plus_temperature_warning)
                            )
                            // Uses the nullable view and safe call, so nothing is mirrored if the
                            // view is already gone.
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(3)
                        }
                        CommonTemperatureView.LEVEL_MEDIUM -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(2)
                        }
                        CommonTemperatureView.LEVEL_LOW -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(1)
                        }
                        else -> {
                            view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                                ?.setLedNirData(0)
                        }
                    }
                } else {
                    // Other devices get only the warning for LEVEL_HIGH. The LED/NIR view is left
                    // unchanged.
                    when (gear) {
                        CommonTemperatureView.LEVEL_HIGH -> {
                            showMessage(
                                getString(R.string.popup_warning),
                                getString(R.string.luna3_plus_temperature_warning)
                            )
                        }
                    }
                }
            }
        // All four phase views share this rule. An intensity change drives the motor only while
        // the circular try-now runs, meaning startTryNowEvent is true. Otherwise only the view
        // changes.
        requireView().findViewById<DurationIntensityView>(R.id.first_phase).onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.second_phase).onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.third_phase).onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        requireView().findViewById<DurationIntensityView>(R.id.fourth_phase).onChangedIntensity = {
            if (mViewModelGlobal.startTryNowEvent.value == true)
                onChangeIntensity()
        }
        // Gentle/deep try-now. When the view reports it is now running, the circular try-now is
        // stopped, the motor is set to the chosen intensity and the LED/NIR preview is stopped.
        // When it is not running, the motor speed is set to 0.
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .tryNowCallback = { mode, intensity, duration ->
                if (view?.findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)?.isTryNowWorking() == true) {
                    // This is set to false before the motor call. The observer then sees the
                    // gentle/deep try-now still working and uses onStopClickedNotStopMotor, which
                    // ends the circular countdown without stopping the motor.
                    mViewModelGlobal.startTryNowEvent.value = false
                    // Read before luna4PLedNirStop below, so setMotorSpeed gets the LED/NIR state
                    // as it was before that preview was stopped.
                    val isLedNirHeating =
                        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).tryNowWorking
                    mViewModelGlobal.setMotorSpeed(
                        intensity,
                        isLedNirHeating
                    )
                    luna4PLedNirStop()
                } else {
                    mViewModelGlobal.setMotorSpeed(0)
                }
            }
        // LED/NIR try-now. If the view is gone or its try-now is off, heating mode is stopped with
        // (false, false). Otherwise heating starts with the current LED/NIR level as both pair
        // elements and the current temperature. The first argument is true only when this takes
        // over from a running gentle/deep or circular preview.
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .tryNowCallback = { second, temperature ->
                val ledNirSettingView = view?.findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                if (ledNirSettingView == null || !ledNirSettingView.tryNowWorking) {
                    mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                        false,
                        false
                    )
                } else {
                    // A running gentle/deep preview is stopped before heating starts, so only one
                    // preview drives the device, and start is passed as true.
                    if (requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).isTryNowWorking()) {
                        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                            .stopTryNowWorking()
                        mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                            true,
                            true,
                            Pair(ledNirSettingView.getCurrentLedNirLevel(), ledNirSettingView.getCurrentLedNirLevel()),
                            ledNirSettingView.currentTemperature
                        )
                    } else {
                        // A running circular preview is ended by clearing startTryNowEvent. The
                        // observer then sees the LED/NIR try-now working and calls
                        // onStopClickedNotStopMotor, and start is passed as true. With no circular
                        // preview, start stays false.
                        var startTryNow = false
                        if (mViewModelGlobal.startTryNowEvent.value == true) {
                            mViewModelGlobal.startTryNowEvent.value = false
                            startTryNow = true
                        }
                        mViewModelGlobal.startOrStopLedNirHeatingCleanMode(
                            startTryNow,
                            true,
                            Pair(ledNirSettingView.getCurrentLedNirLevel(), ledNirSettingView.getCurrentLedNirLevel()),
                            ledNirSettingView.currentTemperature
                        )
                    }
                }
            }
        // Only the gear string TEMPERATURE_HIGH raises the warning popup. Every other gear is
        // ignored here.
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setOnSelectTemperatureGearCallback {
                if (it == "TEMPERATURE_HIGH") {
                    showMessage(
                        getString(R.string.popup_warning),
                        getString(R.string.luna3_plus_temperature_warning)
                    )
                }
            }
    }

    // All observers are tied to viewLifecycleOwner, so they stop receiving values once the view is
    // destroyed.
    private fun setObservers() {
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(
                getString(R.string.popup_error),
                it
            )
        }
        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { viewState: LunaFamilySettingsTreatmentViewState ->
            render(viewState)
        }
        // When true, it starts the circular preview and stops the gentle/deep and LED/NIR
        // previews, so only one runs at a time.
        mViewModelGlobal.startTryNowEvent.observe(viewLifecycleOwner) { isStart ->
            if (isStart) {
                onStartClicked()
                requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                    .stopTryNowWorking()
                luna4PLedNirStop()
            } else {
                // Keep the motor running while a try-now preview is still active
                if (requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                        .isTryNowWorking() || requireView().findViewById<Luna4PlusLedTemperatureView>(
                        R.id.luna4_plus_led_nir_setting_view
                    ).tryNowWorking
                ) {
                    // Ends only the countdown and the circular try-now display. The other preview
                    // keeps using the motor.
                    onStopClickedNotStopMotor()
                } else {
                    // No other preview is active, so onStopClicked also stops motor control.
                    onStopClicked()
                }
            }
        }
    }

    // Stops the LED/NIR view's try-now. It is called whenever another preview takes over.
    private fun luna4PLedNirStop() {
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            ?.stopTryNowWorking()
    }

    // The heat treatment wins. The plain cleansing branch is tried only when
    // cleansingHeatTreatment is NO_DATA or ERROR. Either usable branch hides the parent's loading
    // and, while needInitDeviceData is set, writes the rendered values back once through
    // onSaveClicked. Glow data is applied independently. If neither treatment is usable, the
    // loading shown by initUI stays.
    private fun render(viewState: LunaFamilySettingsTreatmentViewState) {
        // The outcome of this automatic write-back is ignored, because both overrides are empty.
        val callback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }
        if (viewState.cleansingHeatTreatment != CleansingHeatTreatment.NO_DATA && viewState.cleansingHeatTreatment != CleansingHeatTreatment.ERROR) {
            setCleansingData(viewState.cleansingHeatTreatment)
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            // The flag is cleared right after onSaveClicked is called, not when the write
            // completes. A following view state therefore does not start a second write-back.
            if (mViewModelGlobal.needInitDeviceData) {
                onSaveClicked(callback)
                mViewModelGlobal.needInitDeviceData = false
            }
        } else if (viewState.cleansingTreatment != CleansingTreatment.NO_DATA && viewState.cleansingTreatment != CleansingTreatment.ERROR) {
            setCleansingData(viewState.cleansingTreatment)
            // Gentle and deep are applied together only when both are usable. If either is NO_DATA
            // or ERROR, both views keep their current values.
            if (viewState.gentleCleansingTreatment != CleansingTreatment.NO_DATA && viewState.gentleCleansingTreatment != CleansingTreatment.ERROR &&
                viewState.deepCleansingTreatment != CleansingTreatment.NO_DATA && viewState.deepCleansingTreatment != CleansingTreatment.ERROR
            ) {
                setGentleDeepCleansingData(
                    viewState.gentleCleansingTreatment,
                    viewState.deepCleansingTreatment
                )
            }
            // A negative element marks missing LED/NIR data, so both must be 0 or more. For
            // example, (-1, 2) is skipped and (0, 2) is applied.
            if (viewState.ledNirHeatingSet.first >= 0 && viewState.ledNirHeatingSet.second >= 0) {
                setLedNirHeatingData(viewState.ledNirHeatingSet)
            }
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            if (mViewModelGlobal.needInitDeviceData) {
                onSaveClicked(callback)
                mViewModelGlobal.needInitDeviceData = false
            }
        }
        // Only NO_DATA is checked for glow, so every other GlowTreatment value reaches
        // setGlowDataUI.
        if (viewState.glowTreatment != GlowTreatment.NO_DATA) {
            setGlowDataUI(viewState.glowTreatment)
        }
    }

    // Forwards the temperature string unchanged to the LED/NIR view.
    private fun setTemperature(temperatureData: String) {
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setTemperature(temperatureData)
    }

    // For isLuna3plus devices, the first element acts as the heating on/off switch and the second
    // as the heat level. The second goes straight to the LED/NIR view, and the level/switch pair
    // goes to the temperature view. Other devices pass only the first element to the LED/NIR view.
    private fun setLedNirHeatingData(ledNirHeatingSet: Pair<Int, Int>) {
        if (device.isLuna3plus()) {
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)?.setLedNirData(
                ledNirHeatingSet.second
            )
            // The first==0 check comes first, so an off switch always gives level 0 whatever the
            // second element holds. Examples: (2, 3) gives LEVEL_HIGH with switch on; (0, 3) gives
            // level 0 with switch off; (1, 7) falls back to LEVEL_LOW with switch on.
            val level = when {
                ledNirHeatingSet.first == 0 -> {
                    0
                }
                ledNirHeatingSet.second == 1 -> {
                    CommonTemperatureView.LEVEL_LOW
                }

                ledNirHeatingSet.second == 2 -> {
                    CommonTemperatureView.LEVEL_MEDIUM
                }

                ledNirHeatingSet.second == 3 -> {
                    CommonTemperatureView.LEVEL_HIGH
                }

                else -> {
                    CommonTemperatureView.LEVEL_LOW
                }
            }
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
                .setHeatValue(level, ledNirHeatingSet.first != 0)
        } else {
            // The second element of the pair is not used on this path.
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)?.setLedNirData(
                ledNirHeatingSet.first
            )
        }
    }

    // Converts the stored glow intensity to the glow view's steps -1, 0 and 1. For LunaSmart2, 90
    // becomes -1, 95 becomes 0 and any other value 1. For LunaMini3, 13 becomes -1, 14 becomes 0
    // and any other value 1. Every other device type gets 1. onSaveClicked,
    // saveLunaSmart2CleansingData and checkIfSaved map in the reverse direction.
    private fun setGlowDataUI(glowTreatment: GlowTreatment) {
        val intensity = when (device.deviceType) {
            DeviceType.LunaSmart2 -> {
                when (glowTreatment.intensity) {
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

            DeviceType.LunaMini3 -> {
                when (glowTreatment.intensity) {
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
            }

            else -> {
                1
            }
        }


        requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue = intensity
    }

    // setAreaValues takes each area's intensity followed by its duration, for areas 1 to 4 in
    // order. This overload also pushes the heat level and switch state to the temperature view.
    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setAreaValues(
                cleansingHeatTreatment.segment1Intensity,
                cleansingHeatTreatment.segment1Duration,
                cleansingHeatTreatment.segment2Intensity,
                cleansingHeatTreatment.segment2Duration,
                cleansingHeatTreatment.segment3Intensity,
                cleansingHeatTreatment.segment3Duration,
                cleansingHeatTreatment.segment4Intensity,
                cleansingHeatTreatment.segment4Duration
            )
        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .setHeatValue(cleansingHeatTreatment.heat, cleansingHeatTreatment.heatSwitchState)
    }

    // Besides the four areas, the LED/NIR view gets the sum of the four durations as its total.
    // For example, four areas of 15 give 60.
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .setAreaValues(
                cleansingTreatment.segment1Intensity,
                cleansingTreatment.segment1Duration,
                cleansingTreatment.segment2Intensity,
                cleansingTreatment.segment2Duration,
                cleansingTreatment.segment3Intensity,
                cleansingTreatment.segment3Duration,
                cleansingTreatment.segment4Intensity,
                cleansingTreatment.segment4Duration
            )
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setRegularTotalDuration(cleansingTreatment.segment1Duration + cleansingTreatment.segment2Duration + cleansingTreatment.segment3Duration + cleansingTreatment.segment4Duration)
    }

    // Only segment 1 of each treatment is read, because getCurrentGentleDeepCleansingTreatment
    // packs a mode's values into segment 1. Durations are narrowed to Int for the view. If either
    // argument is null, neither view is touched.
    private fun setGentleDeepCleansingData(
        gentleCleansingTreatment: CleansingTreatment?,
        deepCleansingTreatment: CleansingTreatment?
    ) {
        if (null != gentleCleansingTreatment && null != deepCleansingTreatment) {
            requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                .setGentleIntensityDuration(
                    gentleCleansingTreatment.segment1Intensity,
                    gentleCleansingTreatment.segment1Duration.toInt()
                )
            requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
                .setDeepIntensityDuration(
                    deepCleansingTreatment.segment1Intensity,
                    deepCleansingTreatment.segment1Duration.toInt()
                )
        }
    }

    // Views looked up through the kace view cache
    private val luna4PlusLedNirSettingView: Luna4PlusLedTemperatureView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this, R.id.luna4_plus_led_nir_setting_view, Luna4PlusLedTemperatureView::class.java
        )

    // Cached lookup of the glow view, read by onSaveClicked for LunaMini3.
    private val glowView: GlowCustomView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(
            this, R.id.glow_view, GlowCustomView::class.java
        )

    // Shows the parent's loading, then picks a save call by device type. Each listed path hides
    // the loading when done and forwards success to the callback. The saveDataToDevice paths
    // report onWriteSuccess(0, 0, empty array) rather than real write progress. The FoFo, Smart2
    // and Luna3Plus heat paths forward the actual callback arguments.
    fun onSaveClicked(callback: BleWriteCallback?) {
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        when (device.deviceType) {
            // Luna3 and Luna3Men send only the four-area treatment. Gentle, deep and glow are
            // null.
            DeviceType.Luna3, DeviceType.Luna3Men -> {
                mViewModelGlobal.saveDataToDevice(
                    cleansingTreatment = getCurrentLuna3CleansingTreatment(),
                    gentleCleansingTreatment = null,
                    deepCleansingTreatment = null,
                    glowTreatment = null
                ) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteSuccess(0, 0, ByteArray(0))
                }
            }

            DeviceType.Luna3Plus -> {
                // Luna3Plus is split by the version type from GetLuna3PlusSoftVersionTypeUseCase.
                // Type 2 sends the four-area treatment plus the LED/NIR level as both pair
                // elements. Every other type takes the heat-treatment path. checkIfSaved uses the
                // same split.
                if (mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
                    mViewModelGlobal.saveDataToDevice(
                        getCurrentLuna3CleansingTreatment(), null, null, null, Pair(first = luna4PlusLedNirSettingView.getCurrentLedNirLevel(), second = luna4PlusLedNirSettingView.getCurrentLedNirLevel()), null
                    ) {
                        (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                        callback?.onWriteSuccess(0, 0, ByteArray(0))
                    }
                } else {
                    saveLuna3PlusCleansingData(callback)
                }
            }


            DeviceType.LunaMini3 -> {
                mViewModelGlobal.saveDataToDevice(
                    cleansingTreatment = getCurrentLuna3CleansingTreatment(),
                    gentleCleansingTreatment = null,
                    deepCleansingTreatment = null,
                    glowTreatment = GlowTreatment(
                        when (glowView.intensityValue) {
                            // LunaMini3 maps the glow step 0 to 14, 1 to 15 and anything else,
                            // including -1, to 13, with a time of 30.
                            0 -> 14
                            1 -> 15
                            else -> 13
                        }, 30
                    )
                ) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteSuccess(0, 0, ByteArray(0))
                }
            }

            // LunaFofo and LunaSmart2 use their own view model writes with real BleWriteCallback
            // results.
            DeviceType.LunaFofo -> {
                saveLunaFofoCleansingData(callback)
            }

            DeviceType.LunaSmart2 -> {
                saveLunaSmart2CleansingData(callback)
            }

            // Luna4 and Luna4Men send the four-area treatment plus gentle (mode 2) and deep (mode
            // 3) without LED/NIR data.
            DeviceType.Luna4, DeviceType.Luna4Men -> {
                saveLuna4CleansingData(callback)
            }

            // LunaMini4 has no gentle/deep block, so only the four-area treatment is sent.
            DeviceType.LunaMini4 -> {
                saveLunaMini4CleansingData(callback)
            }

            // Luna4Plus additionally sends the LED/NIR level and the temperature.
            DeviceType.Luna4Plus -> {
                saveLuna4PlusCleansingData(callback)
            }

            else -> {
            }
        }
    }

    // Used for LunaMini4. Gentle, deep and glow are sent as null.
    private fun saveLunaMini4CleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            cleansingTreatment = getCurrentLuna3CleansingTreatment(),
            gentleCleansingTreatment = null,
            deepCleansingTreatment = null,
            glowTreatment = null
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    // Used for Luna4Plus and by the reset confirmation. The LED/NIR level fills both pair
    // elements, and the temperature comes from the cached LED/NIR view.
    private fun saveLuna4PlusCleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            cleansingTreatment = getCurrentLuna3CleansingTreatment(),
            gentleCleansingTreatment = getCurrentGentleDeepCleansingTreatment(2),
            deepCleansingTreatment = getCurrentGentleDeepCleansingTreatment(3),
            glowTreatment = null,
            ledNirPair = Pair(first = luna4PlusLedNirSettingView.getCurrentLedNirLevel(), second = luna4PlusLedNirSettingView.getCurrentLedNirLevel()),
            temperature = luna4PlusLedNirSettingView.getCurrentTemperature()
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    // Used for Luna4 and Luna4Men and by the reset confirmation for non-Luna4Plus devices. It
    // sends no LED/NIR or temperature data.
    private fun saveLuna4CleansingData(callback: BleWriteCallback?) {
        mViewModelGlobal.saveDataToDevice(
            cleansingTreatment = getCurrentLuna3CleansingTreatment(),
            gentleCleansingTreatment = getCurrentGentleDeepCleansingTreatment(2),
            deepCleansingTreatment = getCurrentGentleDeepCleansingTreatment(3),
            glowTreatment = null
        ) {
            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
        }
    }

    // The heat level is stored under a fixed prefix plus the device MAC before the write starts.
    // The stored value therefore reflects the attempted setting even if the write fails. With the
    // switch off it stores 0, because the builder zeroes the heat.
    private fun saveLuna3PlusCleansingData(callback: BleWriteCallback?) {
        val heatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
        CommonPreferencesUtil.saveValue(
            "luna3plus.temperature.settings.localData" + device.mac,
            heatTreatment.heat
        )
        // Both outcomes hide the parent's loading, then pass their arguments through to the
        // caller's callback unchanged.
        mViewModelGlobal.saveLuna3PlusCleansingData(
            heatTreatment,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    callback?.onWriteFailure(exception)
                }
            }
        )
    }

    // Wraps the caller's callback so loading is hidden on either outcome before the result is
    // forwarded.
    private fun saveLunaFofoCleansingData(bleWriteCallback: BleWriteCallback?) {
        mViewModelGlobal.saveFoFoCleansingData(getCurrentFOFOCleansingTreatment(), object :
            BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                bleWriteCallback?.onWriteSuccess(current, total, justWrite)
            }

            override fun onWriteFailure(exception: BleException?) {
                (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                bleWriteCallback?.onWriteFailure(exception)
            }
        })
    }

    // The write happens in two steps. Glow goes first, and the cleansing treatment is written only
    // if the glow write succeeds. A failure at either step hides loading and forwards the
    // exception. Only the second step's failure shows a popup.
    private fun saveLunaSmart2CleansingData(bleWriteCallback: BleWriteCallback?) {
        val cleansingTreatment = getCurrentLunaSmart2CleansingTreatment()

        val glowIntensity =
            requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue

        // Map the glow intensity level to its percentage
        val percentage = when (glowIntensity) {
            // Examples of the mapping: step -1 gives 90, 0 gives 95, 1 gives 100, and any other
            // value gives 70.
            0 -> {
                95
            }
            -1 -> {
                90
            }
            1 -> {
                100
            }
            else -> {
                70
            }
        }
        // Time value sent with the glow setting, converted to Long for GlowTreatment.
        val time = 30
        val glowTreatment =
            GlowTreatment(percentage, time.toLong())

        mViewModelGlobal.saveGlowData(glowTreatment, object : BleWriteCallback(){
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // The cleansing values were captured before the glow write began, so this step
                    // sends what was on screen when saving started.
                    mViewModelGlobal.saveLunaSmart2CleansingData(cleansingTreatment, object : BleWriteCallback(){
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            // The view model's copies are updated only after both writes succeed,
                            // so a failure at either step leaves the earlier values in place.
                            mViewModelGlobal.mlxGlow = glowTreatment
                            mViewModelGlobal.mCleansingTreatment = cleansingTreatment

                            showMessage(
                                getString(R.string.setting_cleansing_took_effect),
                                getString(R.string.setting_cleansing_took_effect_content),
                                true
                            )
                            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                            bleWriteCallback?.onWriteSuccess(current, total, justWrite)
                        }

                        override fun onWriteFailure(exception: BleException?) {
                            showMessage(
                                getString(R.string.setting_cleansing_could_not_take_effect),
                                getString(R.string.setting_cleansing_take_effect_failed)
                            )
                            (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                            bleWriteCallback?.onWriteFailure(exception)
                        }
                    })
                }

                // A glow failure skips the cleansing write entirely and shows no popup; only
                // loading is hidden and the exception forwarded.
                override fun onWriteFailure(exception: BleException?) {
                    (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                    bleWriteCallback?.onWriteFailure(exception)
                }

            })
    }

    // The popup is deferred with launchWhenResumed, so a message raised while paused appears on
    // resume. It shows only when no earlier popup is still added, so messages arriving meanwhile
    // are dropped. hasButton adds an "ok" button handled by onDialogButtonClick.
    private fun showMessage(
        title: String,
        message: String,
        hasButton: Boolean = false
    ) {
        lifecycleScope.launchWhenResumed {
            if (!popUpFragment.isAdded) {
                popUpFragment = PopUpFragment.newInstance { fragment, tag ->
                    onDialogButtonClick(fragment, tag)
                }
                popUpFragment.dialogBasic(title, message)
                if (hasButton) popUpFragment.addButton1("ok", getString(R.string.custom_mode_got_it))
                popUpFragment.show(childFragmentManager, "PopUpFragment")
            }
        }
    }

    // Only the "ok" tag dismisses; other tags are ignored. dismissAllowingStateLoss lets the
    // dismissal go through even after instance state has been saved.
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

  // Compares the current cleansing settings with the saved view state for the connected device type.
  fun checkIfSaved(): Boolean {
    // Every comparison below is by equality of the Gson JSON strings, so two treatments count as
    // equal only when they serialize identically.
    if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      // Luna3 and Luna3Men compare only the four-area treatment.
      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men || device.deviceType == DeviceType.Luna4Plus) {
      // For Luna4, Luna4Men and Luna4Plus, the four-area treatment, gentle (mode 2) and deep (mode
      // 3) must all match, along with the LED/NIR check.
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val gentle =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.gentleCleansingTreatment
      val deep =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.deepCleansingTreatment
      // checkLed stays true for Luna4 and Luna4Men. For Luna4plus it turns false when there is no
      // view state or the current LED/NIR level differs from the first element of
      // ledNirHeatingSet.
      var checkLed = true
      if (device.isLuna4plus()) {
        val currentColorLEDById =
          requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).getCurrentLedNirLevel()

        val view =
          (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)

        checkLed = !(view == null || view.ledNirHeatingSet == null || currentColorLEDById != view.ledNirHeatingSet.first)

      }
      return GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(getCurrentLuna3CleansingTreatment()) && (GsonUtil.toJsonString(
        gentle
      ) == GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(2))) &&
        (GsonUtil.toJsonString(deep) == GsonUtil.toJsonString(getCurrentGentleDeepCleansingTreatment(3)) && checkLed)
    } else if (device.deviceType == DeviceType.LunaMini4) {
      // LunaMini4 has only the four-area treatment to compare.
      val treatment = (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.LunaMini3) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val glowSaved =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.glowTreatment
      val currentIntensity = requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue
      // The current glow step is rebuilt as a GlowTreatment for comparison: -1 and any unlisted
      // step give 13, 0 gives 14 and 1 gives 15, always with time 30L.
      val glowCurrent = GlowTreatment(
        when (currentIntensity) {
          -1 -> 13
          0 -> 14
          1 -> 15
          else -> 13
        }, 30L
      )
      val checkGlow = (GsonUtil.toJsonString(glowSaved) == GsonUtil.toJsonString(glowCurrent))
      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLuna3CleansingTreatment()
      )) && checkGlow
    } else if (device.deviceType == DeviceType.Luna3Plus) {
      // Uses the same version-type use case as onSaveClicked. The result is cast to Int for the
      // comparison with 2.
      val version =
        mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) as Int
      if (version == 2) {
        val treatment =
          (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
        val ledNirLevel =
          requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).getCurrentLedNirLevel()
        // A level of 0 is compared with the pair's first element, and any other level with the
        // second, mirroring setLedNirHeatingData. For example, with saved (0, 2) and current 0,
        // the heat matches; with saved (1, 2) and current 2, it matches too. A null pair never
        // matches.
        val checkHeat = if (ledNirLevel == 0) {
          val ledNirHeatingSet =
            (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.ledNirHeatingSet
          ledNirHeatingSet != null && ledNirLevel == ledNirHeatingSet.first
        } else {
          val ledNirHeatingSet =
            (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.ledNirHeatingSet
          ledNirHeatingSet != null && ledNirLevel == ledNirHeatingSet.second
        }
        return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
          getCurrentLuna3CleansingTreatment()
        )) && checkHeat
      }
      // Other version types compare the whole heat treatment, including switch state and heat
      // level.
      val heatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
      // When both the saved and current switches are off, the current heat, which the builder
      // forces to 0, is replaced by the saved one. An unused heat level therefore never counts as
      // a change. For example, saved off with heat 2 and current off give the same JSON.
      if (mViewModelGlobal.cleansingViewStateEvent.value
          ?.cleansingHeatTreatment?.heatSwitchState == false &&
        heatTreatment.heatSwitchState == false
      ) {
        heatTreatment.heat = (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingHeatTreatment?.heat
          ?: 0
      }
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingHeatTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(heatTreatment))
    } else if (device.deviceType == DeviceType.LunaFofo) {
      // LunaFofo compares its own four-area builder against the saved treatment.
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentFOFOCleansingTreatment()
      ))
    } else if (device.deviceType == DeviceType.LunaSmart2) {
      val treatment =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.cleansingTreatment
      val glowSaved =
        (mViewModelGlobal.cleansingViewStateEvent.value as? LunaFamilySettingsTreatmentViewState)?.glowTreatment
      val currentIntensity = requireView().findViewById<GlowCustomView>(R.id.glow_view).intensityValue
      // LunaSmart2 maps the current step -1 to 90, 0 to 95 and any other step to 100, with time
      // 30L, before comparing glow.
      val glowCurrent = GlowTreatment(
        when (currentIntensity) {
          -1 -> 90
          0 -> 95
          else -> 100
        }, 30L
      )

      return (GsonUtil.toJsonString(treatment) == GsonUtil.toJsonString(
        getCurrentLunaSmart2CleansingTreatment()
      )) && (GsonUtil.toJsonString(glowSaved) == GsonUtil.toJsonString(
        glowCurrent
      ))
    }
    // Device types not matched above always count as saved.
    return true
  }

    // Runs before super.onDestroyView, while the view still exists, because onStopClicked,
    // stopRemoteConfig and the lookups inside them read it. It stops a running circular preview
    // including the motor, cancels the timer, unregisters the view model monitor, stops
    // gentle/deep and LED/NIR previews, and hides the parent's loading.
    override fun onDestroyView() {
        if (mViewModelGlobal.startTryNowEvent.value == true) {
            onStopClicked()
        }
        stopTimer()
        mViewModelGlobal.unregisterMonitor()
        stopRemoteConfig()
        (parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        super.onDestroyView()
    }

    /**
     * Gentle Deep Cleansing Timer Setting
     */

    private fun getCurrentGentleDeepCleansingTreatment(modeType: Int): CleansingTreatment {
        // Mode type 2 reads the gentle mode values, any other value the deep mode values
        val duration =
            if (modeType == 2) requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getGentleModeDuration()
                .toLong() else requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getDeepModeDuration()
                .toLong()
        // Mode type 2 reads the gentle intensity; any other type reads the deep intensity,
        // matching the duration choice above.
        val intensity =
            if (modeType == 2) requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView).getGentleModeIntensity() else requireView().findViewById<Luna4GentleDeepSettingsView>(
                R.id.gentleDeepSettingsView
            ).getDeepModeIntensity()

        // The constructor takes four durations, then four intensities. The chosen mode's values
        // therefore fill the first slot of each group and the rest are zero. For example, gentle 3
        // and 60 become CleansingTreatment(60, 0, 0, 0, 3, 0, 0, 0).
        return CleansingTreatment(duration, 0L, 0L, 0L, intensity, 0, 0, 0)
    }

    /**
     * Luna 3 - Cleansing Settings
     */
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        // Area numbers are 1-based here. onStartClicked adds 1 to currentPosition to reach the
        // same areas. This builder serves Luna3, Luna3Men, LunaMini3, LunaMini4, the Luna4 types
        // and Luna3Plus version type 2, both when saving and in checkIfSaved.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * Luna 3 Plus - Cleansing Settings
     */
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        // Reads the same four areas plus the temperature view. The constructor order is four
        // durations, the switch state, the heat level, then four intensities.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val heatSwitchState =
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState()
        // Heat is forced to 0 while the switch is off. checkIfSaved compensates for this when both
        // sides are off.
        val heatValue =
            if (requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState()) requireView().findViewById<CommonTemperatureView>(
            R.id.common_temperature_view
        ).getHeatValue() else 0
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)

        return CleansingHeatTreatment(
            duration1, duration2, duration3, duration4, heatSwitchState,
            heatValue, intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * DORREFEN - Cleansing Settings
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        // Reads the same four areas. This separate builder is used only by
        // saveLunaFofoCleansingData and the LunaFofo branch of checkIfSaved.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

    /**
     * Luna Smart 2 - Cleansing Settings
     */
    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        // Same four-area layout as the Luna 3 and DORREFEN builders.
        val duration1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(1)
        // Called once in saveLunaSmart2CleansingData before the glow write, and again in the
        // LunaSmart2 branch of checkIfSaved.
        val duration2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(2)
        val duration3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(3)
        val duration4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaDuration(4)
        val intensity1 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(1)
        val intensity2 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(2)
        val intensity3 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(3)
        val intensity4 =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).getAreaIntensity(4)
        return CleansingTreatment(
            duration1, duration2, duration3, duration4,
            intensity1, intensity2, intensity3, intensity4
        )
    }

    // Starts the circular preview for the selected area. It stores the phase in the view model,
    // drives the motor with that area's intensity and the LED/NIR flag, switches the circular view
    // into try-now, and counts down that area's duration.
    private fun onStartClicked() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).currentPosition
        // currentPosition is offset by one from the area numbers, so position 0 reads area 1.
        val duration = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaDuration(mViewModelGlobal.currentPhase + 1)
        val intensity = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        mViewModelGlobal.setMotorSpeed(
            intensity.toInt(),
            requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
                .tryNowWorking
        )
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(true)
        // One extra second is added to the total, and ticks come every second. For example, a
        // duration of 15 gives 16000 ms, and the first tick near 15999 ms shows 15. onFinish
        // clears startTryNowEvent, and the observer then performs the stop.
        timer = object : CountDownTimer(duration * 1000L + 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The millisecond count is narrowed to Int before dividing, so the shown value is
                // whole seconds rounded down.
                val value = millisUntilFinished.toInt() / 1000
                // Ticks that arrive after the fragment has lost its context skip the counter
                // update.
                if (context != null) {
                    requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setTryNowCounterValue(
                        String.format(
                            resources.getString(R.string.number_seconds_android),
                            value,
                            resources.getString(R.string.seconds_unit_final)
                        )
                    )
                }
            }

            override fun onFinish() {
                mViewModelGlobal.startTryNowEvent.value = false
            }
        }
        // The timer was assigned just above, so the non-null assertion holds at this point.
        timer!!.start()
    }

    // Reached only while the circular preview runs. It re-reads currentPosition so the motor
    // follows whichever area is selected now, using the one-argument setMotorSpeed.
    private fun onChangeIntensity() {
        mViewModelGlobal.currentPhase =
            requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).currentPosition
        val intensity = requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view)
            .getAreaIntensity(mViewModelGlobal.currentPhase + 1)
        mViewModelGlobal.setMotorSpeed(intensity.toInt())
    }

    // Returns early when the view or the circular view is gone, since this can run from
    // onDestroyView or from a late onFinish. Otherwise it cancels the timer, stops motor control
    // while passing the LED/NIR flag, and leaves try-now mode.
    private fun onStopClicked() {
        if (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view) == null) {
            return
        }
        stopTimer()
        mViewModelGlobal.stopMotorControl(requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).tryNowWorking)
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(false)
    }

    // Same early return and UI stop as onStopClicked, but motor control is left to the preview
    // that is still running.
    private fun onStopClickedNotStopMotor() {
        if (view?.findViewById<CircularSettingsView>(R.id.duration_intensity_view) == null) {
            return
        }
        stopTimer()
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).startTryNow(false)
    }

    // Stops every preview. Gentle/deep is stopped by setting the motor to 0 with the LED/NIR flag;
    // LED/NIR by stopping its view and the heating mode; the circular preview by clearing
    // startTryNowEvent. The view lookups are nullable, so a missing view skips those steps.
    fun stopRemoteConfig() {
        val globalLunaFamilyTryNowView: Luna4GentleDeepSettingsView? = view?.findViewById(R.id.gentleDeepSettingsView)
        if (globalLunaFamilyTryNowView != null && globalLunaFamilyTryNowView.isTryNowWorking()) {
            mViewModelGlobal.setMotorSpeed(0,requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view).tryNowWorking)
            val gentleDeepSettingsView: Luna4GentleDeepSettingsView? = view?.findViewById(R.id.gentleDeepSettingsView)
            gentleDeepSettingsView?.stopTryNowWorking()
        }
        val ledPlusLedTemperatureView: Luna4PlusLedTemperatureView? =
            view?.findViewById(R.id.luna4_plus_led_nir_setting_view)
        if (ledPlusLedTemperatureView != null) {
            if (ledPlusLedTemperatureView.tryNowWorking) {
                luna4PLedNirStop()
                mViewModelGlobal.startOrStopLedNirHeatingCleanMode(false, false)
            }
        }
        if (mViewModelGlobal.startTryNowEvent.value == true) {
            // postValue delivers on a later main-thread pass, so the observer's stop handling runs
            // after this method returns, not during it.
            mViewModelGlobal.startTryNowEvent.postValue(false)
        }
    }

    // With no timer pending this does nothing, so it can be called repeatedly.
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    // The popup cannot be cancelled, so only its buttons close it. The tags "Confirm" and "Cancel"
    // passed here are the ones resetDialogClick matches.
    private fun showResetDialog() {
        val popFragment = PopUpFragment.newInstance(::resetDialogClick)
        popFragment.setTitle(getString(R.string.reset_button))
        popFragment.setLine(true)
        popFragment.setMessage(getString(R.string.reset_description))
        val button1 = getString(R.string.confirm)
        popFragment.addButton1("Confirm", button1)
        val button2 = getString(R.string.cancel_title)
        popFragment.addButton3("Cancel", button2)
        // Disables dismissal by back press or outside touch, leaving resetDialogClick as the only
        // way out.
        popFragment.setCancelable(false)
        popFragment.show(childFragmentManager, "PopUpFragment")
    }

    // On Confirm, previews are stopped before the views are reset, so no preview keeps driving the
    // device while defaults are written. The defaults are then saved with no callback: isLuna4plus
    // devices use the Luna4Plus save with LED/NIR and temperature, and others use the Luna4 save.
    // Unknown tags do nothing.
    internal fun resetDialogClick(dialog: DialogFragment, button: String) {
        when (button) {
            "Confirm" -> {
                dialog.dismissAllowingStateLoss()
                // A local copy lets the is-check smart-cast parentFragment, which cannot be
                // smart-cast directly because it is read through a getter.
                val parentFragment = parentFragment
                if (parentFragment is GlobalLunaFamilySettingsFragment) {
                    parentFragment.showFullScreenLoading()
                }
                stopRemoteConfig()
                resetDataToDefault()
                if (device.isLuna4plus()) {
                    saveLuna4PlusCleansingData(null)
                } else {
                    saveLuna4CleansingData(null)
                }
            }

            "Cancel" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    // Restores the default intensity/duration of every area, the gentle and deep modes, and the LED/NIR settings
    fun resetDataToDefault() {
        // Each area gets intensity 8 and duration 15, since arguments run intensity then duration
        // per area. Gentle gets intensity 3 and duration 60, and deep gets 13 and 60. The LED/NIR
        // gear and temperature use the Luna4SettingsDataParseUtils defaults. Only the views change
        // here; resetDialogClick performs the write.
        requireView().findViewById<CircularSettingsView>(R.id.duration_intensity_view).setAreaValues(
            8,
            15,
            8,
            15,
            8,
            15,
            8,
            15
        )
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .setGentleIntensityDuration(3, 60)
        requireView().findViewById<Luna4GentleDeepSettingsView>(R.id.gentleDeepSettingsView)
            .setDeepIntensityDuration(13, 60)
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setLedNirData(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.luna4_plus_led_nir_setting_view)
            .setTemperature(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_TEMPERATURE)
    }
}
