/*
 * Runs a two-channel device from the phone: a motor ("tsonic") panel and an EMS panel each have an
 * intensity stepper and a pattern picker, and one start button runs or stops both channels
 * together. onViewCreated checks the navigation arguments and passes the device and action data to
 * the view model. It then builds the UI, wires listeners and subscribes to view-model LiveData,
 * and initUI and setListener read actionData and bean from the view model only after initDevice
 * has run. The view model's isStartMotor is the single run switch: the button, the disconnect
 * handler and the settings listeners read or write it, and its observer sends start or stop to the
 * device. A front-camera mirror sits under a bottom sheet, opened after a camera permission check,
 * and popups handle errors, lost connection and permission denial.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getNavigationBarHeight
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.CameraView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The camera and the bottom-sheet behavior are nullable fields so they can be dropped and rebuilt,
 * while device state and the user's chosen levels and patterns live in the view model's bean.
 */
class GlobalBear2FamilySmartControlFragment : BaseFragment() {

    companion object {
        /**
         * Request code passed to requestPermissions and matched in onPermissionsResult; results
         * with any other code are ignored there.
         */
        private const val CAMERA_PERMISSION_REQUEST = 222
    }

    override fun initLayoutResId(): Int = R.layout.global_bear_2_family_smart_control_fragment

    /**
     * Assigned first thing in onViewCreated; every other method here expects that to have
     * happened.
     */
    internal lateinit var mViewModelGlobal: GlobalBear2FamilySmartControlViewModel
    /**
     * Set inside the toolbar post callback in initUI, so it stays null until the first layout
     * pass; the safe calls in openCamera and closeCamera skip sheet changes while it is null.
     */
    private var behavior: BottomSheetBehavior<View>?= null
    /**
     * Non-null only while the mirror is open; onStart and onStop start and stop it with the
     * fragment lifecycle.
     */
    private var camera: Fotoapparat? = null

    private val args: GlobalBear2FamilySmartControlFragmentArgs by navArgs()
    /**
     * Optional analytics name; when it is null, fbLog sends nothing.
     */
    private val functionName: String? by lazy { args.functionName }
    private val device: Device? by lazy { args.device }

    /**
     * Set 250 ms after the camera permission request to whether the fragment is still RESUMED
     * then; a permanent denial opens app settings only when it is true.
     */
    var isGoSetPager: Boolean = false

    private val permissions = listOf(Manifest.permission.CAMERA)

    /**
     * Shared popup for error and disconnect messages; showMessage and showDialogDisconnect replace
     * it only when the current one is not added, so only one of these popups shows at a time.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(
            GlobalBear2FamilySmartControlViewModel::class.java
        )
        // Without a device or action data the controls cannot be configured, so only an error
        // popup is shown, whose OK leaves the screen; listeners and observers are never registered
        // in that case.
        if (device == null || args.actionData == null) {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        } else {
            // Order matters: the device and remote-control mode are set before initUI and
            // setListener, which read actionData and bean from the view model.
            mViewModelGlobal.initDevice(device!!, args.actionData.toString())
            mViewModelGlobal.setRemoteControl(true)
            initUI()
            setListener()
            setObserver()
        }
    }

    private fun setObserver() {
        // Errors are only logged, tagged with the popup-error string; nothing is shown to the
        // user.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            Log.d(getString(R.string.popup_error), it)
        }
        // Connection states go to the ConnectionViewState overload of render; battery updates go
        // to the BatteryLevel overload, and a null level is ignored.
        mViewModelGlobal.connectionViewState.observe(viewLifecycleOwner) {
            render(it!!)
        }
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) {
            it.batteryLevel?.let { it1 -> render(it1) }
        }
        // Fed by checkPermissions from the mirror button; when access is missing, the popup's OK
        // issues the actual system request.
        mViewModelGlobal.checkPermissionsEvent.observe(viewLifecycleOwner) { isGranted ->
            if (isGranted) {
                // case permission granted => start mirror
                this.openCamera()
            } else {
                // case show permission request dialog
                this.showCameraPermissionDialog()
            }
        }
        // Every new value, whether from the start button or the disconnect handler, is applied
        // here: true starts EMS and motor and relabels the button, false stops both. fbLog(false)
        // runs first and already sees the new value, so it logs Start or Stop. LiveData replays
        // its latest value to a new observer, so a recreated view sends the current command again.
        mViewModelGlobal.isStartMotor.observe(viewLifecycleOwner) { isStartMotor ->
            // change button state and ems/motor state
            fbLog(false)
            if (isStartMotor) {
                // click start button
                mViewModelGlobal.startEmsAndMotorControl()
                requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
            } else {
                // click stop button
                mViewModelGlobal.stopEmsAndMotorControl()
                requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
            }
        }
    }

    /**
     * DeviceReady asks for a battery read, whose result comes back through batteryViewState.
     * Disconnected first sets isStartMotor to false, which runs the stop path in the observer, and
     * then shows the disconnect popup. Other states change nothing.
     */
    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.readBatteryLevel()
            }

            is ConnectionState.Disconnected -> {
                stopDeviceMotor()
                showDialogDisconnect()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Unknown shows the not-available state; every other level is treated as BatteryLevel.Value.
     * The level is also stored in the static GlobalAllDevicesFragment.BATTERY_LEVEL, where other
     * screens can read it.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    private fun setListener() {

        // Toolbar back goes through onBackPressed, so the camera stops and remote control is
        // turned off before leaving.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft { onBackPressed() }

        // Motor stepper values come from the action data's motor level range, with 0 and 5 used
        // when the range is missing.
        var view = requireView().findViewById<View>(R.id.layout_tsonic)
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList = mViewModelGlobal.getIntensityValueList(mViewModelGlobal.actionData?.motor?.levels?.min ?: 0, mViewModelGlobal.actionData?.motor?.levels?.max ?: 5)
        // The default skips a leading 0. For example, values [0,1,2,3] give 1, [2,3,4] give 2, and
        // a list with one or no entries gives 0.
        val motorIntensityDefaultValue = if (((view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.size <= 1)) 0
        else if (((view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.first().toInt() == 0)) {
            (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList[1].toInt()
        } else {
            (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.first().toInt()
        }
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).setDefaultValue(motorIntensityDefaultValue)
        // The default also goes into bean so that the first start sends the level shown on screen.
        // Each later step writes bean.motorIntensity, and while running it relaunches startMotor
        // in viewModelScope so the device gets the new level at once; otherwise the value waits
        // for the next start.
        mViewModelGlobal.bean.motorIntensity = motorIntensityDefaultValue
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).listener = { value ->
            mViewModelGlobal.bean.motorIntensity = value
            if (mViewModelGlobal.isStartMotor.value == true)
                mViewModelGlobal.viewModelScope.launch {
                    // set motor intensity to device
                    mViewModelGlobal.startMotor()
                }
            fbLog(true)
        }

        // The picker opens on the current motorPatternId. On confirm, a null id becomes 0, and the
        // choice is applied only if findPattern(true, id) returns a MotorPatternX; otherwise the
        // old pattern stays.
        view = requireView().findViewById<View>(R.id.layout_tsonic)
        (view.findViewById<View>(R.id.cl_pattern_select)).setSafeOnClickListener { it ->
            val patternList = mViewModelGlobal.getPatternList(true)
            Bear2PatternSelectDialog2.show(it.context, mViewModelGlobal.bean.motorPatternId, this.context?.getString(R.string.bear2_select_pattern) ?: "", patternList).confirmCallback = {
                val pattern = mViewModelGlobal.findPattern(true, it ?: 0)
                if (pattern is MotorPatternX) {
                    mViewModelGlobal.bean.motorPatternId = it ?: 0
                    // While running, startMotor is sent again so the new pattern takes effect
                    // without pressing stop and start.
                    showMotorPattern(pattern.patternIcon, pattern.patternTitle, true)
                    // change ems or motor pattern when select
                    if (mViewModelGlobal.isStartMotor.value == true) {
                        mViewModelGlobal.viewModelScope.launch {
                            // start new pattern.
                            mViewModelGlobal.startMotor()
                        }
                    }
                    fbLog(true)
                }
            }
        }

        // The EMS stepper follows the same rules as the motor one: the range comes from the ems
        // levels (falling back to 0 and 5), and the default skips a leading 0.
        view = requireView().findViewById<View>(R.id.layout_ems)
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList = mViewModelGlobal.getIntensityValueList(mViewModelGlobal.actionData?.ems?.levels?.min ?: 0, mViewModelGlobal.actionData?.ems?.levels?.max ?: 5)
        val emsIntensityDefaultValue = if (((view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.size <= 1)) 0
        else if (((view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.first().toInt() == 0)) {
            (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList[1].toInt()
        } else {
            (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).valueList.first().toInt()
        }
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).setDefaultValue(emsIntensityDefaultValue)
        // While running, each EMS step relaunches startEms with the new bean.emsIntensity.
        mViewModelGlobal.bean.emsIntensity = emsIntensityDefaultValue
        (view.findViewById<BigMinusValuePlusView>(R.id.view_controller)).listener = { value ->
            mViewModelGlobal.bean.emsIntensity = value
            if (mViewModelGlobal.isStartMotor.value == true)
                mViewModelGlobal.viewModelScope.launch {
                    // set ems intensity to device
                    mViewModelGlobal.startEms()
                }
            fbLog(true)
        }

        // The EMS picker applies a choice only when findPattern(false, id) returns an EmsPatternX;
        // it then updates the icon and title and, while running, sends startEms again.
        view = requireView().findViewById<View>(R.id.layout_ems)
        (view.findViewById<View>(R.id.cl_pattern_select)).setSafeOnClickListener { it ->
            val patternList = mViewModelGlobal.getPatternList(false)

            Bear2PatternSelectDialog2.show(it.context, mViewModelGlobal.bean.emsPatternId, this.context?.getString(R.string.bear2_select_mode) ?: "", patternList).confirmCallback = {
                val pattern = mViewModelGlobal.findPattern(false, it ?: 0)
                if (pattern is EmsPatternX) {
                    mViewModelGlobal.bean.emsPatternId = it ?: 0
                    showMotorPattern(pattern.patternIcon, pattern.patternTitle, false)
                    // change ems or motor pattern when select
                    if (mViewModelGlobal.isStartMotor.value == true) {
                        mViewModelGlobal.viewModelScope.launch {
                            // start new pattern
                            mViewModelGlobal.startEms()
                        }
                    }
                    fbLog(true)
                }
            }
        }

        // The button's text is the mirror state: the start-mirror label means the camera is
        // closed, and any other text means it is open. updateUI keeps that text in step with the
        // camera.
        requireView().findViewById<TextView>(R.id.mirror_button)?.setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.mirror_button)?.text == getString(R.string.luna_devices_start_mirror)) {
                // case click start mirror => check request camera permission
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                // case click stop mirror => close camera
                this.closeCamera(false)
            }
            fbLog(true)
        }

        // All device work for start and stop happens in the isStartMotor observer; this only
        // toggles the value.
        requireView().findViewById<TextView>(R.id.start_button)?.setOnClickListener { onStartClicked() }
    }

    /**
     * Deferred with launchWhenResumed so the views are touched only while resumed. The second
     * argument receives the pattern title at every call. Tsonic shows only that title, while EMS
     * also loads the icon from the given URL.
     */
    private fun showMotorPattern(
        motorPatternIcon: String?,
        motorPatternIconKey: String?,
        isTsonic: Boolean
    ) {
        lifecycleScope.launchWhenResumed {
            val view = requireView().findViewById<View>(if (isTsonic) R.id.layout_tsonic else R.id.layout_ems)
            if (isTsonic) {
                view.findViewById<TextView>(R.id.view_text_pattern).text = motorPatternIconKey
            } else {
                view.findViewById<AppCompatImageView>(R.id.iv_icon_set_bear_2).loadImage(url = motorPatternIcon)
                view.findViewById<TextView>(R.id.tv_icon_set_mode).text = motorPatternIconKey
            }
        }
    }

    private fun initUI() {
        // Both panels share one layout, so its try-now label is hidden in each.
        var view = requireView().findViewById<View>(R.id.layout_tsonic)
        (view.findViewById<View>(R.id.tv_try_now_motor)).setVisible(false)

        view = requireView().findViewById<View>(R.id.layout_ems)
        (view.findViewById<View>(R.id.tv_try_now_motor)).setVisible(false)

        // Posted to the toolbar so it runs after layout, when the toolbar height used for
        // expandedOffset is known.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.post {
            BottomSheetBehavior.from<View>(requireView().findViewById<NestedScrollView?>(R.id.bottom_sheet_bear_2))?.let {
                behavior = it
                // Collapsed height is 150 dp in pixels plus the navigation bar height, which
                // counts as 0 when there is no context.
                behavior?.peekHeight = DensityUtils.dp2px(150) + (context?.let { getNavigationBarHeight(it) } ?: 0)
                behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
                // The sheet starts expanded and locked over the camera area; openCamera collapses
                // and unlocks it, and closeCamera restores this state.
                behavior?.state = (BottomSheetBehavior.STATE_EXPANDED)
                behavior?.isDraggable = false
                // When expanded, the sheet leaves the toolbar plus 20 dp visible above it.
                behavior?.expandedOffset = requireView().findViewById<GlobalToolbar>(R.id.toolbar).height + DensityUtils.dp2px(20)
            }
        }

        // set default tsonic pattern
        run {
            // The first motor pattern in the action data is the default; with none, id 0 is stored
            // and the title becomes null.
            val pattern = mViewModelGlobal.actionData?.motor?.pattern?.firstOrNull()
            mViewModelGlobal.bean.motorPatternId = pattern?.patternId ?: 0
            showMotorPattern(pattern?.patternIcon, pattern?.patternTitle, true)
        }

        // default ems pattern
        run {
            // set default pattern
            view = requireView().findViewById<View>(R.id.layout_ems)

            // The EMS panel reuses the motor panel's layout, so its icon and labels are
            // overwritten with EMS texts here.
            view.findViewById<AppCompatImageView>(R.id.iv_icon_set_bear_2).setImageResource(R.drawable.ic_ems)

            view.findViewById<TextView>(R.id.tv_icon_set_bear_2).text =
                getString(R.string.bear2_microcurrent)

            view.findViewById<TextView>(R.id.tv_text_set).text =
                getString(R.string.bear2_ems_intensity)

            view.findViewById<TextView>(R.id.view_text_pattern).text =
                getString(R.string.bear2_mode)

            // The default EMS pattern is the first in the action data, or id 0 when the list is
            // empty or missing.
            val pattern = mViewModelGlobal.actionData?.ems?.pattern?.firstOrNull()
            mViewModelGlobal.bean.emsPatternId = pattern?.patternId ?: 0
            showMotorPattern(pattern?.patternIcon, pattern?.patternTitle, false)
        }
    }

    /**
     * On back press the UI restore is skipped because the screen is leaving. In every case the
     * camera is stopped and dropped, so onStart will not restart it.
     */
    private fun closeCamera(isOnBackPressed: Boolean) {
        if (!isOnBackPressed) {
            updateUI(false)
            behavior?.state=(BottomSheetBehavior.STATE_EXPANDED)
            behavior?.isDraggable = (false)
        }
        camera?.stop()
        camera = null
    }

    /**
     * Collapses and unlocks the sheet so the preview is visible. Any earlier instance is stopped
     * before a new front-lens instance is built on cameraView_bear2. On any exception the instance
     * is dropped, the UI returns to the closed state and a toast appears.
     */
    private fun openCamera() {
        updateUI(true)
        behavior?.state=(BottomSheetBehavior.STATE_COLLAPSED)
        behavior?.isDraggable = (true)
        try {
            camera?.stop()
            camera = Fotoapparat.with(requireContext()).into(requireView().findViewById<CameraView>(R.id.cameraView_bear2) as CameraRenderer)
                .lensPosition(front())
                .build()
            camera?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            camera = null
            closeCamera(false)
            Toast.makeText(requireContext(), R.string.error_app_problem, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resumes the preview when the fragment is visible again; with no open mirror the camera is
     * null and nothing happens.
     */
    override fun onStart() {
        super.onStart()
        camera?.start()
    }

    override fun onStop() {
        camera?.stop()
        super.onStop()
    }

    /**
     * The view the camera renders into is going away, so the reference is dropped; onStop has
     * already stopped it.
     */
    override fun onDestroyView() {
        camera = null
        super.onDestroyView()
    }

    /**
     * Shows or hides the preview and center line and swaps the mirror label that the click
     * listener and fbLog read. Closing also shows both control panels again; opening leaves them
     * as they are.
     */
    private fun updateUI(isOpenCamera: Boolean) {
        (requireView().findViewById<CameraView>(R.id.cameraView_bear2)).setVisible(isOpenCamera)
        (requireView().findViewById<ImageView>(R.id.iv_center_line)).setVisible(isOpenCamera)
        if (isOpenCamera) {
            requireView().findViewById<TextView>(R.id.mirror_button)?.text = getString(R.string.luna_devices_stop_mirror)
            requireView().findViewById<TextView?>(R.id.tv_pull_up)?.let { it.setVisible(true) }
        } else {
            requireView().findViewById<TextView>(R.id.mirror_button)?.text = getString(R.string.luna_devices_start_mirror)
            requireView().findViewById<TextView?>(R.id.tv_pull_up)?.let { it.setVisible(false) }
            requireView().findViewById<View?>(R.id.layout_tsonic)?.let { it.setVisible(true) }
            requireView().findViewById<View?>(R.id.layout_ems)?.let { it.setVisible(true) }
        }
    }

    /**
     * When the view model reports the device as neither ready nor getting ready, this shows the
     * connection-lost popup and leaves isStartMotor unchanged. Otherwise it inverts the value,
     * with null counted as stopped, so the first click starts.
     */
    private fun onStartClicked() {
        // start or stop device
        if (!mViewModelGlobal.isReadyOrGettingReady()) {
            disconnectDeviceDialog()
            return
        }
        val isStartMotor = mViewModelGlobal.isStartMotor.value ?: false
        mViewModelGlobal.isStartMotor.value = !isStartMotor
    }

    /**
     * Writes false only when currently true, so a disconnect while stopped triggers no extra stop
     * command or log.
     */
    private fun stopDeviceMotor() {
        // stop ems or motor when disconnect device
        if (mViewModelGlobal.isStartMotor.value == true) {
            mViewModelGlobal.isStartMotor.value = false
        }
    }

    /**
     * Not cancelable, so its single button is the only way out, and that button returns to the
     * all-devices screen.
     */
    private fun disconnectDeviceDialog() {
        val popup = PopUpFragment.newInstance(::disconnectButtonClick)
        popup.title = resources.getString(R.string.warning_no_internet)
        popup.setLine(true)
        popup.message = resources.getString(R.string.connection_lost)
        popup.addButton1("ok", resources.getString(R.string.device_registration_bluetooth_permission_button))
        popup.isCancelable = false
        popup.show(childFragmentManager, "PopUpFragment")
    }

    internal fun disconnectButtonClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            fragment.dismissAllowingStateLoss()
            // With inclusive false, globalAllDevicesFragment stays on the stack as the new top
            // destination.
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    // ---------------------------------------------------------------- popup

    private fun showMessage(title: String, message: String) {
        // Skipped while the shared popup is shown, so repeated errors do not stack dialogs.
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = (false)
        }
    }

    private fun showDialogDisconnect() {
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance(::showDialogDisconnectButtonClick)

            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.isCancelable = (false)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Both the shared field and the clicked fragment are dismissed, then onBackPressed leaves with
     * the camera and remote control turned off.
     */
    internal fun showDialogDisconnectButtonClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }

    /**
     * Same exit path as the disconnect popup: both references are dismissed, then the screen is
     * left through onBackPressed.
     */
    internal fun onDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            fragment.dismissAllowingStateLoss()
            onBackPressed()
        }
    }


    /**
     * Explains the camera need before the system prompt; the body string is rendered as HTML
     * through formatContent.
     */
    private fun showCameraPermissionDialog() {
        val popup = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        popup.title =resources.getString(R.string.permission_enable_camera_title)
        popup.message = formatContent(getString(R.string.permission_camera_cleansing))
        popup.setLine(true)
        popup.addButton1("ok", resources.getString(R.string.popup_ok))
        popup.isCancelable = false
        popup.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(text: String): CharSequence {
        return text.htmlFromSafe()
    }

    /**
     * OK issues the system request, and 250 ms later the coroutine records whether the fragment is
     * still resumed. Any tag, not only OK, dismisses the popup.
     */
    internal fun cameraPermissionDialogButtonClick(fragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
            lifecycleScope.launch {
                delay(250)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Granted opens the mirror and logs. A temporary denial does nothing, so the user can try
     * again. A permanent denial waits until resumed plus 500 ms, longer than the 250 ms check
     * started at request time, and then opens settings only if isGoSetPager is true.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                when (permissionsResult.getPermissionsResultStatus()) {
                    is PermissionsResultStatus.Granted -> {
                        this.openCamera()
                        fbLog(true)
                    }

                    is PermissionsResultStatus.DeniedTemporarily -> {
                    }

                    is PermissionsResultStatus.DeniedPermanently -> {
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
    }

    /**
     * Opens this app's system details page, where the camera can be allowed; any failure to start
     * it is ignored.
     */
    private fun goToApplicationSettings() {
        try {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Stops the camera without UI updates, turns off remote control, then pops one back-stack
     * entry.
     */
    override fun onBackPressed() {
        this.closeCamera(true)
        mViewModelGlobal.setRemoteControl(false)
        navigateBack()
    }

    /**
     * Sends a snapshot to firebaseLog: both steppers' current values, whether the mirror is
     * showing (read from the button text), and an action. Nothing is sent without functionName.
     */
    private fun fbLog(actionAdjust: Boolean) {
        functionName?.let { name ->
            if (requireView().findViewById<View>(R.id.layout_tsonic) == null) return@let
            val motorIntensity = requireView().findViewById<View>(R.id.layout_tsonic).findViewById<BigMinusValuePlusView>(R.id.view_controller).currentValue
            val emsIntensity = requireView().findViewById<View>(R.id.layout_ems).findViewById<BigMinusValuePlusView>(R.id.view_controller).currentValue
            val isShowPreview = requireView().findViewById<TextView>(R.id.mirror_button).text.equals(getString(R.string.luna_devices_stop_mirror))
            // Adjust marks a setting change; otherwise the current isStartMotor decides, e.g.
            // fbLog(false) right after it turns true logs Start.
            var action = if (actionAdjust) "Adjust" else if (mViewModelGlobal.isStartMotor.value == true) "Start" else "Stop"

            mViewModelGlobal.firebaseLog(name, action, motorIntensity, emsIntensity, isShowPreview)
        }
    }
}
