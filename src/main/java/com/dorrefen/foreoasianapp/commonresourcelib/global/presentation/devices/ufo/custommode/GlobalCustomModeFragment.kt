/*
 * Shows and edits a custom treatment mode for a UFO device, starts or stops it, and shows a live
 * temperature readout while it runs. onViewCreated finds the Device from the parent treatments
 * fragment, a treatment token or the "device" argument, and only then creates
 * GlobalCustomModeViewModel and wires the views, so later lifecycle and back handling first check
 * that the view model is set. Radio groups, the speed controller and the colour bar write straight
 * into the second step of the view model's ufoTreatmentsItem and then ask it to refresh the save
 * button. Observers push the item, the run flag and device notifications back into the views.
 * Saving, starting and leaving all go through saveChanges, the ready check and pop-up dialogs
 * whose buttons are told apart by string tags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.GlobalUFOTreatmentsFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.Utils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.doRGBtoHexEncoding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.ColorSeekBar
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class GlobalCustomModeFragment : BaseFragment() {
    /**
     * Set once in initializeCustomMode; read by initView and isDisplayTemperature, which therefore
     * must not run before a device is resolved.
     */
    private lateinit var device: Device
    /**
     * Assigned only in initializeCustomMode, which may run later from a coroutine; onStop, onPause
     * and onBackPressedCall check isInitialized before using it.
     */
    lateinit var mViewModelGlobal: GlobalCustomModeViewModel

    /**
     * Set when the user leaves with unsaved edits and cleared by "cancel"; the callback passed by
     * saveChanges pops the screen only while this is true.
     */
    private var actionGoBackTag = false
    /**
     * Stays null when initColorSeekBar runs without a context, and every later use goes through a
     * safe call, so the colour bar then simply does nothing.
     */
    var colorBar: ColorSeekBar? = null
    /**
     * Last temperature shown, used to move the readout one degree per notification; 0 means "no
     * reading yet", so the next reading is shown as is.
     */
    private var currentShowTemperature: Int = 0

    /**
     * Replaced by a new instance on every showMessage call.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    /**
     * Overwritten from the "actionType" argument in initializeCustomMode and may become null
     * there; a null value is not in isDisplayTemperature's hide set.
     */
    private var actionType: String? = ""

    /**
     * Device resolution may finish synchronously or inside a coroutine; either path ends in
     * initializeCustomMode or showErrorDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "FromUFOAdvancedFragment" key reads as false, which turns off custom back
        // handling and hides the toolbar and save button.
        arguments?.let { bundle ->
            bundle.getBoolean("FromUFOAdvancedFragment").let {
                handleBackPressedEnable = it
                if (!it) {
                    hideHeadBottomView()
                }
            }
        }

        // Device lookup order: parent treatments fragment, treatment payload token, then the "device" argument
        val treatmentDevice = (parentFragment as? GlobalUFOTreatmentsFragment)?.treatmentDeviceOrNull()
        // A device from the parent treatments fragment wins; the return keeps the argument-based
        // lookups from initializing a second time.
        if (treatmentDevice != null) {
            initializeCustomMode(treatmentDevice)
            return
        }

        // With a token present, loading is asynchronous, so the view model stays unset until the
        // coroutine completes.
        if (requireArguments().containsKey("treatment_device_token")) {
            // Scoped to the view lifecycle, so the load is cancelled if the view is destroyed
            // before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                val dev = (requireArguments()).loadTreatmentDeviceOrNull()
                if (dev != null) {
                    initializeCustomMode(dev)
                } else {
                    showErrorDialog()
                }
            }
            return
        }

        // Last fallback; a missing or non-Device value shows the error dialog, whose button pops
        // back.
        val argumentDevice = arguments?.getSerializable("device") as? Device
        if (argumentDevice != null) {
            initializeCustomMode(argumentDevice)
        } else {
            showErrorDialog()
        }
    }

    /**
     * Order matters: actionType is read before initView so isDisplayTemperature sees it, initView
     * builds colorBar before setListener attaches its listener, and setObserve runs before
     * setListener.
     */
    private fun initializeCustomMode(restoredDevice: Device) {
        // Read here rather than in onViewCreated, so it is set on every path that reaches a
        // device.
        actionType = arguments?.getString("actionType")

        device = restoredDevice
        // Scoped to this fragment; initDevice must run before any observer is attached.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalCustomModeViewModel::class.java)
        mViewModelGlobal.initDevice(device)

        initView()
        setObserve()
        setListener()
    }


    override fun initLayoutResId(): Int {
        return R.layout.global_ufo_custommode_fragment
    }

    /**
     * Sets visibility and labels from the device type; it does not fill in values, which come from
     * the ufoTreatmentsItem observer.
     */
    private fun initView() {
        // The second temperature option (the one that sets "COLD") is offered only on Ufo2 and
        // Ufo3.
        if (device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo3) {
            requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature2).setVisible(true)
        } else {
            requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature2).setVisible(false)
        }
        // Within the UFO3 series, Ufo3 gets its own temperature label and every other member gets
        // the thermo therapy label.
        if (device.isUFO3Series()) {
            if (device.deviceType == DeviceType.Ufo3) {
                requireView().findViewById<TextView>(R.id.tvTemperature).text =
                    resources.getString(R.string.custom_mode_ufo3_temperature)
            } else {
                requireView().findViewById<TextView>(R.id.tvTemperature).text = resources.getString(R.string.thermo_therapy)
            }
        }
        requireView().findViewById<TextView>(R.id.pulsation_intensity_hint).text =
            getString(R.string.custom_mode_ufo_light, device.showName)

        // Hide temperature section for specific actionTypes
        requireView().findViewById<LinearLayout>(R.id.ll_temperature_content).visibility =
            if (!isDisplayTemperature()) View.GONE else View.VISIBLE

        // Must come last here and before setListener, since the colour listener is attached to the
        // bar built by this call.
        initColorSeekBar()
    }

    // region Color mode
    val COLOR_ARRAY_UFO2: IntArray by lazy {
        // Lazy because resources need an attached fragment; the first access is in
        // initColorSeekBar. Its order is the order of positions the bar reports.
        resources.getIntArray(R.array.ufo2_color_array)
    }

    val COLOR_TEXT_LIST_UFO2: Array<String> by lazy {
        // Eight names indexed by bar position in the colour listener, through the bar's
        // id_tag_color_text tag.
        arrayOf(
            this.resources.getString(R.string.ufo_smart_control_color_purple_title),
            this.resources.getString(R.string.ufo_smart_control_color_blue_title),
            this.resources.getString(R.string.ufo_smart_control_color_cyan_title),
            this.resources.getString(R.string.ufo_smart_control_color_green_title),
            this.resources.getString(R.string.ufo_smart_control_color_yellow_title),
            this.resources.getString(R.string.ufo_smart_control_color_orange_title),
            this.resources.getString(R.string.ufo_smart_control_color_red_title),
            this.resources.getString(R.string.ufo_smart_control_color_white_title),
        )
    }

    /**
     * Eight hints indexed the same way through the id_tag_color_hint tag.
     */
    val COLOR_HINT_UFO2: Array<String> by lazy {
        arrayOf(
            this.resources.getString(R.string.ufo_smart_control_color_purple_detail),
            this.resources.getString(R.string.ufo_smart_control_color_blue_detail),
            this.resources.getString(R.string.ufo_smart_control_color_cyan_detail),
            this.resources.getString(R.string.ufo_smart_control_color_green_detail),
            this.resources.getString(R.string.ufo_smart_control_color_yellow_detail),
            this.resources.getString(R.string.ufo_smart_control_color_orange_detail),
            this.resources.getString(R.string.ufo_smart_control_color_red_detail),
            this.resources.getString(R.string.ufo_smart_control_color_white_detail),
        )
    }

    /**
     * Builds the bar from the palette and attaches the name and hint arrays as view tags, so the
     * listener needs only the bar to find the labels.
     */
    private fun initColorSeekBar() {
        // Without a context nothing is built and colorBar stays null.
        context?.run {
            colorBar = ColorSeekBar.ColorSeekBarBuilder(this)
                .setBarWidth(33)
                .setBarMargin(5)
                .setColors(COLOR_ARRAY_UFO2)
                .build()
            colorBar?.setTag(R.id.id_tag_color_text, COLOR_TEXT_LIST_UFO2)
            colorBar?.setTag(R.id.id_tag_color_hint, COLOR_HINT_UFO2)
            // The bar is added into fl_color_bar at run time rather than declared in the layout.
            requireView().findViewById<FrameLayout>(R.id.fl_color_bar).addView(colorBar)
        }
    }

    /**
     * Used to hide ll_temperature_content. Example: a Ufo3 with actionType PAGE_CN_UFO_SETTINGS
     * gives false; a Ufo2 with a null actionType gives true; any other device type gives false.
     */
    fun isDisplayTemperature(): Boolean {
        // Show temperature only if device is Ufo2 or Ufo3 and actionType is not one that should hide it
        return when (device.deviceType) {
            DeviceType.Ufo2, DeviceType.Ufo3 -> {
                val hideActionTypes = setOf(
                    DeviceNavigateUtils.PAGE_CN_UFO_MASK_TREATMENT,
                    DeviceNavigateUtils.PAGE_CN_UFO_SETTINGS,
                    DeviceNavigateUtils.PAGE_CN_UFO_SMART_CONTROL
                )
                // A set is built on each call; membership is an equality check on actionType.
                actionType !in hideActionTypes
            }
            else -> false
        }
    }

    /**
     * Stops monitoring and temperature notification only when the device was resolved.
     */
    override fun onStop() {
        if (this::mViewModelGlobal.isInitialized) {
            mViewModelGlobal.unregisterMonitor()
            mViewModelGlobal.stopPtcTemperatureNotify()
        }
        // Reset so the first reading after returning is shown directly, not stepped from the old
        // value.
        currentShowTemperature = 0
        super.onStop()
    }

    /**
     * Each observer is tied to viewLifecycleOwner; all of them read or change the same view model
     * state.
     */
    private fun setObserve() {
        // Fires for every value set on treatmentRunStatus, including the false set by onPause.
        mViewModelGlobal.treatmentRunStatus.observe(viewLifecycleOwner, Observer { it ->
            if (it) {
                // With no loaded item, true changes nothing here: the label stays "start" and no
                // treatment is sent.
                mViewModelGlobal.ufoTreatmentsItem?.value?.let { item ->
                    requireView().findViewById<TextView>(R.id.start_treatment).text =
                        resources.getString(R.string.stop_treatment)
                    mViewModelGlobal.startTreatment(item)
                }
            } else {
                requireView().findViewById<TextView>(R.id.start_treatment).text =
                    resources.getString(R.string.start_treatment1)
                // Cleared so a later run starts its readout without smoothing.
                currentShowTemperature = 0
                mViewModelGlobal.stopTreatment()
                requireView().findViewById<TextView>(R.id.temp_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.temp_tv_suffix).visibility = View.GONE
            }
        })

        this.mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) { data ->
            val isDisconnected = data.connectionState is ConnectionState.Disconnected
        }

        // The save button's tint and click behaviour both follow this flag.
        mViewModelGlobal.btnSaveChangesIsEnabled?.observe(viewLifecycleOwner, Observer { enabled ->
            requireView().findViewById<TextView>(R.id.btn_save_changes).isEnabled = enabled
            // slate when enabled, global_light_grey when disabled.
            if (enabled) {
                ViewCompat.setBackgroundTintList(
                    requireView().findViewById<TextView>(R.id.btn_save_changes),
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.slate
                    )
                )
            } else {
                ViewCompat.setBackgroundTintList(
                    requireView().findViewById<TextView>(R.id.btn_save_changes),
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.global_light_grey
                    )
                )
            }

            // The listener is replaced on every emission, capturing that emission's enabled value;
            // a click while disabled does nothing.
            requireView().findViewById<TextView>(R.id.btn_save_changes).setOnClickListener {
                if (enabled) {
                    // The ready branch saves; the other branch passes DoElse to elseLet, which
                    // holds the connection-lost dialog.
                    val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady
                    (if (readyOrGettingReady) {
                        saveChanges()
                        NotDoElse(readyOrGettingReady)
                    } else {
                        DoElse(readyOrGettingReady)
                    }).elseLet {
                        disconnectDeviceDialog()
                    }
                }
            }
        })

        // Only the second step (index 1) is shown and edited on this screen.
        mViewModelGlobal.ufoTreatmentsItem?.observe(viewLifecycleOwner, Observer {
            // Only 90, 120, 150 and 180 select an intensity button; any other time leaves the
            // current check unchanged.
            when (it.steps[1].time) {
                90 -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_intensity1).isChecked =
                        true
                }
                120 -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_intensity2).isChecked =
                        true
                }
                150 -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_intensity3).isChecked =
                        true
                }
                180 -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_intensity4).isChecked =
                        true
                }
                else -> {}
            }

            // Maps the step's temperature string to the three temperature buttons; unknown strings
            // leave them unchanged.
            when (it.steps[1].temperature) {
                "HOT" -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature1).isChecked =
                        true
                }
                "COLD" -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature2).isChecked =
                        true
                }
                "OFF" -> {
                    requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature3).isChecked =
                        true
                }
                else -> {}
            }
            // OFF shows as 0 and SPEED_ONE to SPEED_TEN as 1 to 10.
            when (it.steps[1].speed) {
                "OFF" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(0)
                }
                "SPEED_ONE" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(1)
                }
                "SPEED_TWO" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(2)
                }
                "SPEED_THREE" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(3)
                }
                "SPEED_FOUR" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(4)
                }
                "SPEED_FIVE" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(5)
                }
                "SPEED_SIX" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(6)
                }
                "SPEED_SEVEN" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(7)
                }
                "SPEED_EIGHT" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(8)
                }
                "SPEED_NINE" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(9)
                }
                "SPEED_TEN" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(10)
                }
                "LOW" -> {
                    // LOW and HIGH show as 1 and 10; the controller listener only writes SPEED_*
                    // names back, so a later change there stores SPEED_ONE or SPEED_TEN style
                    // values.
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(1)
                }
                "HIGH" -> {
                    requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
                        .setDefaultValue(10)
                }
                else -> {}
            }

            // Compares each palette entry, hex encoded, with the step's colour string; with no
            // match the bar keeps its position, and there is no break, so the last match wins.
            for (i in 0 until COLOR_ARRAY_UFO2.size) {
                if (it.steps[1].color == COLOR_ARRAY_UFO2[i].doRGBtoHexEncoding()) {
                    colorBar?.setProgress(i)
                }
            }
        })

        // Turns a raw notification string into the displayed temperature: parse, convert, smooth,
        // clamp, then format by unit.
        mViewModelGlobal.notifyEvent.observe(viewLifecycleOwner, Observer {
            // Only an explicit false hides the readout; a null run status falls through to the
            // conversion.
            if (mViewModelGlobal.treatmentRunStatus.value == false) {
                requireView().findViewById<TextView>(R.id.temp_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.temp_tv_suffix).visibility = View.GONE
                return@Observer
            }

            // Colouring uses the step parsed from ufoTreatmentsItemJsonString, the same string
            // onBackPressedCall treats as the unchanged baseline, not the live edited item.
            val ufoTreatmentsItemData =
                GsonUtil.jsonToBean(mViewModelGlobal.ufoTreatmentsItemJsonString, UfoTreatmentsItem::class.java)
            val ufoTreatmentStep = ufoTreatmentsItemData?.steps?.get(1)

            var temperature: Int
            // A six-character payload uses its first two characters; any other length uses its
            // first four.
            if (it.length == 6) {
                // Values above 28 pass through unchanged; only values up to 28 are rescaled.
                temperature = Utils.hex2Decimal(it.substring(0, 2))
                if (temperature <= 28) {
                    // Example: if hex2Decimal gives 20, 2.3 × 20 − 36.4 = 9.6; with the first
                    // temperature button checked that becomes 10.6 and toInt gives 10, otherwise
                    // 9.
                    temperature = (2.3f * temperature - 36.4f).run {
                        (if (requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature1).isChecked) {
                            this + 1
                        } else {
                            this
                        }).toInt()
                    }
                }
            } else {
                // Two linear ranges split at 1773. Example: 2000 gives 65.8 − 30.3763 = 35.42, so
                // 35, or 36 with the first temperature button checked; 1500 gives 81.6 − 68.44 =
                // 13.16, so 13.
                temperature = (Utils.hex2Decimal(it.substring(0, 4)) > 1773).run {
                    // The substring is parsed again in each branch; toInt below truncates toward
                    // zero.
                    if (this) (Utils.hex2Decimal(it.substring(0, 4)) * 0.0329 - 30.3763)
                    else (Utils.hex2Decimal(it.substring(0, 4)) * 0.0544 - 68.44)
                }.run {
                    if (requireView().findViewById<DynamicColorRadioButton>(R.id.radio_botton_temperature1).isChecked) {
                        this.toInt() + 1
                    } else {
                        this.toInt()
                    }
                }
            }

            // Move the shown temperature by at most one degree per notification
            temperature = if (currentShowTemperature == 0) {
                // The first reading after a reset is shown exactly and becomes the base for
                // stepping.
                temperature.also {
                    currentShowTemperature = it
                }
            } else {
                // Example: shown 30 and a new reading of 35 displays 31, then 32 on the next
                // notification, until the two meet.
                if (temperature > currentShowTemperature) {
                    (currentShowTemperature + 1).also {
                        currentShowTemperature = it
                    }
                } else if (temperature < currentShowTemperature) {
                    (currentShowTemperature - 1).also {
                        currentShowTemperature = it
                    }
                } else {
                    currentShowTemperature
                }
            }

            // Clamping is applied after smoothing, so currentShowTemperature keeps the unclamped
            // value. Example: with topHot 40 and a stepped value of 42, 40 is shown while 42 is
            // kept.
            if (temperature >= mViewModelGlobal.topHot) {
                temperature = mViewModelGlobal.topHot
            } else if (temperature <= mViewModelGlobal.topCool) {
                temperature = mViewModelGlobal.topCool
            }

            requireView().findViewById<TextView>(R.id.temp_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.temp_tv_suffix).visibility = View.VISIBLE
            // Preference value 0 selects number_temp_mark; any other value selects
            // number_temp_f_mark and the converted number below.
            requireView().findViewById<TextView>(R.id.temp_tv_suffix).text =
                if (CommonPreferencesUtil.getInt("temperature_unit_tag", 0) == 0) {
                    getString(R.string.number_temp_mark)
                } else {
                    getString(R.string.number_temp_f_mark)
                }
            // The same preference is read again, so suffix and number agree unless it changes
            // between the two reads.
            requireView().findViewById<TextView>(R.id.temp_tv).text =
                if (CommonPreferencesUtil.getInt("temperature_unit_tag", 0) == 0) {
                    temperature
                } else {
                    // Conversion comes after clamping, so the limits apply to the unconverted
                    // value.
                    val finalTemperature = getFahrenheitProgress(temperature)
                    finalTemperature
                }.toString()

            // HOT tints the number and suffix red, COLD tints them blue; any other or missing step
            // temperature hides the readout again.
            if (ufoTreatmentStep?.temperature == "HOT") {
                requireView().findViewById<TextView>(R.id.temp_tv).setTextColor(resources.getColor(R.color.red_ea426b))
                ViewCompat.setBackgroundTintList(
                    requireView().findViewById<TextView>(R.id.temp_tv_suffix),
                    ContextCompat.getColorStateList(
                        requireView().findViewById<TextView>(R.id.temp_tv_suffix).context,
                        R.color.red_ea426b
                    )
                )
            } else if (ufoTreatmentStep?.temperature == "COLD") {
                requireView().findViewById<TextView>(R.id.temp_tv).setTextColor(resources.getColor(R.color.blue_00bcec))
                ViewCompat.setBackgroundTintList(
                    requireView().findViewById<TextView>(R.id.temp_tv_suffix),
                    ContextCompat.getColorStateList(
                        requireView().findViewById<TextView>(R.id.temp_tv_suffix).context,
                        R.color.blue_00bcec
                    )
                )
            } else {
                requireView().findViewById<TextView>(R.id.temp_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.temp_tv_suffix).visibility = View.GONE
            }
        })
    }

    /**
     * Standard Celsius to Fahrenheit, rounded to the nearest integer. Example: 37 gives 66.6 + 32
     * = 98.6, shown as 99.
     */
    fun getFahrenheitProgress(progress: Int) = (progress * 9f / 5 + 32).roundToInt()

    /**
     * All edit listeners mutate the live item's second step in place and then call
     * checkBtnSaveChangesIsEnabledStatus.
     */
    private fun setListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressedCall()
        }

        // Navigates to the description screen only after the item has loaded.
        requireView().findViewById<ImageView>(R.id.iv_doubt).setOnClickListener {
            mViewModelGlobal.ufoTreatmentsItem?.value?.let {
                navigate(R.id.action_ufotreatmentsfragment_to_customModeDescFragment)
            }
        }

        /**
         *  RadioGroup pulsation intensity listening events
         */
        requireView().findViewById<RadioGroup>(R.id.radio_group_intensity)
            .setOnCheckedChangeListener { _, checkedId ->
                val ufoTreatmentsItemData = mViewModelGlobal.ufoTreatmentsItem?.value
                // Without a loaded item the step is null and the assignments below are skipped,
                // though the save state is still rechecked.
                val ufoTreatmentStep = ufoTreatmentsItemData?.steps?.get(1)

                when (checkedId) {
                    R.id.radio_botton_intensity1 -> {
                        // The time comes from the button label with every "s" removed, so "120s"
                        // gives 120; the label must be digits once "s" is gone.
                        ufoTreatmentStep?.time = requireView().findViewById<DynamicColorRadioButton>(
                            R.id.radio_botton_intensity1
                        ).text.toString().replace("s", "").toInt()
                    }
                    R.id.radio_botton_intensity2 -> {
                        ufoTreatmentStep?.time = requireView().findViewById<DynamicColorRadioButton>(
                            R.id.radio_botton_intensity2
                        ).text.toString().replace("s", "").toInt()
                    }
                    R.id.radio_botton_intensity3 -> {
                        ufoTreatmentStep?.time = requireView().findViewById<DynamicColorRadioButton>(
                            R.id.radio_botton_intensity3
                        ).text.toString().replace("s", "").toInt()
                    }
                    R.id.radio_botton_intensity4 -> {
                        ufoTreatmentStep?.time = requireView().findViewById<DynamicColorRadioButton>(
                            R.id.radio_botton_intensity4
                        ).text.toString().replace("s", "").toInt()
                    }
                }

                // Called after every change, including one that leaves the step null.
                mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
            }

        /**
         *  RadioGroup temperature listening events
         */
        requireView().findViewById<RadioGroup>(R.id.radio_group_temperature)
            .setOnCheckedChangeListener { _, checkedId ->
                val ufoTreatmentsItemData = mViewModelGlobal.ufoTreatmentsItem?.value
                val ufoTreatmentStep = ufoTreatmentsItemData?.steps?.get(1)

                // HOT, COLD and OFF here match the strings the ufoTreatmentsItem observer reads
                // back.
                when (checkedId) {
                    R.id.radio_botton_temperature1 -> {
                        ufoTreatmentStep?.temperature = "HOT"
                    }
                    R.id.radio_botton_temperature2 -> {
                        ufoTreatmentStep?.temperature = "COLD"
                    }
                    R.id.radio_botton_temperature3 -> {
                        ufoTreatmentStep?.temperature = "OFF"
                    }
                    else -> {}
                }

                mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
            }

        /**
         * BigMinusValuePlusView listening events
         */
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).zeroShowCancel =
            false

        // Values 0 to 10 from MOTOR_VALUE_LIST, matching the speed names written below.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller)
            .valueList = MOTOR_VALUE_LIST

        // 监听变化
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_action_t_sonic_controller).listener =
            { value ->
                val ufoTreatmentsItemData = mViewModelGlobal.ufoTreatmentsItem?.value
                val ufoTreatmentStep = ufoTreatmentsItemData?.steps?.get(1)

                when (value) {
                    // 0 writes OFF and 1 to 10 write SPEED_ONE to SPEED_TEN; any other value
                    // leaves the speed unchanged.
                    0 -> {
                        ufoTreatmentStep?.speed = "OFF"
                    }
                    1 -> {
                        ufoTreatmentStep?.speed = "SPEED_ONE"
                    }
                    2 -> {
                        ufoTreatmentStep?.speed = "SPEED_TWO"
                    }
                    3 -> {
                        ufoTreatmentStep?.speed = "SPEED_THREE"
                    }
                    4 -> {
                        ufoTreatmentStep?.speed = "SPEED_FOUR"
                    }
                    5 -> {
                        ufoTreatmentStep?.speed = "SPEED_FIVE"
                    }
                    6 -> {
                        ufoTreatmentStep?.speed = "SPEED_SIX"
                    }
                    7 -> {
                        ufoTreatmentStep?.speed = "SPEED_SEVEN"
                    }
                    8 -> {
                        ufoTreatmentStep?.speed = "SPEED_EIGHT"
                    }
                    9 -> {
                        ufoTreatmentStep?.speed = "SPEED_NINE"
                    }
                    10 -> {
                        ufoTreatmentStep?.speed = "SPEED_TEN"
                    }
                    else -> {}
                }

                mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
            }

        /**
         * ColorSeekBar listening events
         */
        colorBar?.colorListener = { colorBarPosition, color ->
            if (color == -1) {
                // The colour listener gets a bar position and a colour; for -1 the label uses the
                // grey text colour rather than that value. The position then indexes the name and
                // hint arrays on the bar's tags, the select-colour prompt is hidden, and the
                // step's colour is set to the hex encoding of the reported value.
                requireView().findViewById<TextView>(R.id.tv_color_pick)
                    .setTextColor(resources.getColor(R.color.newTextColorGreyDark))
            } else {
                // Any colour other than -1 is used directly as the label's text colour.
                requireView().findViewById<TextView>(R.id.tv_color_pick).setTextColor(color)
            }

            requireView().findViewById<TextView>(R.id.tv_color_pick).text =
                (colorBar?.getTag(R.id.id_tag_color_text) as? Array<String>)?.get(colorBarPosition)
            requireView().findViewById<TextView>(R.id.tv_color_hint).text =
                (colorBar?.getTag(R.id.id_tag_color_hint) as? Array<String>)?.get(colorBarPosition)

            requireView().findViewById<ImageView>(R.id.iv_triangle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_hint_select_color).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_color_pick).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_color_hint).visibility = View.VISIBLE

            mViewModelGlobal.ufoTreatmentsItem?.value?.steps?.get(1)?.color = color.doRGBtoHexEncoding()
            mViewModelGlobal.checkBtnSaveChangesIsEnabledStatus()
        }

        /**
         *  START TREATMENT button listening event
         */
        requireView().findViewById<TextView>(R.id.start_treatment).setOnClickListener {
            // Clicking saves first and then toggles the run flag.
            startBtnClickAction()
        }
    }

    /**
     * Saving comes before the ready check, so edits are stored even when the connection dialog
     * follows.
     */
    private fun startBtnClickAction() {
        saveChanges()
        // Only when ready or getting ready is the run flag flipped; the other branch ends in
        // disconnectDeviceDialog.
        val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady
        (if (readyOrGettingReady) {
            updateTreatmentRunStatus()
            NotDoElse(readyOrGettingReady)
        } else {
            DoElse(readyOrGettingReady)
        }).elseLet {
            disconnectDeviceDialog()
        }
    }

    private fun updateTreatmentRunStatus() {
        // A null flag is left null, so the click neither starts nor stops anything.
        mViewModelGlobal.treatmentRunStatus.value?.let {
            mViewModelGlobal.treatmentRunStatus.value = !it
        }
    }

    /**
     * Like startBtnClickAction but forces the flag to true instead of toggling it.
     */
    fun startTreatmentRunStatus() {
        saveChanges()
        val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady
        (if (readyOrGettingReady) {
            mViewModelGlobal.treatmentRunStatus.value = true
            NotDoElse(readyOrGettingReady)
        } else {
            DoElse(readyOrGettingReady)
        }).elseLet {
            disconnectDeviceDialog()
        }
    }

    /**
     * With no loaded item nothing is saved and the callback never runs. The callback pops only
     * after a back attempt with unsaved edits set actionGoBackTag.
     */
    private fun saveChanges() {
        mViewModelGlobal.ufoTreatmentsItem?.value?.let {
            mViewModelGlobal.insertOrUpdateCustomModeTreatment(it) {
                // A plain save, from the button or before starting, stays on this screen.
                when (actionGoBackTag) {
                    true -> {
                        popBackStack()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Cannot be dismissed by back or an outside touch, so leaving goes through its single "ok"
     * button.
     */
    private fun disconnectDeviceDialog() {
        val dialog = PopUpFragment.newInstance(this::disconnectButtonClick)
        dialog.setTitle(this.getString(R.string.warning_no_internet))
        dialog.setLine(true)
        dialog.setMessage(this.getString(R.string.connection_lost))
        dialog.addButton1(
            "ok",
            this.getString(R.string.device_registration_bluetooth_permission_button)
        )
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "PopUpFragment")

    }

    /**
     * "ok" returns to globalAllDevicesFragment and keeps it on the stack (inclusive is false).
     */
    internal fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
            else -> {
            }
        }
    }

    /**
     * Builds a new PopUpFragment each time and stores it in popUpFragment before showing it.
     */
    private fun showMessage(title: String, message: String) {
        this.popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        this.popUpFragment.dialogBasic(title, message)
        this.popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; other tags leave the dialog open.
     */
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                fragment.dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    // endregion

    override fun onPause() {
        super.onPause()
        // Leaving the resumed state forces the run flag off. The run-status observer is still
        // active then, so it stops the treatment and hides the readout. Before the device has
        // loaded there is no view model yet.
        if (this::mViewModelGlobal.isInitialized) mViewModelGlobal.treatmentRunStatus.value = false
    }

    /**
     * Both the system back press and the toolbar's left button go through onBackPressedCall.
     */
    override fun onBackPressed() {
        onBackPressedCall()
    }

    /**
     * Edits are detected by comparing the stored JSON with the live item serialized again.
     * Example: changing intensity from 90 to 120 makes them differ and raises the save prompt.
     */
    private fun onBackPressedCall() {
        if (handleBackPressedEnable && this::mViewModelGlobal.isInitialized) {
            val unchanged = mViewModelGlobal.ufoTreatmentsItemJsonString ==
                GsonUtil.toJsonString(mViewModelGlobal.ufoTreatmentsItem?.value)
            (if (unchanged) {
                // No edits means leaving at once.
                popBackStack()
                NotDoElse(unchanged)
            } else {
                DoElse(unchanged)
            }).elseLet {
                // Set before the dialog, so choosing "ok" there saves and the save callback then
                // pops.
                actionGoBackTag = true
                createHintSaveDialog()
            }
        } else {
            // When custom back handling is off, or the device never loaded, back pops without a
            // check.
            popBackStack()
        }
    }

    /**
     * The "ok", "no" and "cancel" tags must match those handled in hintSaveDialogButtonClick.
     */
    private fun createHintSaveDialog() {
        val dialog = PopUpFragment.newInstance(this::hintSaveDialogButtonClick)
        dialog.setTitle(this.getString(R.string.popup_info))
        dialog.setMessage(this.getString(R.string.custom_mode_not_hintsave_dialog_connect))
        dialog.addButton1(
            "ok",
            this.getString(R.string.custom_mode_not_hintsave_dialog_left_botton)
        )
        dialog.addButton2(
            "no",
            this.getString(R.string.custom_mode_not_hintsave_dialog_right_botton)
        )
        dialog.addButton3(
            "cancel",
            this.getString(R.string.popup_cancel)
        )
        // Not cancelable, so the flag set before this dialog can only be cleared through "cancel".
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * "ok" saves, and the save callback then pops because actionGoBackTag is set. "no" leaves
     * without saving, and "cancel" stays and clears the flag.
     */
    internal fun hintSaveDialogButtonClick(fragment: DialogFragment, tag: String) {
        fragment.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                saveChanges()
            }
            "no" -> {
                popBackStack()
            }
            "cancel" -> {
                actionGoBackTag = false
            }

            else -> {
            }
        }
    }

    /**
     * Shown when no device can be found; its only button leaves the screen.
     */
    private fun showErrorDialog() {
        val errorDialog = PopUpFragment.newInstance(this::errorDialogButtonClick)
        errorDialog.setTitle(this.getString(R.string.popup_error))
        errorDialog.setLine(true)
        errorDialog.setMessage(this.getString(R.string.error_an_issue_with_device))

        errorDialog.addButton1(
            "positive",
            this.getString(R.string.popup_ok)
        )
        errorDialog.isCancelable = false
        errorDialog.show(childFragmentManager, "PopUpFragment")

    }

    /**
     * Navigation runs before the dialog is dismissed; tags other than "positive" only dismiss.
     */
    internal fun errorDialogButtonClick(fragment: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> {
                findNavController().popBackStack()
            }
            else -> {
            }
        }

        fragment.dismissAllowingStateLoss()
    }

    /**
     * Hides the toolbar and the save changes button.
     */
    private fun hideHeadBottomView() {
        // Called from onViewCreated when the fragment was not opened from the advanced screen.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setVisible(false)
        requireView().findViewById<TextView>(R.id.btn_save_changes).setVisible(false)
    }

    companion object {
        /**
         * Eleven steps, 0 to 10, set as the speed controller's value list; 0 maps to OFF.
         */
        val MOTOR_VALUE_LIST = listOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    }
}
