/*
 * Screen for editing a device's offline settings: motor level, motor pattern, basic or pro
 * intensity and auto-off time. onViewCreated passes the navigation arguments to the view model,
 * shows a loading overlay, tints the controls, wires the listeners and then the observers. Each
 * emission of deviceDataShowLiveData hides the overlay and fills every control from the bean, and
 * each user edit is written straight back into mViewModelGlobal.bean. The LiveData isTryNowMotor
 * is shared between the controls and its observer, which starts or stops a live motor preview.
 * Save sends the bean to the device, and back press offers save or discard whenever
 * isSettingNoChanged reports a change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.offline_settings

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class GlobalBear2FamilyOfflineSettingsFragment : BaseFragment() {
    private lateinit var mViewModelGlobal: GlobalBear2FamilyOfflineSettingsViewModel

    private val args: GlobalBear2FamilyOfflineSettingsFragmentArgs by navArgs()
    private val device: Device by lazy {
        args.device
    }
    /**
     * Held apart from popUpFragment, so the save-or-discard prompt is never dismissed by
     * showMessage or showDisconnectedMessage.
     */
    private var saveSettingsPopUpFragment: PopUpFragment? = null
    /**
     * This first instance lets showMessage and showDisconnectedMessage read isVisible before any
     * dialog has been shown, and each of them replaces it with a new instance.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalBear2FamilyOfflineSettingsViewModel::class.java]
        if (device == null) {
            return
        }
        // Without action data the method returns here, so the screen is left without init, loading
        // overlay, listeners or observers.
        if (args.actionData == null) {
            return
        }
        // Must run before initUI, which reads settingsDataBean for the minimum motor level and
        // MaxAutoOffTime.
        mViewModelGlobal.init(device, args.actionData.toString())
        // The overlay stays up until deviceDataShowLiveData first emits.
        showFullScreenLoading()
        initUI()
        setListeners()
        setObservers()
    }

    override fun initLayoutResId(): Int {
        return R.layout.global_bear_2_family_offline_settings_fragment
    }

    private fun initUI() {
        val lightCyan = resources.getColor(R.color.lightCyan)
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_basic).setSelectedColor(lightCyan)
        // The radio buttons, layer 2 of the seek bar's progress drawable and its thumb are all
        // tinted lightCyan; the cast and getDrawable(2) need the layout's progress drawable to be
        // a LayerDrawable with at least three layers.
        requireView().findViewById<DynamicColorRadioButton>(R.id.radio_button_pro).setSelectedColor(lightCyan)
        (requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progressDrawable as LayerDrawable)
            .getDrawable(2)
            .colorFilter = PorterDuffColorFilter(lightCyan, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).thumb.colorFilter = PorterDuffColorFilter(lightCyan, PorterDuff.Mode.SRC_IN)
        // The minimum label is fixed at 1 minute, matching seek bar progress 0, which is 60 s.
        requireView().findViewById<AppCompatTextView>(R.id.view_text_min_level).text = "1${getString(R.string.luna3_massage_min)}"
        mViewModelGlobal.settingsDataBean?.motor?.levels?.min?.let {
            // zeroShowCancel is set only when the reported minimum level is 0; otherwise it keeps
            // the controller's own value.
            if (it.toInt() == 0) {
                requireView().findViewById<BigMinusValuePlusView>(R.id.view_controller).zeroShowCancel = true
            }
        }
        // Seek bar steps are 30 s, starting at 60 s
        mViewModelGlobal.settingsDataBean?.MaxAutoOffTime?.let {
            // Example: MaxAutoOffTime 300 gives (300 - 60) / 30 = 8 steps, and the label shows 8 /
            // 2 + 1 = 5 minutes.
            val maxAutoOffTime = (it.toInt() - 60) / 30
            requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).max = maxAutoOffTime
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "${maxAutoOffTime / 2 + 1}${getString(R.string.luna3_massage_min)}"
        } ?: kotlin.run {
            // With no reported maximum, the seek bar keeps the max from the layout and only the
            // label is set, to 5 minutes.
            requireView().findViewById<AppCompatTextView>(R.id.view_text_max_level).text = "5${getString(R.string.luna3_massage_min)}"
        }
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = this.getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { popBackStack() }
        // The level goes into the bean at once. Level 0 disables and greys the try-now button and
        // sets isTryNowMotor to false, so the observer stops the motor. Any other level re-enables
        // the button and, if a preview is running, restarts it so the device picks up the new
        // level.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_controller).listener = { level: Int ->
            mViewModelGlobal.bean.motorLevel = level
            if (level == 0) {
                requireView().findViewById<TextView>(R.id.tv_try_now_motor).isEnabled = false
                requireView().findViewById<TextView>(R.id.tv_try_now_motor).setBackgroundResource(R.drawable.shape_rect_corner4_solid_f0f2f3)
                mViewModelGlobal.isTryNowMotor.value = false
            } else {
                requireView().findViewById<TextView>(R.id.tv_try_now_motor).isEnabled = true
                requireView().findViewById<TextView>(R.id.tv_try_now_motor).setBackgroundResource(R.drawable.shape_rect_corner4_solid_8fdddf)
                if(mViewModelGlobal.isTryNowMotor.value == true){
                    mViewModelGlobal.startMotorOnline()
                }
            }
        }
        val tryNowMotor = requireView().findViewById<TextView>(R.id.tv_try_now_motor)
        // The toggle only flips an existing value, so a tap does nothing while isTryNowMotor is
        // still null; the observer then starts or stops the motor.
        tryNowMotor.setSafeOnClickListener {
            mViewModelGlobal.isTryNowMotor.value?.let {
                mViewModelGlobal.isTryNowMotor.value = !it
            }
        }
        // The dialog opens on the current pattern. On confirm, a null id is stored as 0, the
        // pattern row is redrawn, and a running preview is restarted with the new pattern.
        requireView().findViewById<ConstraintLayout>(R.id.cl_pattern_select).setOnClickListener { view ->
            val patternList = mViewModelGlobal.getPatternList()
            Bear2PatternSelectDialog2
                .show(view.context, mViewModelGlobal.bean.motorPatternId, context?.getString(R.string.bear2_select_pattern) ?: "", patternList)
                .confirmCallback = {
                    mViewModelGlobal.bean.motorPatternId = it ?: 0
                    showMotorPattern(it)
                    if(mViewModelGlobal.isTryNowMotor.value == true){
                        mViewModelGlobal.startMotorOnline()
                    }
                }
        }
        // Any checked id other than the pro button, including -1 when the group is cleared, stores
        // basic mode.
        requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).setOnCheckedChangeListener { _, checkedId: Int ->
            mViewModelGlobal.bean.isBearSeriesProMode = checkedId == R.id.radio_button_pro
        }
        requireView().findViewById<AppCompatTextView>(R.id.view_action_pro_is_what).setOnClickListener {
            showMessage(getString(R.string.custom_mode_setting_hint_title), getString(R.string.bear_basic_pro_mode))
        }
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps back to seconds. Progress 3 gives 150 s, which is not a whole
                // minute, so the label reads "2.5"; progress 4 gives 180 s and reads "3". fromUser
                // is ignored, so progress set from code in showAutoCloseTime also writes
                // autoCloseTime into the bean.
                val currentTime = 60 + progress * 30
                val text = if (currentTime % 60 == 0) {
                    "${currentTime / 60}"
                } else {
                    "${currentTime / 60.0f}"
                }
                requireView().findViewById<AppCompatTextView>(R.id.view_text_current_level).text = text
                mViewModelGlobal.bean.autoCloseTime = currentTime
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        requireView().findViewById<TextView>(R.id.button_save).setOnClickListener {
            // The success message appears only after the save callback has run, through
            // onSaveButtonClicked.
            onSaveButtonClicked {
                showMessage(getString(R.string.bear_saved_success_title), getString(R.string.bear_saved_device_success_new, device.showName))
            }
        }
    }

    private fun setObservers() {
        // The emitted string is ignored; every error shows the same generic message.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer<String> {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        })
        mViewModelGlobal.batteryLevel.observe(viewLifecycleOwner, Observer<BatteryLevel> {
            showBattery(it)
        })
        // Each emission redraws every control, so later emissions overwrite edits the user has not
        // saved.
        mViewModelGlobal.deviceDataShowLiveData.observe(viewLifecycleOwner, Observer<Bear2FamilyOfflineSettingsBean> {
            hideFullScreenLoading()
            showDeviceData(it)
        })
        // This observer is what starts and stops the motor, so every write to isTryNowMotor
        // reaches the device.
        mViewModelGlobal.isTryNowMotor.observe(viewLifecycleOwner, Observer<Boolean> { isTryNow ->
            updateTryNowMotorText(isTryNow)
            if (isTryNow) {
                mViewModelGlobal.startMotorOnline()
            } else {
                mViewModelGlobal.stopMotorOnline()
            }
        })
    }

    /**
     * Called by the isTryNowMotor observer and after a save. It only changes the label, never the
     * LiveData value.
     */
    internal fun updateTryNowMotorText(isTryNow: Boolean) {
        if (isTryNow) {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).text = resources.getString(R.string.stop)
        } else {
            requireView().findViewById<TextView>(R.id.tv_try_now_motor).text = resources.getString(R.string.try_now)
        }
    }

    private fun showDeviceData(bean: Bear2FamilyOfflineSettingsBean) {
        // The controller's allowed levels are set from the bean before showMotorLevel applies the
        // level.
        requireView().findViewById<BigMinusValuePlusView>(R.id.view_controller).valueList = bean.motorLevelRange
        showMotorPattern(bean.motorPatternId)
        showAutoCloseTime(bean.autoCloseTime)
        showBasicOrProMode(bean.isBearSeriesProMode)
        showMotorLevel(bean.motorState, bean.motorLevel)
        // Checked on every emission, so a bean with isConnection false shows the disconnect dialog
        // each time it arrives.
        observeConnectionState(bean.isConnection)
    }

    private fun showMotorPattern(patternId: Int?) {
        // A null id is looked up as 0. If findPattern returns null, Glide gets a null model and
        // the name is taken from a null title.
        val motorPatternX = mViewModelGlobal.findPattern(patternId ?: 0)
        requireView().findViewById<ImageView>(R.id.iv_pattern).background = resources.getDrawable(R.drawable.shape_massage_pattern_bg)
        Glide.with(requireView().findViewById<ImageView>(R.id.iv_pattern))
            .load(motorPatternX?.patternIcon)
            .into(requireView().findViewById<ImageView>(R.id.iv_pattern))
        requireView().findViewById<TextView>(R.id.tv_pattern_name).text = CommonEventDisposeUtils.languageInterface?.getText(motorPatternX?.patternTitle)
    }

    private fun showAutoCloseTime(autoCloseTime: Int) {
        // This is the inverse of onProgressChanged: 150 s gives 3. Times off the 30 s grid round
        // down, so 100 s gives 1 (90 s), and times under 60 s give a negative progress, which
        // SeekBar clamps to its minimum.
        val autoCloseTime = (autoCloseTime - 60) / 30
        requireView().findViewById<SeekBar>(R.id.view_action_seek_bar).progress = autoCloseTime
    }

    private fun showMotorLevel(motorState: Boolean, motorLevel: Int) {
        // When the motor is off the controller shows 0, whatever level is stored.
        if (motorState) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_controller).setDefaultValue(motorLevel)
        } else {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_controller).setDefaultValue(0)
        }
    }

    private fun showBasicOrProMode(bearSeriesProMode: Boolean) {
        if (bearSeriesProMode) {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_pro)
        } else {
            requireView().findViewById<RadioGroup>(R.id.radio_group_intensity).check(R.id.radio_button_basic)
        }
    }

    private fun showBattery(batteryLevel: BatteryLevel) {
        if (batteryLevel is BatteryLevel.Value) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
            // The level is also kept in the static field on GlobalAllDevicesFragment, where it
            // outlives this screen.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        }
    }

    private fun observeConnectionState(connection: Boolean) {
        if (!connection) {
            showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
        }
    }

    private fun onSaveButtonClicked(callbacks: () -> Unit) {
        // The overlay stays until saveSetToDevice calls back.
        showFullScreenLoading()
        mViewModelGlobal.saveSetToDevice {
            // launchWhenResumed holds the UI work until the fragment is resumed and drops it if
            // the lifecycle is destroyed first, so views are never touched after onDestroyView.
            // Only the try-now label is reset, and isTryNowMotor keeps its value.
            lifecycleScope.launchWhenResumed {
                updateTryNowMotorText(false)
                hideFullScreenLoading()
                callbacks.invoke()
            }
        }
    }

    private fun showMessage(title: String, message: String) {
        // Only one message dialog is kept: a visible one is dismissed before a new instance is
        // shown under the same tag.
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is handled, and other tags leave the dialog open.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isVisible) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // Same replacement rule as showMessage, but confirming also leaves the screen.
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                // Runs after the dismiss, so the dialog is closed before the fragment is popped.
                popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // The isTryNowMotor observer is bound to viewLifecycleOwner and stops with the view, so a
        // running preview has to be stopped here directly.
        if (mViewModelGlobal.isTryNowMotor.value == true) {
            mViewModelGlobal.stopMotorOnline()
        }
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // An unchanged screen is left at once. Otherwise the user must choose to save or discard.
        if (mViewModelGlobal.isSettingNoChanged()) {
            popBackStack()
        } else {
            showSaveSettingMessage(getString(R.string.custom_mode_setting_hint_title), getString(R.string.luna_try_now_popup))
        }
    }

    private fun showSaveSettingMessage(title: String, message: String) {
        saveSettingsPopUpFragment = PopUpFragment.newInstance(::onSaveSettingsDiaDialogButtonClick)
        saveSettingsPopUpFragment?.setTitle(title)
        saveSettingsPopUpFragment?.setLine(true)
        saveSettingsPopUpFragment?.setMessage(message)
        // Unlike the message dialogs, this one may be dismissed by back or an outside tap, which
        // keeps the user on this screen.
        saveSettingsPopUpFragment?.isCancelable = true
        saveSettingsPopUpFragment?.let {
            it.addButton1("yes", resources.getString(R.string.save))
        }

        saveSettingsPopUpFragment?.let {
            it.addButton3(
                "no",
                resources.getString(R.string.popup_cancel)
            )
        }
        saveSettingsPopUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onSaveSettingsDiaDialogButtonClick(dialog: DialogFragment?, tag: String) {
        // 保存方式
        dialog?.dismissAllowingStateLoss()
        // The dialog is dismissed first for every tag. "yes" leaves only after the save callback
        // has run, "no" leaves without saving, and any other tag just closes the dialog.
        when (tag) {
            "yes" -> {
                //保存并返回
                onSaveButtonClicked {
                    popBackStack()
                }
            }

            "no" -> {
                // 直接退出不保存
                popBackStack()
            }

            else -> {}
        }
    }
}
