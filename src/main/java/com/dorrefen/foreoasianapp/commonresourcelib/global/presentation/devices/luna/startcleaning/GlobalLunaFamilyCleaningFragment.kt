/*
 * Runs a cleansing-session screen for the device passed in the arguments: it builds the view
 * model, sets up views for the device type, wires the buttons and observes the view model's
 * LiveData. The central switch is startTreatMentEvent. The cleansing, regular-start and
 * glow-boost-start buttons flip it, and its observer runs onStartClicked or onStopClicked along
 * with the stereo animation and logging. Three CountDownTimers update the display once a second.
 * When the gentle/deep or glow-boost timer ends, it triggers the matching start button to leave
 * that mode. The first valid cleansing state is written back to the device by saveData through a
 * per-type BLE path. The mirror button checks the camera permission, shows a front-camera preview
 * and falls back to a permission dialog or the app settings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.fotoapparat.Fotoapparat
import kotlinx.android.synthetic.main.global_luna_family_start_cleaning_fragment.*
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import kotlinx.coroutines.delay
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Expects every view named in the layout below to exist. It reads the ones the layout may lack
 * (battery view, LED temperature view) through safe calls.
 */
class GlobalLunaFamilyCleaningFragment:BaseFragment() {

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 211

        /**
         * Passed to requestPermissions in cameraPermissionDialogButtonClick and matched again in
         * onPermissionsResult, so both places must keep using this constant.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 211
    
    }

    /**
     * Null until the first openCamera. openCamera stops any earlier instance before replacing it,
     * and closeCamera stops the camera but keeps the reference.
     */
    private var camera: Fotoapparat? = null
    /**
     * Assigned before the device check in onViewCreated, so it is set even when that method
     * returns early. onDestroyView depends on this because it always calls unregisterMonitor.
     */
    private lateinit var mViewModelGlobal: GlobalLunaFamilyStartCleaningViewModel
    /**
     * Filled in onViewCreated before the resumed block runs initUI, which hands these images to
     * the circular view as phase images.
     */
    private lateinit var deviceCleansingImages: List<Int>
    /**
     * Supplies the toolbar title key and functionName. The device itself is not taken from here
     * but read from the raw arguments bundle under the key "device".
     */
    private val args: GlobalLunaFamilyCleaningFragmentArgs by navArgs()
    /**
     * Assigned only when the "device" argument is a Device. All code after the early return in
     * onViewCreated reads it without a check.
     */
    private lateinit var device: Device
    /**
     * Parsed only for LunaMini4 and Luna4plus devices and stays null for all other devices. Either
     * way it is handed to initDevice.
     */
    private var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Read once from the navigation args. When it is non-null, every start and stop of the
     * treatment is logged under this name together with the mirror state.
     */
    val functionName: String? by lazy { args.functionName }
    private var deviceColor = 0
    /**
     * Timer for gentle and deep modes, created by gentleDeepModeCountTime. On finish it triggers
     * iv_regular_start to end the mode.
     */
    private var gentleDeepModeTimer: CountDownTimer? = null
    /**
     * Timer for glow-boost mode, created by glowBoostCountTime. On finish it triggers
     * iv_glow_boost_start.
     */
    private var glowBoostTimer: CountDownTimer? = null
    /**
     * Timer for the regular four-area session, started in onStartClicked. stopTimer cancels it and
     * clears it to null.
     */
    private var timer: CountDownTimer? = null
    /**
     * Starts as a popup with a no-op handler. showMessage and showDisconnectedMessage replace it
     * with a new instance each time, both under the tag "PopUpFragment".
     */
    private var popUpFragment = PopUpFragment.newInstance { _, _ -> }
    /**
     * The same single-permission list serves the view model check and the runtime request, so
     * adding a permission here affects both.
     */
    private val permissions = listOf("android.permission.CAMERA")
    /**
     * Set 250 ms after a permission request, to whether the screen was still resumed. It is read
     * 500 ms after a permanent denial to decide whether to open the app settings.
     */
    private var isGoSetPager = false
    /**
     * Decides whether onStopClicked sends stopLuna3CleansingTreatment(false). The regular-start
     * and glow-boost-start handlers set it to false when they have just sent their own mode stop
     * command, so the device is not told to stop twice. onStartClicked sets it back to true.
     */
    private var needStopMotor = true

    /**
     * Tells BaseFragment which layout to inflate for this screen.
     */
    override fun initLayoutResId(): Int {
        return R.layout.global_luna_family_start_cleaning_fragment
    }

    /**
     * The order matters. The view model comes first, then the device and massage bean, and only
     * after that the resumed UI setup that reads all of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on the back handling in BaseFragment that leads to onBackPressed below, which
        // closes the camera before popping.
        handleBackPressedEnable = true
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalLunaFamilyStartCleaningViewModel::class.java)

        // A missing value, or one of another type, gives null here through the safe cast as?.
        val device = arguments?.getSerializable("device") as? Device
        if (device != null) {
            this.device = device
        } else {
            // On a missing device the screen only shows an error popup. No UI, listeners or
            // observers are set up, and device stays uninitialized.
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        // Must come after device is assigned, because the method checks the device type.
        initLuna4MassageBean()
        mViewModelGlobal.initDevice(this.device, luna4MassageBean)
        deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(this.device)
        // UI setup, listeners and observers wait until the fragment is resumed, and the block
        // pauses while it is not. The LiveData observers registered here still receive each
        // event's latest value when they become active.
        lifecycleScope.launchWhenResumed {
            initUI()
            setListeners()
            setObservers()
            // Remember that the cleansing page has been opened for this device
            CommonPreferencesUtil.saveValue(
                DeviceButtonsAdapter.PAGE_LUNA_START_CLEANSING_NO_FIRST + this@GlobalLunaFamilyCleaningFragment.device.mac,
                true
            )
        }

    }

    /**
     * Only LunaMini4 and Luna4plus devices carry "actionData". A missing value is replaced by an
     * empty string before GsonUtil parses it into the nullable field.
     */
    private fun initLuna4MassageBean() {
        if (device.isLunaMini4() || device.isLuna4plus()) {
            val actionData = arguments?.getString("actionData") ?: ""
            luna4MassageBean = GsonUtil.jsonToBean(actionData, Luna4MassageBean::class.java)
        }
    }

    /**
     * Chooses which controls are visible from the device type. Every branch ends by showing the
     * full-screen loading, which stays until render gets valid treatment data or a save completes.
     */
    private fun initUI() {
        deviceColor = getProductColor(requireContext(), device.osProductId)
        // The stereo view starts on screen 1. luna4StopAnim compares against this same screen
        // number to decide whether it must move.
        stereo_view.setStartScreen(1)
        circular_cleansing_view.setPhaseImages(
            device,
            LunaFamilySettingsData.getCleansingPlaceholderImage(device),
            deviceCleansingImages
        )
        // The circular view is shown 300 ms later. The safe call lets the delayed action do
        // nothing if the reference is null by then.
        circular_cleansing_view.postDelayed({
            circular_cleansing_view?.setVisible(true)
        }, 300)
        // Only Luna3Plus shows the heat control. setShowMode(false) is passed to it, while all
        // other devices hide it.
        if (device.deviceType == DeviceType.Luna3Plus) {
            common_temperature_view.setShowMode(false)
            common_temperature_view.visibility = View.VISIBLE
        } else {
            common_temperature_view.visibility = View.GONE

        }

        // Luna4 and Luna4Men get the tip and the gentle/deep row with mode title 1. LunaMini4 gets
        // the glow-boost row. Luna4plus gets the gentle/deep row plus the LED temperature view in
        // "MODE_SHOW".
        if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men) {
            tv_tip.setVisible(true)
            ll_gentle_deep_start_layout.setVisible(true)
            setModeTitle(1)
            showFullScreenLoading()
        } else if (device.deviceType == DeviceType.LunaMini4) {
            ll_glow_boost.setVisible(true)
            showFullScreenLoading()
        } else {
            if (device.isLuna4plus()) {
                tv_tip.setVisible(true)
                ll_gentle_deep_start_layout.setVisible(true)
                setModeTitle(1)
                ll_led_temperature_view.setVisible(true)
                led_temperature_view.setMode("MODE_SHOW")
            }
            showFullScreenLoading()
        }
    }

    /**
     * The values this file passes are 1 for regular, 2 for gentle, 3 for deep and -100 for glow
     * boost.
     */
    private fun setModeTitle(type: Int) {
        circular_cleansing_view.setModeTitle(type)
    }

    /**
     * All listeners look up their views through requireView(), so they assume the view still
     * exists when a click or callOnClick arrives.
     */
    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        // The back arrow stops the camera and restores the routine views before leaving, the same
        // as onBackPressed.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                closeCamera()
                navigateBack()
            }
        // The action depends on the button's current text, which hideRoutines and showRoutines
        // switch. The start label asks the view model for a permission check, whose result arrives
        // on checkPermissionsEvent. Any other text closes the camera.
        requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModelGlobal.checkPermissions(permissions)
            } else {
                closeCamera()
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).setSafeOnClickListener {
            // Toggles the treatment when the device is ready, otherwise reports the disconnection
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                // Example: on the first tap startTreatMentEvent is null, so it becomes true and
                // the observer calls onStartClicked. The next tap flips it to false and the
                // observer calls onStopClicked.
                val result: Else = if (readyOrGettingReady) {
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
        }

        // Gentle mode. A second tap while it is already selected does nothing.
        requireView().findViewById<ImageView>(R.id.iv_gentle_start).setSafeOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                return@setSafeOnClickListener
            }

            // Deep and regular stay disabled while the transition animation runs and are
            // re-enabled only in its completion callback, so the mode cannot change mid-animation.
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false
            stopGentleDeepModeTimer()
            setModeTitle(2)
            // When coming from deep mode, the view animates from the deep values to the gentle
            // values. The device command then passes false as its third argument, where a fresh
            // start passes true. Missing view-state values fall back to 0.
            if (requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).switchGentleDeepMode(
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    // The countdown and the device command start only after the animation
                    // completes. Mode 2 and the gentle intensity go to the device.
                    gentleDeepModeCountTime(true)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                            ?: 0, 2, false, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            } else {
                // Starting gentle mode fresh uses the men's face image for Luna4Men and the
                // default image otherwise.
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGentleDeepAnim(
                    if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else {
                        R.drawable.img_cleansing_all_face
                    },
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(true)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                            ?: 0, 2, true, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            }
            // The selection flags change as soon as the animation starts, before its callback
            // runs. The countdown ticks and the regular-start handler read these flags.
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = true
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
        }

        // This handler also runs through callOnClick when the gentle/deep countdown ends, so it
        // must work with no user tap.
        requireView().findViewById<ImageView>(R.id.iv_regular_start).setSafeOnClickListener {
            // When gentle or deep mode is active, the stop command (0, -1, false, false) is sent
            // here. needStopMotor is then false, so onStopClicked does not also send its own stop.
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected
                || requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected
            ) {
                needStopMotor = false
                mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(0, -1, false, false)
            } else {
                needStopMotor = true
            }
            // Clears all three selections and resets the title and animation before flipping
            // startTreatMentEvent the same way as cleansing_button.
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isSelected = false
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
            setModeTitle(1)
            stopGentleDeepModeTimer()
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                .stopGentleDeepAnim()
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
        }

        // Deep mode mirrors gentle mode. It uses mode 3, title 3 and the deep treatment values,
        // and disables gentle and regular during the transition.
        requireView().findViewById<ImageView>(R.id.iv_deep_start).setSafeOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                return@setSafeOnClickListener
            }
            stopGentleDeepModeTimer()
            setModeTitle(3)
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false
            // When coming from gentle mode, the view animates from the gentle values to the deep
            // values, and the third command argument is false.
            if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).switchGentleDeepMode(
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(false)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                            ?: 0, 3, false, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            } else {
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGentleDeepAnim(
                    if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else {
                        R.drawable.img_cleansing_all_face
                    },
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                        ?: 0,
                    mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration?.toInt()
                        ?: 0
                ) {
                    gentleDeepModeCountTime(false)
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity
                            ?: 0, 3, true, true
                    )
                    requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                    requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                }
            }
            requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = true
            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
        }

        // Ends glow-boost mode, whether tapped or triggered by glowBoostTimer finishing. If the
        // mode is active, it sends the glow-boost stop and sets needStopMotor to false before
        // flipping startTreatMentEvent.
        requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).setSafeOnClickListener {
            stopGentleDeepModeTimer()
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected) {
                needStopMotor = false
                mViewModelGlobal.startOrStopLunaMini4GlowBoostCleansingTreatment(false)
            } else {
                needStopMotor = true
            }
            mViewModelGlobal.apply {
                val readyOrGettingReady = isReadyOrGettingReady()
                val result: Else = if (readyOrGettingReady) {
                    startTreatMentEvent.value?.let { value ->
                        startTreatMentEvent.value = !value
                    } ?: run {
                        startTreatMentEvent.value = true
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
                }
            }
            // The selection and the animation are cleared after the toggle, so a later tap on
            // cl_glow_boost can start the mode again.
            requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected = false
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                .stopGlowBoostAnim()
        }
        // Starts glow-boost mode. Repeated taps while selected are ignored, and the start button
        // stays disabled until the animation finishes.
        requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).setSafeOnClickListener {
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected) {
                return@setSafeOnClickListener
            }
            stopGentleDeepModeTimer()
            requireView().findViewById<ConstraintLayout>(R.id.cl_glow_boost).isSelected = true
            setModeTitle(-100)
            requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).isEnabled = false
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).startGlowBoostAnim(
                if (device.isLuna4Men()) {
                    R.drawable.img_cleansing_all_face_men
                } else {
                    R.drawable.img_cleansing_all_face
                },
                mViewModelGlobal.cleansingViewStateEvent.value?.glowBoostTreatment?.intensity ?: 0,
                mViewModelGlobal.cleansingViewStateEvent.value?.glowBoostTreatment?.patternType ?: ""
            ) {
                // After the animation, the countdown and then the device start command begin.
                requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).isEnabled = true
                glowBoostCountTime()
                mViewModelGlobal.startOrStopLunaMini4GlowBoostCleansingTreatment(true)
            }
        }
    }

    /**
     * Cancels all three timers. Only the regular timer is also set to null, through stopTimer,
     * while the other two keep their cancelled instances until replaced.
     */
    private fun stopGentleDeepModeTimer() {
        stopTimer()
        glowBoostTimer?.cancel()
        gentleDeepModeTimer?.cancel()
    }

     /**
      * Counts down autoOfTime seconds for glow boost. Example: autoOfTime 60 gives 60000 ms with
      * ticks every 1000 ms. A tick at 59990 ms shows 59, because the integer division drops the
      * remainder. A missing value gives 0 ms, so CountDownTimer goes straight to onFinish.
      */
     private fun glowBoostCountTime() {
        val value: Int = mViewModelGlobal.cleansingViewStateEvent.value?.autoOfTime ?: 0
        val endSecond: Long = value * 1000L
        glowBoostTimer = object : CountDownTimer(endSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining are used for the label and for the view's count.
                val second: Int = (millisUntilFinished.toInt()) / 1000
                requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                    getContext()?.getString(R.string.luna_mini4_glow_boost_mode) +
                            getContext()?.getString(R.string.luna_cleansing_count_time, second.toString(),getContext()?.getString(R.string.seconds_unit_final))
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setTotalTime(value)
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setCountTime(second)
            }

            override fun onFinish() {
                // Triggers the glow-boost start handler, which stops the mode on the device and
                // toggles startTreatMentEvent.
                requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).callOnClick()
            }
        }.start()


    }

    /**
     * Uses segment1Duration, in seconds, of the gentle or deep treatment as the length. Example: a
     * duration of 30 gives a 30000 ms timer, and a tick at 12400 ms shows 12 seconds. A missing
     * treatment gives 0 and finishes at once.
     */
    private fun gentleDeepModeCountTime(isGentleMode: Boolean) {
        val value: Long = if (isGentleMode) {
            mViewModelGlobal.cleansingViewStateEvent.value?.gentleCleansingTreatment?.segment1Duration
                ?: 0L
        } else {
            mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Duration
                ?: 0L
        }
        val endSecond: Long = (value * 1000)
        gentleDeepModeTimer = object : CountDownTimer(endSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second: Int = (millisUntilFinished.toInt()) / 1000
                // The label follows the current gentle selection on every tick. Deep is assumed
                // whenever gentle is not selected.
                val mode: CharSequence =
                    if ((requireView().findViewById<ImageView>(R.id.iv_gentle_start)).isSelected) {
                        getContext()?.getString(R.string.cleansing_gentle_mode) +
                                getContext()?.getString(
                                    R.string.luna_cleansing_count_time,
                                    second.toString(),getContext()?.getString(R.string.seconds_unit_final)
                                )
                    } else {
                        getContext()?.getString(R.string.cleansing_deep_mode) +
                                getContext()?.getString(
                                    R.string.luna_cleansing_count_time,
                                    second.toString(),getContext()?.getString(R.string.seconds_unit_final)
                                )
                    }
                requireView().findViewById<TextView>(R.id.cleansing_phase).text = mode
                // The remaining seconds feed both the gentle/deep duration display and the count.
                // The total stays the full mode length.
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setGentleDeepDuration(second)
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setTotalTime(value.toInt())
                view?.findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    ?.setCountTime(second)
            }

            override fun onFinish() {
                // Triggers the regular-start handler. Because gentle or deep is still selected at
                // that moment, the handler sends the mode stop command.
                requireView().findViewById<ImageView>(R.id.iv_regular_start).callOnClick()
            }
        }.start()
    }

    /**
     * Runs when startTreatMentEvent turns true. needStopMotor is reset first so a later normal
     * stop reaches the device.
     */
    private fun onStartClicked() {
        needStopMotor = true
        mViewModelGlobal.startCleansingTreatment()
        // The phase text is shown only when the mirror is active. Outside the mirror it stays
        // hidden by showRoutines.
        if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)) {
            requireView().findViewById<TextView>(R.id.cleansing_phase).visibility =
                View.VISIBLE
        }

        // The view's total duration, in seconds, becomes the timer length in milliseconds.
        val totalDurationInMillis =
            requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getTotalDurationValue() * 1000L
        timer = object : CountDownTimer(totalDurationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished.toInt() / 1000
                // The area durations are read again on every tick, so edits to the view during a
                // session change the phase boundaries.
                val firstAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        2
                    )
                // Second area
                val secondAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        3
                    )
                // Third area
                val thirdAreaDuration =
                    requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(
                        4
                    )
                // Despite its name, this holds the seconds remaining. Phases are chosen by
                // comparing it with the summed durations of the later areas.
                val timeElapsed = seconds.toLong()
                // Countdown display
                when {
                    // Example: area durations 20, 15, 15 and 10 with a 60 s total. At 59 s left,
                    // 59 ≥ 40 gives phase 1 with 19 s. At 30 s left, 30 ≥ 25 gives phase 2 with 5
                    // s. At 12 s left, 12 ≥ 10 gives phase 3 with 2 s. At 9 s left, the else
                    // branch gives phase 4 with 9 s.
                    timeElapsed >= firstAreaDuration + secondAreaDuration + thirdAreaDuration -> {
                        val forehead = 1
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(forehead)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                forehead,
                                ((timeElapsed - firstAreaDuration - secondAreaDuration - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_forehead) + " (" + (timeElapsed - firstAreaDuration - secondAreaDuration - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                    timeElapsed >= secondAreaDuration + thirdAreaDuration -> {
                        val rightCheek = 2
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(rightCheek)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                rightCheek,
                                ((timeElapsed - secondAreaDuration - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_right_cheek) + " (" + (timeElapsed - secondAreaDuration - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                    timeElapsed >= thirdAreaDuration -> {
                        val jawline = 3
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(jawline)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(
                                jawline,
                                ((timeElapsed - thirdAreaDuration)).toInt()
                            )
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_jaw_line) + " (" + (timeElapsed - thirdAreaDuration) + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }

                    else -> {
                        // The last phase shows the overall remaining seconds directly, because no
                        // later area has to be subtracted.
                        val leftCheek = 4
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .selectPhaseCleansing(leftCheek)
                        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                            .updatePhaseTimeText(leftCheek, seconds)
                        requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                            getString(R.string.luna_devices_left_cheek) + " (" + seconds + getString(
                                R.string.seconds_unit_final
                            ) + ") "
                    }
                }
                // While the session runs, the button shows the stop label with the total seconds
                // left.
                requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text =
                    getString(R.string.stop_button) + " (" + seconds + getString(R.string.seconds_unit_final) + ") "
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .setCountTime(seconds)

            }

            // At the end the view returns to phase 1 with default values. startTreatMentEvent is
            // set to false only when it is true, and the observer then runs onStopClicked.
            override fun onFinish() {
                val forehead = 1
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .selectPhaseCleansing(forehead)
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                    .resetAllViewDefaultValue()
                if (mViewModelGlobal.startTreatMentEvent.value == true) {
                    mViewModelGlobal.startTreatMentEvent.value = false
                }
            }
        }.start()
    }

    /**
     * Runs when startTreatMentEvent turns false. The button text is reset to the start label,
     * which hideRoutines later compares against to tell whether a session is running.
     */
    private fun onStopClicked() {
        stopTimer()
        // False only right after a gentle/deep or glow-boost stop command was sent, to avoid
        // sending a second stop.
        if (needStopMotor) {
            mViewModelGlobal.stopLuna3CleansingTreatment(false)
        }
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text =
            getString(R.string.start_device)
        requireView().findViewById<TextView>(R.id.cleansing_phase).visibility =
            View.INVISIBLE
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
            .selectPhaseCleansing(1)
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
            .resetAllViewDefaultValue()
    }

    /**
     * Registered from the resumed block in onViewCreated. Each observer is tied to
     * viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun setObservers() {
        mViewModelGlobal.checkPermissionsEvent.observe(
            viewLifecycleOwner
        ) {

            // True opens the front camera. False shows the explanation dialog that leads to the
            // runtime request.
            if (it) {

                openCamera()
            } else if (!it) {

                showCameraPermissionDialog()
            }
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }

        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            // The !! throws a NullPointerException if the event ever holds null.
            render(it!!)
        }

        // Each render ignores NO_DATA and ERROR. Any valid treatment fills the views, enables the
        // cleansing button and hides the loading.
        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { viewState ->
            render(viewState.cleansingHeatTreatment)
            render(viewState.cleansingTreatment)
            render(viewState.glowBoostTreatment)

            // LED/NIR data is applied only when both values are zero or more. For example, (-1, 0)
            // is skipped.
            if (viewState.ledNirHeatingSet.first >= 0 && viewState.ledNirHeatingSet.second >= 0) {
                setLedNirTemperatureHeatingData(
                    viewState.ledNirHeatingSet,
                    viewState.temperatureData
                )
            }
            // The write runs only after the renders above have filled the views, because saveData
            // reads its values back from them. The flag is then cleared, so later emissions do not
            // write again.
            if (mViewModelGlobal.needInitDeviceData) {
                saveData()
                mViewModelGlobal.needInitDeviceData = false
            }
        }

        // A null battery level leaves the toolbar unchanged.
        mViewModelGlobal.batteryViewState.observe(viewLifecycleOwner) { viewState ->

            viewState.batteryLevel?.let {
                render(it)
            }
        }

        // Drives both start and stop. Every button that flips the event ends up here.
        mViewModelGlobal.startTreatMentEvent.observe(viewLifecycleOwner) { isStart ->

            if (isStart) {
                onStartClicked()
                luna4StartAnim()
            } else {
                onStopClicked()
                luna4StopAnim()
            }
            functionName?.let {
                // Mirror mode is detected from the mirror button's label, which hideRoutines sets
                // to the stop text.
                val isMirror =
                    requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)
                mViewModelGlobal.firebaseLog(it, if (isStart) "Start" else "Stop", isMirror)
            }
        }
    }

    /**
     * The LED view, when present, always gets the first value and the temperature. The heat
     * control is updated only for Luna3plus.
     */
    private fun setLedNirTemperatureHeatingData(
        ledNirHeatingSet: Pair<Int, Int>,
        temperature: String
    ) {

        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.led_temperature_view)?.apply {
            setShowLedNirTemperatureData(ledNirHeatingSet.first, temperature)
        }

        device.takeIf { it.isLuna3plus() }?.let {

            // A first value of 0 means heat is off, so the level is 0 and the switch is off.
            // Otherwise a second value of 1, 2 or 3 maps to LOW, MEDIUM or HIGH, and any other
            // value maps to LOW. Example: (1, 3) gives HIGH with the switch on.
            val temperatureLevel = if (ledNirHeatingSet.first == 0) {
                0
            } else {
                if (ledNirHeatingSet.second == 1) {
                    CommonTemperatureView.LEVEL_LOW
                } else if (ledNirHeatingSet.second == 2) {
                    CommonTemperatureView.LEVEL_MEDIUM
                } else if (ledNirHeatingSet.second == 3) {
                    CommonTemperatureView.LEVEL_HIGH
                } else {
                    CommonTemperatureView.LEVEL_LOW
                }
            }
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
                .setHeatValue(temperatureLevel, ledNirHeatingSet.first != 0)
        }
    }

    /**
     * Applies only to Luna4, LunaMini4 and Luna4plus. Moves the stereo view forward only when it
     * is not already on screen 1, the screen set in initUI.
     */
    private fun luna4StopAnim() {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            val stereoView = requireView().findViewById<StereoView>(R.id.stereo_view)
            if (stereoView.getCurrentScreen() != 1) {
                requireView().findViewById<StereoView>(R.id.stereo_view).toNext()
            }
        }
    }

    /**
     * Applies to the same devices. Starting a session moves the stereo view back one screen.
     */
    private fun luna4StartAnim() {
        if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
            requireView().findViewById<StereoView>(R.id.stereo_view).toPre()
        }
    }

    /**
     * Shows the loading and writes the values just rendered to the device, choosing the path by
     * device type. The shared callback does nothing on success. On failure it hides the loading
     * and shows an error. Types not listed leave the loading as this call set it.
     */
    private fun saveData() {

        showFullScreenLoading()

        val saveDataCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
                hideFullScreenLoading()
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        }

        when (device.deviceType) {

            // Luna3, Luna3Men and LunaMini3 send a CleansingTreatment with a null second argument.
            // When the view model signals completion, the loading is hidden one second later, and
            // only while the view is resumed.
            DeviceType.Luna3, DeviceType.Luna3Men -> {

                mViewModelGlobal.saveDataToDevice(
                    getCurrentLuna3CleansingTreatment(),
                    null
                ) {

                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                        delay(1000)
                        hideFullScreenLoading()
                    }
                }
            }

            // Luna3Plus chooses its write format from the firmware type in
            // saveLuna3PlusCleansingData.
            DeviceType.Luna3Plus -> {
                saveLuna3PlusCleansingData(saveDataCallback)
            }

            DeviceType.LunaMini3 -> {

                mViewModelGlobal.saveDataToDevice(
                    getCurrentLuna3CleansingTreatment(),
                    null
                ) {

                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {

                        delay(1000)
                        hideFullScreenLoading()
                    }
                }
            }

            DeviceType.LunaFofo -> {

                saveLunaFofoCleansingData(saveDataCallback)
            }

            DeviceType.LunaSmart2 -> {

                saveLunaSmart2CleansingData(saveDataCallback)
            }

            // Luna4, Luna4Men and Luna4Plus share the same write path.
            DeviceType.Luna4, DeviceType.Luna4Men -> {

                saveLuna4Or4PlusCleansingData(saveDataCallback)
            }

            DeviceType.LunaMini4 -> {

                saveLunaMini4CleansingData(saveDataCallback)
            }

            DeviceType.Luna4Plus -> {

                saveLuna4Or4PlusCleansingData(saveDataCallback)
            }

            else -> {}
        }
    }

    /**
     * Hides the loading one second after the view model reports the write is done. The delay runs
     * in the view's lifecycle scope, so it is dropped if the view goes away.
     */
    private fun saveLunaMini4CleansingData(saveDataCallback: BleWriteCallback) {
        mViewModelGlobal.saveLunaMini4DataToDevice() {

            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                delay(1000)
                hideFullScreenLoading()
            }
        }
    }

    /**
     * Saves to the device the cleansing data through BLE
     */
    private fun saveLuna4Or4PlusCleansingData(callback: BleWriteCallback) {
        mViewModelGlobal.saveLuna4Or4PlusDataToDevice {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
            }
        }
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data through BLE
     */
    private fun saveLuna3PlusSoftVersionType2CleansingData(callback: BleWriteCallback) {
        mViewModelGlobal.saveLuna3PlusSoftVersionType2CleansingData {
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
            }
        }
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data with softVersion Type 01 through BLE
     */
    private fun saveLuna3PlusSoftVersionType01CleansingData(callback: BleWriteCallback) {
        // Reads the current durations, intensities and heat from the views. The heat value is
        // saved locally under a key made from this prefix and the device MAC before the write
        // starts, so it is stored even if the write fails.
        val cleansingHeatTreatment = getCurrentLuna3PlusCleansingHeatTreatment()
        CommonPreferencesUtil.saveValue(
                "luna3plus.temperature.settings.localData"+ device.mac,cleansingHeatTreatment.heat)
        mViewModelGlobal.saveLuna3PlusSoftVersionType01CleansingData(
                cleansingHeatTreatment,
                object : BleWriteCallback() {
                    // BLE results are sent on to the caller only when the fragment is resumed and
                    // still attached with a live activity. The fragment's own lifecycle scope is
                    // used here, not the view's.
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                }
        )
    }

    /**
     * Saves to the device the cleansing 3rd Gen+ data through BLE
     * @param callback is used to pass the state of the BLE operation
     */
    private fun saveLuna3PlusCleansingData(callback: BleWriteCallback) {
        //判断软件版本号
        if (mViewModelGlobal.getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
            saveLuna3PlusSoftVersionType2CleansingData(callback)
        }else{
            //软件版本号为 0.1
            saveLuna3PlusSoftVersionType01CleansingData(callback)
        }

    }

    /**
     * Saves to the device the cleansing Fofo data through BLE
     */
    private fun saveLunaFofoCleansingData(callback: BleWriteCallback) {
        // Sends the FOFO treatment read from the view. Results reach the caller's callback under
        // the same resumed, attached and not-finishing check as the type-01 path.
        mViewModelGlobal.saveFoFoCleansingData(
                getCurrentFOFOCleansingTreatment(),
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                })
    }

    /**
     * Saves to the device the cleansing Smart2 data through BLE
     */
    private fun saveLunaSmart2CleansingData(callback: BleWriteCallback) {
        // Same pattern for Smart2. The treatment is read from the view first, and the results are
        // sent on only when the fragment is resumed and its activity is not finishing.
        val lunaSmart2CleansingTreatment = getCurrentLunaSmart2CleansingTreatment()
        mViewModelGlobal.saveLunaSmart2CleansingData(
                lunaSmart2CleansingTreatment,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int,
                            total: Int,
                            justWrite: ByteArray
                    ) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteSuccess(current, total, justWrite)
                        }
                    }

                    override fun onWriteFailure(exception: BleException) {
                        lifecycleScope.launchWhenResumed {
                            if (isDetached || activity?.isFinishing == true) return@launchWhenResumed
                            callback.onWriteFailure(exception)
                        }
                    }
                })
    }

    /**
     * Used to gather the data from the Circular Cleansing View and create a Luna3 Cleansing Treatment
     * @return the current Luna3 Cleansing
     */
    private fun getCurrentLuna3CleansingTreatment(): CleansingTreatment {
        // Collects the four durations and then the four intensities, which is the argument order
        // of the CleansingTreatment constructor. setCleansingData instead passes
        // intensity/duration pairs to setAreaValues, so the two orders must not be mixed up.
        val AreaOneDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val AreaTwoDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val AreaThreeDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val AreaFourDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)
        val AreaOneIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val AreaTwoIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val AreaThreeIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val AreaFourIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)
        return CleansingTreatment(AreaOneDuration, AreaTwoDuration, AreaThreeDuration, AreaFourDuration, AreaOneIntensity, AreaTwoIntensity, AreaThreeIntensity, AreaFourIntensity)
    }

    /**
     * Used to gather the data from the Circular Cleansing View and the Temperature View and
     * create a Luna3 Plus Cleansing Heat Treatment
     * @return the current Luna3 Plus Cleansing Heat Treatment
     */
    private fun getCurrentLuna3PlusCleansingHeatTreatment(): CleansingHeatTreatment {
        val AreaOneDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val AreaTwoDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val AreaThreeDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val AreaFourDuration = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)
        val isHeatOn = requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState()
        // The heat level is sent only when the switch is on. Example: with the switch off and
        // heatValue 2, the treatment carries isHeatOn false and heat 0.
        val heat = if (requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).getHeatSwitchState())
            requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).heatValue
        else
            0
        val AreaOneIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val AreaTwoIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val AreaThreeIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val AreaFourIntensity = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)
        // The switch state sits between the durations and the intensities in this constructor.
        return CleansingHeatTreatment(AreaOneDuration, AreaTwoDuration, AreaThreeDuration, AreaFourDuration, isHeatOn,heat, AreaOneIntensity, AreaTwoIntensity, AreaThreeIntensity, AreaFourIntensity)
    }

    /**
     * Reads the view in the same order as the Luna3 builder and builds the same kind of treatment.
     */
    private fun getCurrentFOFOCleansingTreatment(): CleansingTreatment {
        val durationArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val durationArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val durationArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val durationArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)

        val intensityArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val intensityArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val intensityArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val intensityArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)

        return CleansingTreatment(durationArea1, durationArea2, durationArea3, durationArea4, intensityArea1, intensityArea2, intensityArea3, intensityArea4)
    }

    /**
     * Identical reading order again. Smart2 gets its own builder, so its treatment can be changed
     * without affecting the other devices.
     */
    private fun getCurrentLunaSmart2CleansingTreatment(): CleansingTreatment {
        val durationArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(1)
        val durationArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(2)
        val durationArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(3)
        val durationArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaDuration(4)

        val intensityArea1 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(1)
        val intensityArea2 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(2)
        val intensityArea3 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(3)
        val intensityArea4 = requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getAreaIntensity(4)

        return CleansingTreatment(durationArea1, durationArea2, durationArea3, durationArea4, intensityArea1, intensityArea2, intensityArea3, intensityArea4)
    }

    /**
     * NO_DATA and ERROR leave the screen untouched. This means the cleansing button stays in
     * whatever state it was in and the loading keeps showing until valid data arrives.
     */
    private fun render(state: GlowBoostTreatment) {
        if (state == GlowBoostTreatment.NO_DATA || state == GlowBoostTreatment.ERROR)
            return
        setGlowBoostData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    /**
     * Heat states fill both the area values and the heat control before the button is enabled.
     */
    private fun render(state: CleansingHeatTreatment) {
        if (state == CleansingHeatTreatment.NO_DATA || state == CleansingHeatTreatment.ERROR)
            return
        setCleansingData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    private fun render(state: CleansingTreatment) {
        if (state == CleansingTreatment.NO_DATA || state == CleansingTreatment.ERROR)
            return
        setCleansingData(state)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    /**
     * Unknown shows the not-available state. Any other level is cast to BatteryLevel.Value, so a
     * different subtype would throw a ClassCastException.
     */
    private fun render(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((batteryLevel as BatteryLevel.Value).batteryLevel)
            // Also stores the level in a static field on GlobalAllDevicesFragment, which other
            // screens can read.
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * On disconnection, a running session is stopped through startTreatMentEvent, which runs
     * onStopClicked. The non-cancelable popup then leads back when OK is pressed.
     */
    private fun render(state: ConnectionViewState) {
        if (state.connectionState is ConnectionState.Disconnected) {
            if (mViewModelGlobal.startTreatMentEvent.value == true) {
                mViewModelGlobal.startTreatMentEvent.value = false

            }
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )

        }
    }

    /**
     * Replaces any earlier camera with a new front-lens preview drawn into cameraView.
     * hideRoutines is inside the try block, so the screen switches to mirror layout only if
     * building and starting the camera did not throw. Exceptions are swallowed.
     */
    private fun openCamera() {

        try {
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(requireView().findViewById<CameraView>(R.id.cameraView))           // view which will draw the camera preview
                .lensPosition(front())
                .build()
            camera?.start()
            hideRoutines()
        } catch (e: Exception) {

        }

    }

    /**
     * Called from back navigation, the mirror button and onDestroyView. It always restores the
     * routine layout, even when no camera was ever opened.
     */
    private fun closeCamera() {
        camera?.stop()
        showRoutines()
    }

    /**
     * The phase text appears over the preview only while a session runs. A running session is
     * detected by the cleansing button's text differing from the start label.
     */
    private fun hideRoutines() {
        requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
        if ((requireView().findViewById<AppCompatButton>(R.id.cleansing_button).text) != (getString(R.string.start_device))) {
            requireView().findViewById<TextView>(R.id.cleansing_phase).visibility = View.VISIBLE
        }
        requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.INVISIBLE
        // The stop label set here is what the mirror click handler, onStartClicked and the
        // start/stop logging compare against.
        requireView().findViewById<TextView>(R.id.mirror_button).text =
            getString(R.string.luna_devices_stop_mirror)
        requireView().findViewById<TextView>(R.id.mirror_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Over the preview, the cleansing button turns white with slate text. showRoutines
        // reverses both colours.
        ViewCompat.setBackgroundTintList(
            requireView().findViewById<AppCompatButton>(R.id.cleansing_button),
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        )
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
    }

    /**
     * Restores the routine layout and hides the phase text even during a session. hideRoutines
     * shows it again if the mirror is reopened.
     */
    private fun showRoutines() {
        requireView().findViewById<CameraView>(R.id.cameraView).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.cleansing_phase).visibility = View.INVISIBLE
        requireView().findViewById<ScrollView>(R.id.mainScroll).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.view_shadow_line).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mirror_button)
            .text = getString(R.string.luna_devices_start_mirror)
        requireView().findViewById<TextView>(R.id.mirror_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.slate))
        ViewCompat.setBackgroundTintList(
            requireView().findViewById<AppCompatButton>(R.id.cleansing_button),
            ContextCompat.getColorStateList(requireContext(), R.color.slate)
        )
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Pairs each segment's intensity with its duration for the circular view, then sets the heat
     * control from the stored heat and switch state.
     */
    private fun setCleansingData(cleansingHeatTreatment: CleansingHeatTreatment) {
        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
            cleansingHeatTreatment.segment1Intensity, cleansingHeatTreatment.segment1Duration,
            cleansingHeatTreatment.segment2Intensity, cleansingHeatTreatment.segment2Duration,
            cleansingHeatTreatment.segment3Intensity, cleansingHeatTreatment.segment3Duration,
            cleansingHeatTreatment.segment4Intensity, cleansingHeatTreatment.segment4Duration,
        )

        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view)
            .setHeatValue(cleansingHeatTreatment.heat, cleansingHeatTreatment.heatSwitchState)
    }

    /**
     * Converts Celsius to Fahrenheit and rounds. Example: 25 gives 25 × 9 / 5 + 32 = 77, and 37
     * gives 98.6, which rounds to 99.
     */
    fun getFahrenheitProgress(progress: Int): Int {
        return (progress * 9.0f / 5.0f + 32).roundToInt()
    }

    /**
     * Same area mapping as the heat version. Only the circular view is updated here.
     */
    private fun setCleansingData(cleansingTreatment: CleansingTreatment) {

        requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
            cleansingTreatment.segment1Intensity, cleansingTreatment.segment1Duration,
            cleansingTreatment.segment2Intensity, cleansingTreatment.segment2Duration,
            cleansingTreatment.segment3Intensity, cleansingTreatment.segment3Duration,
            cleansingTreatment.segment4Intensity, cleansingTreatment.segment4Duration,
        )

    }

    private fun setGlowBoostData(glowBoostTreatment: GlowBoostTreatment) {

    }

    /**
     * A new popup is built on each call and kept in popUpFragment. Its OK button only dismisses
     * it.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Cancelability is turned off after show, so the user can leave only through the OK button,
     * which also navigates back.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        popUpFragment.isCancelable = false
    }

    /**
     * Only the "ok" tag dismisses the popup. Any other tag leaves the dialog open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok")
            dialog.dismissAllowingStateLoss()
    }

    /**
     * Closes the popup with state loss allowed, then leaves the screen, because it cannot work
     * without a connection.
     */
    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
            navigateBack()
        }
    }

    /**
     * Pops this destination from the navigation back stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The camera is stopped before navigation, the same as with the toolbar back arrow.
     */
    override fun onBackPressed() {
        closeCamera()
        navigateBack()
    }

    override fun onDestroyView() {
        // device is lateinit and stays unset when no device was passed, so it is checked first.
        if (::device.isInitialized && device.isLunaSmart2())
            mViewModelGlobal.lunaSmart2closeRemoteControl()
        // Runs even when no device was passed, because the view model is assigned before the
        // device check in onViewCreated.
        mViewModelGlobal.unregisterMonitor()
        if (::device.isInitialized) mViewModelGlobal.stopLuna3CleansingTreatment(true)
        // The view still exists at this point, so closeCamera can restore the routine views before
        // super.onDestroyView. The timers are cancelled so their ticks stop reading views after
        // the view is gone.
        hideFullScreenLoading()
        closeCamera()
        stopGentleDeepModeTimer()
        super.onDestroyView()
    }

    /**
     * Only the regular session timer is cleared to null. The gentle/deep and glow-boost timers are
     * just cancelled by stopGentleDeepModeTimer.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Explains the camera use with an HTML-formatted message and one OK button. It cannot be
     * cancelled, so the OK handler always runs.
     */
    private fun showCameraPermissionDialog() {
        val fragment = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        fragment.setTitle(getString(R.string.permission_enable_camera_title))
        fragment.setMessage(getString(R.string.permission_camera_cleansing).formatContent())
        fragment.setLine(true)
        fragment.addButton1("ok", getString(R.string.popup_ok))
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Turns the string resource's HTML markup into styled text through htmlFromSafe.
     */
    private fun String.formatContent(): CharSequence = htmlFromSafe(this)

    /**
     * Exposes the flag set after a permission request so other code can read it.
     */
    fun isGoSetPager(): Boolean {
        return isGoSetPager
    }

    /**
     * Lets other code set the flag that decides whether a permanent denial opens the app settings.
     */
    fun setGoSetPager(isGoSetPager: Boolean) {
        this.isGoSetPager = isGoSetPager
    }

    /**
     * The dialog is dismissed for every tag. Only "ok" starts the runtime camera request.
     */
    internal fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST_CODE)
            // If the screen is still resumed shortly after the request, no system dialog was shown
            lifecycleScope.launch {
                // Example: if the system permission dialog appears, this fragment is paused by 250
                // ms, so the flag is false. If no dialog appears, the fragment is still resumed
                // and the flag is true.
                delay(250)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Only the camera request code is handled. A grant opens the camera at once, and a temporary
     * denial changes nothing.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                when (permissionsResult.getPermissionsResultStatus()) {
                    is PermissionsResultStatus.Granted -> {
                        openCamera()
                    }
                    is PermissionsResultStatus.DeniedTemporarily -> {

                    }
                    is PermissionsResultStatus.DeniedPermanently -> {
                        // Waits until resumed plus 500 ms, then opens the app settings only when
                        // the request ran without a system dialog, as recorded in isGoSetPager.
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
     * Opens this app's details page in the system settings as a new task. Any exception from
     * building or starting the intent, such as no activity to handle it, is swallowed.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
