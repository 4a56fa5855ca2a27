/*
 * Runs a remote-control screen for a Kiwi-series device: pump intensity, a blue-light or T-sonic
 * level, a pulse mode, start/stop, and a front-camera mirror shown behind a bottom sheet. Once the
 * device and action data arrive, onViewCreated sets up the view model and then calls initUI,
 * setListener and setObserver, in that order. Every control writes its value into
 * mViewModelGlobal.bean and resends it only while isStartMotor is true. The start button flips
 * isStartMotor, and its observer sends the start or stop commands. Connection changes trigger
 * battery reads or a disconnect dialog, and the camera goes through a permission check, an
 * explanation popup and, on permanent denial, the app settings screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.kiwi

import android.Manifest
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getNavigationBarHeight
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalKiwiFamilySmartControlFragment : BaseFragment() {
    override fun initLayoutResId() = R.layout.global_kiwi_family_smart_control_fragment
    private lateinit var mViewModelGlobal: GlobalKiwiFamilySmartControlViewModel
    /**
     * Null until the mirror is first opened, so the safe-call stop in closeCamera does nothing
     * before then; openCamera replaces it with a new instance each time.
     */
    private var camera: Fotoapparat? = null
    /**
     * The single permission passed both to the view model's checkPermissions and to
     * requestPermissions.
     */
    private val permissions = listOf(Manifest.permission.CAMERA)
    private val args by navArgs<GlobalKiwiFamilySmartControlFragmentArgs>()

    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction; the
     * value can still be null, which onViewCreated checks.
     */
    private val device by lazy { args.device }

    /**
     * Set 250 ms after the runtime permission request, and true only if the fragment is still
     * RESUMED then. onPermissionsResult reads it to decide whether a permanent denial should open
     * the app settings screen.
     */
    var isGoSetPager = false

    companion object {
        /**
         * Request code matched in onPermissionsResult to tell the camera request apart from
         * others.
         */
        private const val CAMERA_PERMISSION_REQUEST = 222
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view model is scoped to this fragment and built by the factory that BaseFragment
        // supplies.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalKiwiFamilySmartControlViewModel::class.java)
        // Setup runs only when both the device and the action data are present. Otherwise only an
        // error popup is shown, and its ok button goes through onDialogButtonClick to
        // onBackPressed.
        if (device != null && args.actionData != null) {
            mViewModelGlobal.initDevice(device, args.actionData.toString())
            // Turned back off in onBackPressed; the disconnect dialogs navigate away without
            // resetting it.
            mViewModelGlobal.setRemoteControl(true)
            initUI()
            setListener()
            setObserver()
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
        }
    }

    private fun setObserver() {
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            Log.d(getString(R.string.popup_error), it)
        })

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner, Observer {
            // A null battery level is ignored and leaves the toolbar indicator unchanged.
            it.batteryLevel?.let { state ->
                render(state)
            }
        })

        // true means the permission is already held, so the camera opens at once; false shows the
        // explanation popup, whose ok button makes the actual request.
        mViewModelGlobal.checkPermissionsEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                openCamera()
            } else {
                showCameraPermissionDialog()
            }
        })

        // isStartMotor is the single start/stop state: onStartClicked and stopDeviceMotor write
        // it, and this observer sends the commands and swaps the button label. For devices outside
        // the KIWI series, changes are ignored here.
        mViewModelGlobal.isStartMotor.observe(viewLifecycleOwner, {
            if (device.isKIWISeries()) {
                if (it) {
                    mViewModelGlobal.startPUMPAndBlueOrMotor()
                    requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
                } else {
                    mViewModelGlobal.stopPUMPAndBlueOrMotor()
                    requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
                }
            }
        })
    }

    private fun render(viewState: ConnectionViewState) {
        // A ready device triggers a battery read. A disconnect stops the motor state first and
        // then shows the dialog. Every other state does nothing.
        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> mViewModelGlobal.readBatteryLevel()

            is ConnectionState.Disconnected -> {
                // stopDeviceMotor writes only when the state is true, so repeated disconnect
                // events do not resend the stop command.
                stopDeviceMotor()
                showDialogDisconnect()
            }

            else -> {}
        }
    }

    private fun render(batteryLevel: BatteryLevel) {
        // Unknown shows the not-available battery state; any other level is read as
        // BatteryLevel.Value.
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView
                ?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            // The level is also stored in a static field on GlobalAllDevicesFragment so that
            // screen can show it without reading the device.
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun setListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft {
            onBackPressed()
        }
        //PUMP
        val viewPump = requireView().findViewById<BigMinusValuePlusView>(R.id.view_pump_controller)
        // When the action data has no pump range, the range falls back to 0..5.
        val minPumpLevel = mViewModelGlobal.actionData?.pump?.levels?.min ?: 0
        val maxPumpLevel = mViewModelGlobal.actionData?.pump?.levels?.max ?: 5

        viewPump.valueList = mViewModelGlobal.getIntensityValueList(minPumpLevel, maxPumpLevel)
        // The default is the first non-zero entry. For example, entries 0,1,…,5 give 1, entries
        // 2,3 give 2, and a list with fewer than two entries gives 0.
        val defaultValuePump = if (viewPump.valueList.size > 1) {
            if (viewPump.valueList.first().toInt() == 0) viewPump.valueList[1].toInt() else viewPump.valueList.first().toInt()
        } else 0
        viewPump.setDefaultValue(defaultValuePump)
        // getLevel converts the on-screen value into the device level using the pump config; bean
        // holds the settings sent when the device starts.
        mViewModelGlobal.bean.pumpLevel = mViewModelGlobal.getLevel(mViewModelGlobal.actionData?.pump, defaultValuePump)
        // Each change updates bean, and the new pump level is pushed at once only while the device
        // is running.
        viewPump.listener = {
            mViewModelGlobal.bean.pumpLevel = mViewModelGlobal.getLevel(mViewModelGlobal.actionData?.pump, it)
            if (mViewModelGlobal.isStartMotor.value == true) {
                mViewModelGlobal.startPump {
                }
            }
        }

        // This pulse radio group is shared by both device types; it is relabelled only in the
        // Derma branch.
        val viewPulseMode = requireView().findViewById<View>(R.id.view_pulse_mode).findViewById<RadioGroup>(R.id.radio_group_pulse)
        // KIWI uses blue light and KIWI Derma uses T-sonic; any other device gets neither branch
        // and keeps the layout's defaults.
        if (device.isKIWI()) {
            requireView().findViewById<ImageView>(R.id.iv_icon_tsonic).setImageResource(R.drawable.ic_blue_light)
            requireView().findViewById<TextView>(R.id.tv_tsonic_or_blue).text = context?.getString(R.string.kiwi_blue_light)
            val viewMotorMode = requireView().findViewById<View>(R.id.view_blue_intensity).findViewById<RadioGroup>(R.id.radio_group_pulse)
            val radioGroupMotorT = viewMotorMode
            // The buttons are relabelled low/medium/high only when the group has exactly three of
            // them.
            if (radioGroupMotorT.childCount == 3) {
                (radioGroupMotorT[0] as DynamicColorRadioButton).text = context?.getString(R.string.low)
                (radioGroupMotorT[1] as DynamicColorRadioButton).text = context?.getString(R.string.medium)
                (radioGroupMotorT[2] as DynamicColorRadioButton).text = context?.getString(R.string.high)
            }
            // The starting level is the first configured blue-light level, or 50 when none is
            // configured.
            mViewModelGlobal.bean.motorOrBlueLevel = mViewModelGlobal.actionData?.blueLight?.level?.firstOrNull() ?: 50
            // Each radio button maps to an entry of this list; a null entry falls back to 50, 75
            // or 100 for buttons 0, 1 and 2.
            val blueLevel = mViewModelGlobal.getFixedBlueLevel()
            viewMotorMode.setOnCheckedChangeListener { _, i ->
                mViewModelGlobal.bean.motorOrBlueLevel = (
                    when (i) {
                        R.id.radio_button_0 -> blueLevel[0] ?: 50
                        R.id.radio_button_1 -> blueLevel[1] ?: 75
                        R.id.radio_button_2 -> blueLevel[2] ?: 100
                        else -> 50
                    }
                )
                if (mViewModelGlobal.isStartMotor.value == true) {
                    mViewModelGlobal.startMotorOrBlue()
                }
            }
            // The listener is attached first, so if this check changes the selection it fires and
            // replaces the level set above with blueLevel[0] or 50.
            viewMotorMode.check(R.id.radio_button_0)
            // The pulse starts at the first configured blue-light pulse, or 0; it changes only
            // once the user picks a pulse button.
            mViewModelGlobal.bean.motorOrBluePulse = mViewModelGlobal.actionData?.blueLight?.pulse?.firstOrNull() ?: 0
        } else if (device.isKIWIDerma()) {
            requireView().findViewById<ImageView>(R.id.iv_icon_tsonic).setImageResource(R.drawable.ic_t_sonic)
            requireView().findViewById<TextView>(R.id.tv_tsonic_or_blue).text = context?.getString(R.string.t_sonic_tm2)
            val viewTSonic = requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity)
            // The T-sonic range comes from the motor config, with 0..5 as the fallback, and its
            // default follows the same first-non-zero rule as the pump.
            val minTSonicLevel = mViewModelGlobal.actionData?.motor?.levels?.min ?: 0
            val maxTSonicLevel = mViewModelGlobal.actionData?.motor?.levels?.max ?: 5
            viewTSonic.valueList = mViewModelGlobal.getIntensityValueList(minTSonicLevel, maxTSonicLevel)

            val defaultValueTSonic = if (viewTSonic.valueList.size > 1) {
                if (viewTSonic.valueList.first().toInt() == 0) viewTSonic.valueList[1].toInt()
                else viewTSonic.valueList.first().toInt()
            } else 0
            viewTSonic.setDefaultValue(defaultValueTSonic)
            // The T-sonic value goes into the same motorOrBlueLevel field that the blue light
            // uses, so bean holds only one of the two.
            mViewModelGlobal.bean.motorOrBlueLevel = mViewModelGlobal.getLevel(mViewModelGlobal.actionData?.motor, defaultValueTSonic)
            viewTSonic.listener = {
                mViewModelGlobal.bean.motorOrBlueLevel = mViewModelGlobal.getLevel(mViewModelGlobal.actionData?.motor, it)
                if (mViewModelGlobal.isStartMotor.value == true) {
                    mViewModelGlobal.startMotorOrBlue()
                }
            }

            // The starting pulse comes from the motor config, or 0 when none is set.
            mViewModelGlobal.bean.motorOrBluePulse = mViewModelGlobal.actionData?.motor?.pulse?.firstOrNull() ?: 0
            // Only children that are DynamicColorRadioButton are relabelled as off/low/high.
            viewPulseMode[0].let {
                if (it is DynamicColorRadioButton) {
                    it.text = context?.getString(R.string.kiwi_d_pulse_off)
                }
            }
            viewPulseMode[1].let {
                if (it is DynamicColorRadioButton) {
                    it.text = context?.getString(R.string.kiwi_d_pulse_low)
                }
            }
            viewPulseMode[2].let {
                if (it is DynamicColorRadioButton) {
                    it.text = context?.getString(R.string.kiwi_d_pulse_high)
                }
            }
        }
        // The fallbacks are not in order: button 1 maps to 2 and button 2 maps to 1 when the list
        // entry is null. No button is checked here, so the initial pulse stays as set above.
        val pulseList = mViewModelGlobal.getFixedPulse()
        viewPulseMode?.setOnCheckedChangeListener { _, i ->
            mViewModelGlobal.bean.motorOrBluePulse = (
                when (i) {
                    R.id.radio_button_0 -> pulseList[0] ?: 0
                    R.id.radio_button_1 -> pulseList[1] ?: 2
                    R.id.radio_button_2 -> pulseList[2] ?: 1
                    else -> 0
                }
            )
            if (mViewModelGlobal.isStartMotor.value == true) {
                mViewModelGlobal.startMotorOrBlue()
            }
        }

        // The button's own text serves as the camera state, because updateUI sets it to the start
        // or stop label; the start label triggers a permission check, and any other label closes
        // the camera.
        requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                closeCamera(false)
            }
        }
        requireView().findViewById<TextView>(R.id.start_button).setOnClickListener {
            onStartClicked()
        }
    }

    /**
     * Created inside the toolbar post in initUI; until then every safe call on it is skipped.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private fun initUI() {
        // The setup is posted so the toolbar has been measured before its height is used for
        // expandedOffset.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.post {
            behavior = BottomSheetBehavior.from(requireView().findViewById<NestedScrollView>(R.id.bottom_sheet_kiwi))
            // The collapsed sheet shows 150 dp plus the navigation bar height, so its content
            // stays above the system bar.
            behavior?.peekHeight = DensityUtils.dp2px(150) + (context?.let { getNavigationBarHeight(it) } ?: 0)
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // The sheet starts fully open and locked, stopping 20 dp below the toolbar; openCamera
            // unlocks it.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
            behavior?.expandedOffset = requireView().findViewById<GlobalToolbar>(R.id.toolbar).height + DensityUtils.dp2px(20)
        }
        // Only one level control is visible, matching the branch setListener takes for the same
        // device type.
        if (device.isKIWI()) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).setVisible(false)
            requireView().findViewById<View>(R.id.view_blue_intensity).setVisible(true)
        } else if (device.isKIWIDerma()) {
            requireView().findViewById<BigMinusValuePlusView>(R.id.view_tsonic_intensity).setVisible(true)
            requireView().findViewById<View>(R.id.view_blue_intensity).setVisible(false)
        }
    }

    /**
     * When leaving the screen, the UI and sheet reset is skipped because the view is about to go;
     * the camera is stopped in every case.
     */
    private fun closeCamera(isOnBackPressed: Boolean) {
        if (!isOnBackPressed) {
            updateUI(false)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.isDraggable = false
        }
        camera?.stop()
    }

    /**
     * The sheet collapses and becomes draggable so the preview behind it shows. Any earlier camera
     * is stopped before a new one is built, so only one runs. A failure is only printed, and the
     * UI stays in the open state.
     */
    private fun openCamera() {
        updateUI(true)
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior?.isDraggable = true
        try {
            camera?.stop()
            camera = Fotoapparat.with(requireContext()).into(requireView().findViewById<CameraView>(R.id.cameraView_kiwi)).lensPosition(front()).build()
            camera?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Besides visibility, this sets the mirror label that the mirror click handler reads as the
     * open/closed state. The pump/T-sonic/blue layout is made visible on close, and nothing here
     * hides it on open.
     */
    private fun updateUI(isOpenCamera: Boolean) {
        requireView().findViewById<CameraView>(R.id.cameraView_kiwi).setVisible(isOpenCamera)
        requireView().findViewById<ImageView>(R.id.iv_center_line).setVisible(isOpenCamera)

        if (isOpenCamera) {
            requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_stop_mirror)
            requireView().findViewById<TextView>(R.id.tv_pull_up)?.setVisible(true)
        } else {
            requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_start_mirror)
            requireView().findViewById<TextView>(R.id.tv_pull_up)?.setVisible(false)
            requireView().findViewById<ConstraintLayout>(R.id.const_pump_tsonic_blue)?.setVisible(true)
        }
    }

    private fun onStartClicked() {
        // A null start state counts as stopped, so the first press sets it to true. If the device
        // is neither ready nor getting ready, the disconnect dialog is shown instead.
        if (mViewModelGlobal.isReadyOrGettingReady()) {
            mViewModelGlobal.isStartMotor.value?.let {
                mViewModelGlobal.isStartMotor.value = !it
            } ?: run {
                mViewModelGlobal.isStartMotor.value = true
            }
        } else {
            disconnectDeviceDialog()
        }
    }

    private fun stopDeviceMotor() {
        if (mViewModelGlobal.isStartMotor.value == true) {
            mViewModelGlobal.isStartMotor.value = false
        }
    }

    /**
     * Its ok button closes the camera and pops back to the all-devices screen, keeping that screen
     * on the stack. The dialog cannot be cancelled, so ok is the only way out.
     */
    private fun disconnectDeviceDialog() {
        val popFragment = PopUpFragment.newInstance { fragment, tag ->
            if (tag == "ok") {
                fragment.dismissAllowingStateLoss()
                closeCamera(true)
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
        popFragment.setTitle(resources.getString(R.string.warning_no_internet))
        popFragment.setLine(true)
        popFragment.setMessage(resources.getString(R.string.connection_lost))
        popFragment.addButton1(
            "ok",
            resources.getString(R.string.device_registration_bluetooth_permission_button)
        )
        popFragment.isCancelable = false
        popFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Shared by showMessage and showDialogDisconnect. The isAdded check stops a second popup from
     * stacking while one is showing, and each call replaces this with a fresh instance.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { fragment, tag ->
        onDialogButtonClick(fragment, tag)
    }

    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance { fragment, tag ->
                    onDialogButtonClick(fragment, tag)
                }
            popUpFragment.dialogBasic(title, message)

            popUpFragment.show(
                childFragmentManager, "PopUpFragment"
            )
            popUpFragment.isCancelable = false
        }
    }

    /**
     * On ok, both the stored popup and the fragment passed to the callback are dismissed before
     * the camera closes and the screen pops.
     */
    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { fragment, tag ->
                if (tag == "ok") {
                    popUpFragment.dismissAllowingStateLoss()
                    fragment.dismissAllowingStateLoss()
                    closeCamera(true)
                    navigateBack()
                }
            }
            popUpFragment
                .dialogBasic(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            popUpFragment.isCancelable = false
            popUpFragment.show(
                childFragmentManager, "PopUpFragment"
            )
        }
    }

    /**
     * Backs the error popup: ok dismisses it and leaves the screen through onBackPressed, which
     * also turns off remote control.
     */
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    /**
     * Start showing camera permission dialog
     */
    private fun showCameraPermissionDialog() {
        // The popup is dismissed whatever button tag arrives; only ok requests the permission and
        // schedules the isGoSetPager check 250 ms later.
        val popFragment =
            PopUpFragment.newInstance { fragment, tag ->
                if (tag == "ok") {
                    requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
                    lifecycleScope.launch {
                        delay(250)
                        isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
                    }
                }
                fragment.dismissAllowingStateLoss()
            }
        popFragment.setTitle(getString(R.string.permission_enable_camera_title))
        // The message string is parsed as HTML through formatContent.
        popFragment.setMessage(formatContent(getString(R.string.permission_camera_cleansing)))
        popFragment.setLine(true)
        popFragment.addButton1(
            "ok",
            getString(R.string.popup_ok)
        )
        popFragment.isCancelable = false
        popFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(content: String): CharSequence = content.htmlFromSafe()

    override fun onPermissionsResult(
        requestCode: Int,
        permissionsResult: PermissionsResult
    ) {
        // Only the camera request code is handled. A temporary denial does nothing, so the user
        // can press the mirror button again.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                when (permissionsResult.getPermissionsResultStatus()) {
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                    }
                    is PermissionsResultStatus.DeniedTemporarily -> {
                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        // The settings jump waits until the fragment is resumed plus 500 ms. It
                        // only happens if isGoSetPager recorded that the fragment stayed resumed
                        // after the request.
                        lifecycleScope.launchWhenResumed {
                            delay(500)
                            if (isGoSetPager)
                                goToApplicationSettings()
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Opens this app's system details page through a package: URI in a new task; any exception
     * from startActivity is ignored.
     */
    private fun goToApplicationSettings() {
        try {
            val intentSettings = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            ).addFlags(FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentSettings)
        } catch (exception: Exception) {

        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The camera is stopped without resetting the UI, the view model is told remote control has
     * ended, and then the back stack is popped.
     */
    override fun onBackPressed() {
        closeCamera(true)
        mViewModelGlobal.setRemoteControl(false)
        navigateBack()
    }
}
