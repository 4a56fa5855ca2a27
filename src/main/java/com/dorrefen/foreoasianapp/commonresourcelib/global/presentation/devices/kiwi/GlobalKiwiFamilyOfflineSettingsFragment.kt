/*
 * Screen for editing the offline settings of a KIWI or KIWI Derma device: light or motor
 * intensity, pulse mode, and the automatic switch-off time. The fragment takes the device and
 * action data from navigation arguments and starts the view model with them. It then attaches
 * listeners and finally observers; that order matters because loaded device data is pushed into
 * the radio groups and seek bar, which fire the listeners and write the values back into the view
 * model's bean. Each user change updates that bean, and while "try now" is on, each change is
 * resent to the device at once. Saving sends the bean to the device; leaving with unsaved changes
 * first asks the user to confirm.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Holds view references and pop-up state only; the setting values themselves live in the view
 * model's bean and LiveData.
 */
class GlobalKiwiFamilyOfflineSettingsFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated before any other method reads it, so nothing may touch it earlier.
     */
    private lateinit var mViewModelGlobal: GlobalKiwiFamilyOfflineSettingsViewModel

    /**
     * Looked up in setListeners and also used by showDeviceData; stays null if the layout lacks
     * the group, and every use is null-safe.
     */
    private var radioGroupPulse: RadioGroup? = null
    /**
     * Only set for KIWI devices, so for KIWI Derma every call through it does nothing.
     */
    private var radioGroupIntensity: RadioGroup? = null

    /**
     * Created at construction so the isVisible checks in showMessage and showDisconnectedMessage
     * always have an instance; both methods replace it with a new dialog each time.
     */
    private var popUpFragment: PopUpFragment

    init {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    }
    override fun initLayoutResId() = R.layout.global_kiwi_family_offline_settings_fragment

    private val args by navArgs<GlobalKiwiFamilyOfflineSettingsFragmentArgs>()
    /**
     * Read lazily from the navigation arguments on first use, which is after the arguments are
     * available.
     */
    private val device: Device by lazy {
        args.device
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalKiwiFamilyOfflineSettingsViewModel::class.java)

        // Setup, including the loading overlay, runs only when action data was passed; without it
        // the screen gets no listeners or observers.
        if (device != null && args.actionData != null) {
            mViewModelGlobal.init(device, args.actionData.toString())
            // The overlay stays up until deviceDataShowLiveData first emits.
            showFullScreenLoading()

            initUI()
            setListeners()
            setObservers()
        }
    }
    private fun initUI() {

        showIntensityPersonalizeLayout()

        // Tints the third layer of the progress drawable and the thumb with the same colour.
        val color = resources.getColor(R.color.lightCyan)
        (requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progressDrawable as LayerDrawable).getDrawable(2)
            .setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).thumb.setColorFilter(PorterDuffColorFilter(color,
            PorterDuff.Mode.SRC_IN))

        // Progress 0 means 60 seconds, so the minimum label is always 1 minute.
        requireView().findViewById<AppCompatTextView>(R.id.view_text_min_level).text = "1" + getString(R.string.luna3_massage_min)

        val value = mViewModelGlobal.settingsDataBean?.maxAutoOffTime
        if (value != null) {
            // Each seek bar step is 30 seconds above a 60-second floor. For maxAutoOffTime 300,
            // max = (300 - 60) / 30 = 8 steps and realMax = 8 / 2 + 1 = 5 minutes. For 270, max =
            // 7 and realMax = 3 + 1 = 4, although the last step is 4.5 minutes.
            val max = (value.toInt() - 60) / 30
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = max
            val realMax = (max / 2) + 1
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text =
                realMax.toString() + getString(R.string.luna3_massage_min);
        } else {
            // Without a maximum from the settings, only the label is set to 5 minutes; the seek
            // bar keeps the max from its layout.
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "5" + getString(R.string.luna3_massage_min)
        }




    }


    /**
     * Shows the personalised intensity control for the device type and hides the default-mode
     * hint. A device that is neither type keeps its current visibility.
     */
    fun showIntensityPersonalizeLayout() {
        requireView().findViewById<TextView>(R.id.tv_text_default_set_hint).setVisible(false)
        if (device.isKIWI()) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).setVisible(false)
            requireView().findViewById<View>(R.id.view_blue_intensity).setVisible(true)
        }
        else if (device.isKIWIDerma()) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).setVisible(true)
            requireView().findViewById<View>(R.id.view_blue_intensity).setVisible(false)
        }
    }
    /**
     * Besides click handlers, this sets the toolbar title and relabels the radio buttons for the
     * device type. It must run before setObservers so that the first loaded data flows through
     * these listeners.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            popBackStack()
        }

        // The pulse group and the KIWI intensity group share the id radio_group_pulse, so each is
        // found inside its own parent view.
        radioGroupPulse = requireView().findViewById<View>(R.id.view_pulse_mode)?.findViewById(R.id.radio_group_pulse)
        if (device.isKIWI()) {
            requireView().findViewById<ImageView>(R.id.iv_icon_tsonic).setImageResource(R.drawable.ic_blue_light)
            requireView().findViewById<TextView>(R.id.tv_tsonic_or_blue).text = context?.getString(R.string.kiwi_blue_light)
            radioGroupIntensity = requireView().findViewById<View>(R.id.view_blue_intensity)
                ?.findViewById(R.id.radio_group_pulse)
            val num = radioGroupIntensity?.childCount
            // The buttons are relabelled only when the group has exactly three children.
            if (radioGroupIntensity != null && num == 3) {
                val radioButton = radioGroupIntensity?.get(0) as DynamicColorRadioButton
                radioButton.text = context?.getString(R.string.low)
                val radioButton2 = radioGroupIntensity?.get(1) as DynamicColorRadioButton
                radioButton2.text = context?.getString(R.string.medium)
                val radioButton3 = radioGroupIntensity?.get(2) as DynamicColorRadioButton
                radioButton3.text = context?.getString(R.string.high)
            }


            // Both lists are read once here and captured by the listener, so later changes to what
            // the view model returns are not seen.
            val defaultIntensityList = mViewModelGlobal.getFixedDefaultBlueLevel()
            val intensityList = mViewModelGlobal.getFixedBlueLevel()
            radioGroupIntensity?.setOnCheckedChangeListener { group, checkedId ->
                mViewModelGlobal.bean.motorOrBlueLevel = if (checkedId == R.id.radio_button_0) {
                    if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                        defaultIntensityList[0] ?: 50
                    } else {
                        intensityList[0] ?: 50
                    }
                } else if (checkedId == R.id.radio_button_1) {
                    if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                        defaultIntensityList[1] ?: 75
                    } else {
                        intensityList[1] ?: 75
                    }
                } else if (checkedId == R.id.radio_button_2) {
                    if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                        defaultIntensityList[2] ?: 100
                    } else {
                        intensityList[2] ?: 100
                    }
                } else {
                    50
                }
                // While a trial is running, the new level is sent straight away so the device
                // reflects it.
                if (mViewModelGlobal.isTryNowMotor.value == true) {
                    mViewModelGlobal.startBlueOrMotorOnline()
                }
            }


        }
        else if (device.isKIWIDerma()) {
            requireView().findViewById<TextView>(R.id.tv_tsonic_or_blue).text = context?.getString(R.string.t_sonic_tm2)

            val tsonicIntensityView = requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity)
            // A level of 0 turns the trial off and disables its button. Any other level is
            // converted through getLevel with the motor settings and, during a trial, resent to
            // the device.
            tsonicIntensityView?.listener = { number ->
                mViewModelGlobal.bean.motorOrBlueLevel =
                    mViewModelGlobal.getLevel(mViewModelGlobal.settingsDataBean?.motor, number)
                if (number == 0) {
                    isEnableTryButton(false)
                    mViewModelGlobal.isTryNowMotor.value = false
                }
                else {
                    isEnableTryButton(true)
                    if (mViewModelGlobal.isTryNowMotor.value == true) {
                        mViewModelGlobal.startBlueOrMotorOnline()
                    }
                }

            }
            // The safe casts skip children that are not DynamicColorRadioButton.
            radioGroupPulse?.let {
                (it[0] as? DynamicColorRadioButton)?.text = context?.getString(R.string.kiwi_d_pulse_off)
            }
            radioGroupPulse?.let {
                (it[1] as? DynamicColorRadioButton)?.text = context?.getString(R.string.kiwi_d_pulse_low)
            }
            radioGroupPulse?.let {
                (it[2] as? DynamicColorRadioButton)?.text = context?.getString(R.string.kiwi_d_pulse_high)
            }
        }

        // Switching to default mode always enables Try. Personalised mode enables it only when the
        // KIWI Derma intensity view is above 0, and otherwise stops the trial.
        requireView().findViewById<RadioGroup>(R.id.radio_group_intensity_mode)?.setOnCheckedChangeListener { group, checkedId ->
            val isDefaultMode = checkedId == R.id.radio_intensity_mode_0
            if (isDefaultMode) {
                isEnableTryButton(true)
                if (mViewModelGlobal.isTryNowMotor.value == true) {
                    mViewModelGlobal.startBlueOrMotorOnline()
                }
            }
            else {
                val tsonicIntensity = requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).currentValue
                if (tsonicIntensity == 0) {
                    isEnableTryButton(false)
                    mViewModelGlobal.isTryNowMotor.value = false
                }
                else {
                    isEnableTryButton(true)
                    if (mViewModelGlobal.isTryNowMotor.value == true) {
                        mViewModelGlobal.startBlueOrMotorOnline()
                    }
                }
            }
            // postValue delivers the value asynchronously on the main thread, so the observer and
            // any reads of isDefaultIntensityMode see the new mode only afterwards.
            mViewModelGlobal.isDefaultIntensityMode.postValue(isDefaultMode)
        }
        val defaultPulseList = mViewModelGlobal.getFixedDefaultPulse()
        val pulseList = mViewModelGlobal.getFixedPulse()
        radioGroupPulse?.setOnCheckedChangeListener { group, checkedId ->
            val pulse = if (checkedId == R.id.radio_button_0) {
                if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                    defaultPulseList[0] ?: 0
                }
                else {
                    pulseList[0] ?: 0
                }
            } else if (checkedId == R.id.radio_button_1) {
                if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                    defaultPulseList[1] ?: 2
                }
                else {
                    pulseList[1] ?: 2
                }
            } else if (checkedId == R.id.radio_button_2) {
                if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
                    defaultPulseList[2] ?: 1
                }
                else {
                    pulseList[2] ?: 1
                }
            } else {
                0
            }

            mViewModelGlobal.bean.motorOrBluePulse = pulse
            if (mViewModelGlobal.isTryNowMotor.value == true) {
                mViewModelGlobal.startBlueOrMotorOnline()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_try_now_motor).setSafeOnClickListener {
            // Flips the trial flag only if it already has a value; the isTryNowMotor observer then
            // starts or stops device output.
            mViewModelGlobal.isTryNowMotor.value?.let {
                mViewModelGlobal.isTryNowMotor.value = !it
            }
        }

        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Each step adds 30 seconds to a minimum of 60 seconds
                val realTime = 60 + progress * 30
                // 150 % 60 = 30, so the label is 150 / 60.0f = "2.5"; progress 2 gives 120 seconds
                // and the label "2".
                val num = realTime % 60
                val realTimeText = if (num == 0) {
                    (realTime / 60).toString()
                }
                else {
                    (realTime / 60.0f).toString()
                }
                requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = realTimeText
                // Also runs for programmatic changes such as the progress set in showDeviceData,
                // so loaded data passes through here too.
                mViewModelGlobal.bean.autoOffTime = realTime
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        requireView().findViewById<TextView>(R.id.button_save).setOnClickListener {
            // The success message is shown only after the save callback and once the fragment is
            // resumed.
            onSaveButtonClicked {
                showMessage(getString(R.string.bear_saved_success_title), getString(R.string.bear_saved_device_success_new, device.showName))
            }
        }
    }
    /**
     * Changes the background as well as the enabled state, so the Try button looks disabled too.
     */
    private fun isEnableTryButton(isEnable: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_try_now_motor).isEnabled = isEnable
        if (isEnable) {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).setBackgroundResource(R.drawable.shape_rect_corner4_solid_8fdddf)
        }
        else {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).setBackgroundResource(R.drawable.shape_rect_corner4_solid_f0f2f3)
        }
    }
    /**
     * Every observer is bound to viewLifecycleOwner, so none of them outlives the view.
     */
    private fun setObservers() {
        // Whatever the event carries, the same generic error text is shown.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        })

        mViewModelGlobal.batteryLevel.observe(viewLifecycleOwner, Observer {
            showBattery(it)
        })

        // Each emission hides the loading overlay shown in onViewCreated and refreshes every
        // control.
        mViewModelGlobal.deviceDataShowLiveData.observe(viewLifecycleOwner, Observer {
            hideFullScreenLoading()
            showDeviceData(it)
        })

        // Drives device output: true starts it and false stops it. Setting isTryNowMotor anywhere
        // else has its effect here.
        mViewModelGlobal.isTryNowMotor.observe(viewLifecycleOwner, Observer {
            updateTryNowMotorText(it)
            if (it) {
                mViewModelGlobal.startBlueOrMotorOnline()

            }
            else {
                mViewModelGlobal.stopBlueOrMotorOnline()
            }
        })

        // Default mode checks its radio button, hides both intensity controls and shows a hint
        // text chosen by device type. Personalised mode brings back the type-specific control. In
        // both cases a running trial is resent.
        mViewModelGlobal.isDefaultIntensityMode.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<DynamicColorRadioButton>(R.id.radio_intensity_mode_0).isChecked = true
                requireView().findViewById<TextView>(R.id.tv_text_default_set_hint).setVisible(true)
                requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).setVisible(false)
                requireView().findViewById<View>(R.id.view_blue_intensity).setVisible(false)
                if (device.isKIWI()) {
                    requireView().findViewById<TextView>(R.id.tv_text_default_set_hint).text = resources.getString(R.string.kiwi_setting_default_bluelight_title)
                }
                else {
                    requireView().findViewById<TextView>(R.id.tv_text_default_set_hint).text = resources.getString(R.string.kiwi_setting_default_tsonic_title)
                }
            }
            else {
                requireView().findViewById<DynamicColorRadioButton>(R.id.radio_intensity_mode_1).isChecked = true
                showIntensityPersonalizeLayout()
            }
            if (mViewModelGlobal.isTryNowMotor.value == true) {
                mViewModelGlobal.startBlueOrMotorOnline()
            }
        })

    }
    /**
     * Shows "stop" while a trial runs and "try now" otherwise.
     */
    fun updateTryNowMotorText(isTryNow: Boolean) {
        if (isTryNow) {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).text = resources.getString(R.string.stop)
        }
        else {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).text = resources.getString(R.string.try_now)
        }
    }
    /**
     * Pushes loaded values into the widgets. Because the listeners are already attached, check()
     * and setting the progress fire them and write the values back into the bean.
     */
    private fun showDeviceData(bean: KiwiFamilyOfflineSettingsBean) {

        if (device.isKIWI()) {
            val motorBtnId = mViewModelGlobal.getMotorOrBlueBtnId(bean.motorOrBlueLevel)
            // Checking a button fires the KIWI intensity listener, which recomputes
            // motorOrBlueLevel from the chosen list.
            radioGroupIntensity?.check(motorBtnId)
        }
        else if (device.isKIWIDerma()) {
            // The value range must be set before the default value, which is expected to come from
            // that range.
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).valueList = bean.motorLevelRange
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity)?.setDefaultValue(mViewModelGlobal.getMotorIntensityByLevel())
        }

        val defaultPulseList = mViewModelGlobal.getFixedDefaultPulse()
        val pulseList = mViewModelGlobal.getFixedPulse()

        // Reverse of the pulse listener mapping; the first matching branch wins and an unmatched
        // pulse selects radio_button_0. Example: with personalised entries all null, a pulse of 2
        // selects radio_button_1.
        val selectPulseBtn = if (mViewModelGlobal.isDefaultIntensityMode.value == true) {
            when (bean.motorOrBluePulse) {
                defaultPulseList[0] ?: 0 ->  { R.id.radio_button_0 }
                defaultPulseList[1] ?: 2 ->  { R.id.radio_button_1 }
                defaultPulseList[2] ?: 1 ->  { R.id.radio_button_2 }
                else -> { R.id.radio_button_0 }
            }
        } else {
            when (bean.motorOrBluePulse) {
                pulseList[0] ?: 0 ->  { R.id.radio_button_0 }
                pulseList[1] ?: 2 ->  { R.id.radio_button_1 }
                pulseList[2] ?: 1 ->  { R.id.radio_button_2 }
                else -> { R.id.radio_button_0 }
            }
        }
        radioGroupPulse?.check(selectPulseBtn)

        val currentLevel = bean.autoOffTime
        // Inverse of onProgressChanged: an autoOffTime of 150 gives (150 - 60) / 30 = 3, and
        // values between steps are rounded down by integer division.
        val progress = (currentLevel - 60) / 30

        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progress = progress
        observeConnectionState(bean.isConnection)
    }

    private fun showBattery(batteryLevel: BatteryLevel) {
        if (batteryLevel is BatteryLevel.Value) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
            // Also writes the level into the static BATTERY_LEVEL field of
            // GlobalAllDevicesFragment.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        }
    }

    /**
     * Checked only when device data arrives; a disconnected device gets a pop-up whose OK leaves
     * the screen.
     */
    private fun observeConnectionState(connection: Boolean) {
        if (!connection) {
            showDisconnectedMessage(getString(R.string.popup_error),
                getString(R.string.error_device_disconnected))
        }
    }

    /**
     * Shows the overlay, waits for the view model's save callback, then runs callbacks once the
     * fragment is resumed. This avoids UI work or navigation while paused.
     */
    private fun onSaveButtonClicked(callbacks: () -> Unit) {
        showFullScreenLoading()
        mViewModelGlobal.saveSetToDevice {
            lifecycleScope.launchWhenResumed {
                hideFullScreenLoading()
                callbacks()
            }
        }
    }

    /**
     * Dismisses any visible pop-up and shows a new non-cancellable one, so the user cannot close
     * it without pressing a button.
     */
    private fun showMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog; other tags are ignored.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Same as showMessage, but the OK button also leaves the screen through
     * onDialogDisconnectedButtonClick.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            popBackStack()
        }
    }

    /**
     * Stops any running trial before the view is torn down, so device output does not continue
     * after leaving the screen.
     */
    override fun onDestroyView() {
        if (mViewModelGlobal.isTryNowMotor.value == true) {
            mViewModelGlobal.stopBlueOrMotorOnline()
        }
        super.onDestroyView()
    }

    /**
     * Kept apart from popUpFragment, so the save prompt never replaces an error or disconnect
     * dialog.
     */
    private var saveSettingsPopUpFragment: PopUpFragment? = null
    override fun onBackPressed() {

        // Leaves at once if nothing changed; otherwise asks whether to save first.
        if (mViewModelGlobal.isSettingNoChanged()) {
            popBackStack()
        }
        else {
            showSaveSettingMessage(getString(R.string.custom_mode_setting_hint_title), getString(R.string.luna_try_now_popup))
        }
    }

    /**
     * This dialog can be cancelled. Its button tags "yes" and "no" are matched in
     * onSaveSettingsDiaDialogButtonClick.
     */
    private fun showSaveSettingMessage(title: String, message: String) {
        saveSettingsPopUpFragment = PopUpFragment.newInstance(this::onSaveSettingsDiaDialogButtonClick)
        saveSettingsPopUpFragment?.title = title
        saveSettingsPopUpFragment?.setLine(true)
        saveSettingsPopUpFragment?.message = message
        saveSettingsPopUpFragment?.isCancelable = true
        if (saveSettingsPopUpFragment != null) {
            saveSettingsPopUpFragment!!.addButton1("yes", resources.getString(R.string.save))
        }
        if (saveSettingsPopUpFragment != null) {
            saveSettingsPopUpFragment!!.addButton3("no", resources.getString(R.string.popup_cancel))
        }
        saveSettingsPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * The dialog is dismissed for any tag. "yes" saves and leaves after the save callback, "no"
     * leaves without saving, and any other tag only closes the dialog.
     */
    fun onSaveSettingsDiaDialogButtonClick(dialog: DialogFragment?, tag: String) {
        dialog?.dismiss()
        if (tag.compareTo("yes") == 0) {
            onSaveButtonClicked {
                popBackStack()
            }
        }
        else if (tag.compareTo("no") == 0) {
            popBackStack()
        }
    }


}
