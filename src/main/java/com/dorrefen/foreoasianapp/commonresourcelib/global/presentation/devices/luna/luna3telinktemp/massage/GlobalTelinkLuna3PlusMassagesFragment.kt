/*
 * Runs a remote massage screen for a connected device and a front-camera mirror mode. The device
 * comes from the arguments, and the motor, EMS and pattern settings come from a locally stored
 * product-function entry. Slider, button and dialog input goes to the view model, and LiveData
 * observers drive the screen from there. isStartMotor is the shared on/off switch: the start
 * button, pause, back and disconnect handling only change its value, and its observer sends the
 * start or stop command. The mirror mode state is kept in the mirror button's text, and it moves
 * the settings panel between two containers. Lifecycle hooks stop the motor and pause or resume
 * the camera.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.massage

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings.Luna4PatternSelectDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.android.synthetic.main.global_telink_luna3plus_message_fragment.*
import kotlinx.android.synthetic.main.layout_mirror_set.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalTelinkLuna3PlusMassagesFragment : BaseFragment() {

    /**
     * Assigned first in initParameters, before either early return, so onPause, onDestroyView and
     * onBackPressed can use it even when setup stops with an error.
     */
    private lateinit var mViewModelGlobal: GlobalTelinkLuna3PlusMassagesViewModel

    /**
     * Assigned only when the "device" argument is a Device; everything after that check in
     * initParameters relies on it.
     */
    private lateinit var device: Device

    /**
     * The inflated settings panel; its current parent (fl_normal_set or fl_mirror_set) is how the
     * code tells which layout it is in.
     */
    private var settingView: View? = null

    private var cautionDialog: CommonWarningTipsDialogFragment? = null

    /**
     * Null when no matching product function or "data" resource exists; initUI then leaves the
     * controls as the layout defines them.
     */
    private var luna4MassageBean: Luna4MassageBean? = null

    /**
     * Replaced by each show method with a dialog wired to its own button handler; the isAdded
     * checks on this field keep those dialogs from stacking.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private val args: GlobalTelinkLuna3PlusMassagesFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments; when it is null, fbLog logs nothing.
     */
    val functionName: String? by lazy {
        args.functionName
    }
    private var camera: Fotoapparat? = null
    /**
     * True only when onPause stopped a running mirror camera, so onResume restarts just that case;
     * closeCamera clears it.
     */
    private var cameraStoppedOnPause = false


    override fun initLayoutResId(): Int {
        return R.layout.global_telink_luna3plus_message_fragment
    }

    /**
     * Written 250 ms after a permission request and read when the result is a permanent denial, to
     * decide whether to open the app settings page.
     */
    var isGoSetPager = false

    private val permissions = listOf(
        Manifest.permission.CAMERA
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initParameters()
    }

    override fun onDestroyView() {
        closeCamera()
        stopDeviceMotor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    /**
     * Setup order matters: view model, device check, action-data check, remote control on, massage
     * config, then UI, listeners and observers, which all read device and the bean.
     */
    private fun initParameters() {
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(
            this, viewModelFactory
        ).get(GlobalTelinkLuna3PlusMassagesViewModel::class.java)

        val argDevice = arguments?.getSerializable("device") as? Device
        if (argDevice == null) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
            return
        }
        device = argDevice

        // The view model receives the device before the action-data check, so the error path can
        // still stop the motor through it.
        mViewModelGlobal.initDevice(device)

        // Only the presence of "actionData" is checked; the massage configuration itself is read
        // from the locally stored function list below.
        if (arguments?.getSerializable("actionData") == null) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
            return
        }

        // Paired with setRemoteControl(false) in onBackPressed.
        mViewModelGlobal.setRemoteControl(true)

        // Takes the first stored function of this product whose Android target page is the
        // advanced massage page; if no entry matches, luna4MassageBean stays null.
        val list = context?.readProductFunctionsListFromLocal("F1238")

        val data = list?.firstOrNull {
            it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_ADVANCE_MASSAGE
        }
        data?.let { parseActionData(it) }

        initUI()
        setListeners()
        setObservers()
        // The key combines a constant with the device MAC, so the flag is stored per device; a
        // null result from saveValue is reported as an app error.
        if (CommonPreferencesUtil.saveValue(
                DeviceButtonsAdapter.PAGE_LUNA_START_MASSAGE_NO_FIRST + device.mac,
                true
            ) == null
        ) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    /**
     * Only native pages (type "1") are parsed; the JSON under the "data" resource key becomes the
     * massage bean, and if several entries have that key, the last one wins.
     */
    private fun parseActionData(item: NewProductFunctions) {
        if (item.targetPageTypeNative == "1") {
            val targetPageResources = item.targetPageResources
            targetPageResources?.forEach {
                if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_ADVANCE_MASSAGE) {
                    if (it.key == "data") {
                        luna4MassageBean =
                            GsonUtil.jsonToBean(it.value, Luna4MassageBean::class.java)
                    }
                }
            }
        }
    }

    private fun initUI() {
        // Inflated without attaching so the same View instance can be added here and later moved
        // into the mirror container.
        settingView = LayoutInflater.from(context)
            .inflate(R.layout.layout_mirror_set, fl_normal_set, false)
        fl_normal_set.addView(settingView)

        val ppc =
            context?.readProductPropertyFromLocal(device.osProductId)
        //初始化 界面图片
        ppc?.run {
            Glide.with(img_device.context)
                .load(productBackgroundImage)
                .into(img_device)
        }
        // Falls back to the device photo only when no product property is stored locally.
        if (ppc == null) {
            Glide.with(img_device.context)
                .load(device.photo)
                .into(img_device)
        }
        luna4MassageBean?.let { bean ->
            mViewModelGlobal.luna4MassageBean = (bean)
            // The bean's description is a string resource name; a null description becomes "" and
            // resolves to 0, which leaves the layout's text unchanged.
            val resourceId = resources.getIdentifier(
                bean.description ?: "", "string",
                context?.packageName
            )
            if (resourceId != 0) {
                massage_description.text = getString(resourceId)
            }

            // The pattern shown on screen starts at "DEEP_TISSUE" regardless of any earlier
            // selection.
            iv_pattern.setImageResource(
                Luna4SettingsDataParseUtils().getPatternImageResByPatternType(
                    "DEEP_TISSUE"
                )
            )

            tv_pattern.text = getString(
                Luna4SettingsDataParseUtils().getPatternTitleResByPatternType(
                    "DEEP_TISSUE",
                    device
                )
            )

            // The EMS group is hidden here and shown again just below only when the bean's ems
            // flag is 1.
            view_group_motor_state.setVisible(false)
            view_group_ems.setVisible(false)
            view_group_pattern_select.setVisible(true)

            val minMotorValue = bean.minMotorValue
            val maxMotorValue = bean.maxMotorValue
            if (minMotorValue != null && maxMotorValue != null) {
                // Example: min 3 and max 7 give [3, 4, 5, 6, 7]; min greater than max gives an
                // empty list, because a Kotlin range with start above end is empty.
                val motorSpeedList = (minMotorValue..maxMotorValue).toList()
                motor_view.valueList = (motorSpeedList)
            } else {
                motor_view.valueList = (
                    listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
                )
            }
            motor_view.setDefaultValue(8)

            if (bean.ems == 1) {// 1 有这个功能 0 没有这个功能
                view_group_ems.visibility = View.VISIBLE
            } else {
                view_group_ems.visibility = View.GONE
            }

            val minEmsValue = bean.minEmsValue
            val maxEmsValue = bean.maxEmsValue
            // The fallback EMS list starts at 0, and zeroShowText below labels that 0 with the
            // ems_off text.
            if (minEmsValue != null && maxEmsValue != null) {
                val emsLevelList = (minEmsValue..maxEmsValue).toList()
                ems_view.valueList = (emsLevelList)
            } else {
                ems_view.valueList = (
                    listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
                )
            }
            ems_view.setDefaultValue(1)
            ems_view.zeroShowText = (resources.getString(R.string.ems_off))
        }
    }

    private fun setListeners() {
        // 顶部
        toolbar.titleText.text = getUiStringText(args.functionNameKey)
        toolbar.titleText.isAllCaps = true
        toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // A motor change is sent at once only while the device is ready and running; otherwise the
        // slider only keeps the value, which the isStartMotor observer reads on the next start.
        motor_view.listener = {
            val motorLevel = motor_view.currentValue
            if (mViewModelGlobal.isReadyOrGettingReady()) {
                if (mViewModelGlobal.isStartMotor.value == true) {
                    mViewModelGlobal.startMotorControlLuna4Plus(device, motorLevel)
                    start_button.text = getString(R.string.stop_button)
                }
            }
            fbLog(true)
        }

        // Same rule as the motor slider, using the EMS command instead.
        ems_view.listener = {
            val emsLevel = ems_view.currentValue
            if (mViewModelGlobal.isReadyOrGettingReady()) {
                if (mViewModelGlobal.isStartMotor.value == true) {
                    mViewModelGlobal.startEmsControlLuna4Plus(device, emsLevel)
                    start_button.text = getString(R.string.stop_button)
                }
            }
            fbLog(true)
        }

        // The button text is the mirror-mode flag: the start text asks the view model to check the
        // camera permission, and the answer arrives through checkPermissionsEvent.
        mirror_button.setOnClickListener {
            if (mirror_button.text == getString(R.string.luna_devices_start_mirror)) {
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                closeCamera()
                fbLog(true)
            }
        }

        start_button.setOnClickListener {
            onStartClicked()
        }

        // The bean's pattern list is published through a static field of
        // Luna4SettingsDataParseUtils before the dialog opens, so every other user of that class
        // sees it too.
        cl_pattern_select.setSafeOnClickListener { view ->
            Luna4SettingsDataParseUtils.availableSettingsPatternList =
                luna4MassageBean?.pattern

            // After confirmation the chosen pattern is stored in the view model and shown; while
            // running, the device is sent the change together with the current motor level.
            Luna4PatternSelectDialog.show(view.context, mViewModelGlobal.currentPatternString)
                .confirmCallback = { patternType ->
                    mViewModelGlobal.currentPatternString = patternType
                    iv_pattern.setImageResource(
                        Luna4SettingsDataParseUtils().getPatternImageResByPatternType(
                            patternType
                        )
                    )
                    tv_pattern.text = getString(
                        Luna4SettingsDataParseUtils().getPatternTitleResByPatternType(patternType, device)
                    )

                    val motorLevel = motor_view.currentValue
                    if (mViewModelGlobal.isReadyOrGettingReady()) {
                        if (mViewModelGlobal.isStartMotor.value == true) {
                            mViewModelGlobal.startOrStopDevice(motorLevel)
                            start_button.text = getString(R.string.stop_button)
                        }
                    }
                }
        }
    }

    /**
     * With actionAdjust true the log is skipped only when isStartMotor is explicitly false; a null
     * value still logs.
     */
    private fun fbLog(actionAdjust: Boolean) {
        if (actionAdjust && mViewModelGlobal.isStartMotor.value == false) {
            return
        }
        functionName?.let { functionName ->
            val motorLevel = if (mViewModelGlobal.motorState) {
                motor_view.currentValue
            } else {
                0
            }
            val emsLevel = if (view_group_ems.visibility == View.VISIBLE) {
                ems_view.currentValue
            } else {
                -1
            }

            val mirrorState = mirror_button.text.equals(
                getString(R.string.luna_devices_stop_mirror)
            )

            // When called from the isStartMotor observer, the value is already updated, so "Start"
            // or "Stop" describes the new state.
            val state = if (actionAdjust) {
                "Adjust"
            } else if (mViewModelGlobal.isStartMotor.value == true) {
                "Start"
            } else {
                "Stop"
            }

            // The log call runs on the IO dispatcher in the view lifecycle scope, off the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                mViewModelGlobal.firebaseLog(
                    functionName, state, motorLevel, emsLevel, mirrorState
                )
            }
        }
    }

    /**
     * Also clears the pause flag so onResume cannot restart a closed camera; showRoutines puts the
     * panel and colors back to normal mode.
     */
    private fun closeCamera() {
        cameraStoppedOnPause = false
        camera?.stop()
        showRoutines()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view.
     */
    private fun setObservers() {
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            Log.d(getString(R.string.popup_error), it)
        }

        mViewModelGlobal.connectionViewState.observe(
            viewLifecycleOwner,
            Observer { render(it) }
        )
        mViewModelGlobal.batteryViewState.observe(
            viewLifecycleOwner,
            Observer {
                // A battery state without a level is ignored.
                it.batteryLevel?.let { level -> render(level) }
            }
        )
        // Granting matches the Granted branch of onPermissionsResult; a refusal opens an
        // explanation dialog whose OK button makes the system request.
        mViewModelGlobal.checkPermissionsEvent.observe(viewLifecycleOwner, {
            if (it) {
                openCamera()
                fbLog(true)
                moveSettingsToMirror()
            } else {
                showCameraPermissionDialog()
            }
        })

        // Every change to isStartMotor ends here. Start sends the current EMS and motor levels,
        // with the EMS flag set when the EMS level is non-zero, so EMS 0 and motor 8 send (0, 8,
        // false). Stop sends zero levels. LiveData also delivers a value it already holds when the
        // observer becomes active.
        mViewModelGlobal.isStartMotor.observe(viewLifecycleOwner) { isStart ->
            fbLog(false)
            if (isStart) {
                val motorLevel = motor_view.currentValue
                val emsLevel = ems_view.currentValue

                mViewModelGlobal.startOrStopEmsAndMotorControlLuna4Plus(
                    device, emsLevel, motorLevel, emsLevel != 0
                )
                start_button.text = getString(R.string.stop_button)
            } else {
                mViewModelGlobal.startOrStopEmsAndMotorControlLuna4Plus(
                    device, 0, 0, ems_view.currentValue != 0
                )
                start_button.text = getString(R.string.start_device)
            }
        }
    }

    /**
     * Any previous camera is stopped first so only one instance uses cameraView; if building or
     * starting throws, the exception is caught and hideRoutines is skipped, so the normal layout
     * stays.
     */
    private fun openCamera() {
        try {
            camera?.stop()
            camera = Fotoapparat.with(requireContext())
                .into(cameraView)
                .lensPosition(front())
                .build()
            camera?.start()
            hideRoutines()
        } catch (e: Exception) {
        }

    }

    /**
     * The settings panel is moved, not copied, into the mirror overlay. The parent check makes
     * the move happen once even if it is asked for again.
     */
    private fun moveSettingsToMirror() {
        settingView?.let { view ->
            if (view.parent != null && view.parent == fl_normal_set) {
                fl_normal_set.removeAllViews()
                fl_mirror_set.addView(view)
                fl_mirror_set.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirror appearance: the camera view is shown, the scroll content is hidden, and the labels
     * and start button switch colors. The stop-mirror text set here is what the mirror listener,
     * fbLog and onPause check.
     */
    private fun hideRoutines() {
        cameraView.visibility = View.VISIBLE
        mainScroll.visibility = View.INVISIBLE
        view_shadow_line.visibility = View.INVISIBLE
        mirror_button.text = getString(R.string.luna_devices_stop_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_t_sonic.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_motor.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_pattern.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_text_ems.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        ViewCompat.setBackgroundTintList(
            start_button,
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.white
            )
        )
        start_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    }

    /**
     * Reverses hideRoutines, moving the settings panel back into fl_normal_set only if it is
     * currently in the mirror container.
     */
    private fun showRoutines() {
        cameraView.visibility = View.INVISIBLE
        mainScroll.visibility = View.VISIBLE
        view_shadow_line.visibility = View.VISIBLE
        settingView?.let { view ->
            if (view.parent != null && view.parent == fl_mirror_set) {
                fl_mirror_set.removeAllViews()
                fl_normal_set.addView(view)
                fl_mirror_set.visibility = View.GONE
            }
        }

        mirror_button.text = getString(R.string.luna_devices_start_mirror)
        mirror_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_t_sonic?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_motor?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_pattern?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        view_text_ems?.setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        ViewCompat.setBackgroundTintList(
            start_button,
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.slate
            )
        )
        start_button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Any level other than Unknown is treated as BatteryLevel.Value; its number is shown and also
     * written to the static GlobalAllDevicesFragment.BATTERY_LEVEL.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            toolbar.batteryView?.setNotAvailableState()
            return
        }
        toolbar.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
        GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
    }

    /**
     * Only flips isStartMotor, and the observer sends the command; a null value does nothing, and
     * an unready device gets the connection-lost dialog instead.
     */
    private fun onStartClicked() {
        if (mViewModelGlobal.isReadyOrGettingReady()) {
            val currentValue = mViewModelGlobal.isStartMotor.value
            currentValue?.let {
                mViewModelGlobal.isStartMotor.value = !it
            }
        } else {
            disconnectDeviceDialog()
        }
    }

    /**
     * Ready triggers a battery read; Disconnected stops the motor and shows a blocking dialog;
     * other states are ignored.
     */
    private fun render(viewState: ConnectionViewState) {
        viewState.connectionState.also {
            if (it is ConnectionState.DeviceReady) {
                mViewModelGlobal.readBatteryLevel()
            } else if (it is ConnectionState.Disconnected) {
                stopDeviceMotor()
                showDialogDisconnect()
            }
        }
    }

    /**
     * A dialog already showing in popUpFragment suppresses this one, so repeated disconnect events
     * show a single dialog.
     */
    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(
                ::showDialogDisconnectButtonClick
            )
            popUpFragment.dialogBasic(
                this.getString(R.string.popup_error),
                this.getString(R.string.error_device_disconnected)
            )
            popUpFragment.isCancelable = false
            this.popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Only the "ok" tag acts: both dialog references are dismissed and one back-stack entry is
     * popped.
     */
    fun showDialogDisconnectButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    /**
     * OK leads through onBackPressed, so even a setup error closes the camera, releases remote
     * control and stops the motor before leaving.
     */
    fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    private fun showWarningMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onWarningDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    fun onWarningDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Pops only this screen's entry off the navigation back stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The camera, remote control and motor are released before navigating, while the view model
     * and views are still available.
     */
    override fun onBackPressed() {
        closeCamera()
        mViewModelGlobal.setRemoteControl(false)
        stopDeviceMotor()
        navigateBack()
    }

    /**
     * The motor is stopped on every pause; the camera is paused only while mirror mode is active,
     * and the flag records that for onResume.
     */
    override fun onPause() {
        super.onPause()
        stopDeviceMotor()
        if (mirror_button?.text == getString(R.string.luna_devices_stop_mirror)) {
            camera?.stop()
            cameraStoppedOnPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (cameraStoppedOnPause) {
            cameraStoppedOnPause = false
            camera?.start()
        }
    }

    /**
     * Writes only when the value is true, so the observer is not called again with a stop command
     * when the motor is already off.
     */
    private fun stopDeviceMotor() {
        if (mViewModelGlobal.isStartMotor.value == true) {
            mViewModelGlobal.isStartMotor.value = false
        }
    }

    /**
     * Uses a local dialog that is not stored in popUpFragment, so the isAdded checks elsewhere do
     * not see it.
     */
    private fun disconnectDeviceDialog() {
        val popUpFragment = PopUpFragment.newInstance(::disconnectButtonClick)
        popUpFragment.setTitle(resources.getString(R.string.warning_no_internet))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(resources.getString(R.string.connection_lost))
        popUpFragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            fragment.dismissAllowingStateLoss()
            // With inclusive false, the stack is popped back to globalAllDevicesFragment and that
            // screen itself is kept.
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    private fun showCameraPermissionDialog() {
        val popUpFragment = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        popUpFragment.setTitle(getString(R.string.permission_enable_camera_title))
        // The permission message string is rendered as HTML through htmlFromSafe.
        popUpFragment.setMessage(getString(R.string.permission_camera_cleansing).formatContent())
        popUpFragment.setLine(true)
        popUpFragment.addButton1("ok", getString(R.string.popup_ok))
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun String.formatContent(): CharSequence {
        return this.htmlFromSafe()
    }

    fun cameraPermissionDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
            // If the fragment is still resumed shortly after the request, no system dialog was shown
            lifecycleScope.launch {
                delay(250L)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        // The dialog is dismissed for any tag, but only "ok" requests the permission.
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Results with another request code are ignored, and a temporary denial changes nothing.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            when (permissionsResult.getPermissionsResultStatus()) {
                is PermissionsResultStatus.Granted -> {
                    openCamera()
                    fbLog(true)
                    moveSettingsToMirror()
                }
                is PermissionsResultStatus.DeniedTemporarily -> {
                }
                is PermissionsResultStatus.DeniedPermanently -> {
                    // After a permanent denial, the settings page opens only when isGoSetPager is
                    // true. This runs once the fragment is resumed and 500 ms have passed, which
                    // gives the 250 ms check time to finish first.
                    lifecycleScope.launchWhenResumed {
                        delay(500)
                        if (isGoSetPager) {
                            goToApplicationSettings()
                        }
                    }
                }
            }
        }
    }


    private fun goToApplicationSettings() {
        try {
            // The settings page is targeted through a package: URI built from the activity's
            // package name; any exception from starting it is caught and ignored.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Request code that ties requestPermissions to the check in onPermissionsResult.
         */
        private const val CAMERA_PERMISSION_REQUEST = 211
    }
}
