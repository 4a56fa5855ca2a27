/*
 * Drives a Bluetooth facial-cleansing session screen: it loads the device from the fragment
 * arguments, hands it to the view model, and reacts to the view model's LiveData events by drawing
 * treatment data, battery, connection and LED/heat state. The cleansing button and the
 * regular-mode button only flip startTreatMentEvent; its observer then runs the start or stop
 * path, so every start and stop goes through that one event. Gentle and deep modes run their own
 * animation and countdown, then send a mode command; when that countdown ends, it fires the
 * regular-mode click to leave the mode. A front-camera mirror can cover the routine UI, and the
 * mirror button's text serves as the flag that other methods read to tell whether mirror mode is
 * on. Timers, camera and treatment are all stopped in onDestroyView while the view still exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.startcleaning

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.Luna4PlusLedTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.StereoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CircularCleansingView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.CommonTemperatureView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.settings.Luna3PlusTempDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getProductColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.CameraView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Screen for one session with one device; it holds three CountDownTimers that drive the on-screen
 * countdowns, and each one calls requireView, so they must be cancelled before the view goes away.
 */
class GlobalTelinkLuna3PlusCleaningFragment : BaseFragment() {
    /**
     * Set from the "device" argument in onViewCreated; if that is missing or of the wrong type,
     * onViewCreated returns early and this stays uninitialised.
     */
    private lateinit var device: Device
    private lateinit var mViewModelGlobal: GlobalTelinkLuna3PlusStartCleaningViewModel
    /**
     * Phase images for this device, filled before initUI passes them to the circular view.
     */
    private var deviceCleansingImages = listOf<Int>()
    /**
     * Set in initUI from the device's product id; it is not read again in this class.
     */
    private var deviceColor: Int = 0
    private val args: GlobalTelinkLuna3PlusCleaningFragmentArgs by navArgs()
    val functionName: String? by lazy { args.functionName }
    /**
     * Current mirror camera; each openCamera call replaces it, and closeCamera stops it but keeps
     * the reference.
     */
    private var camera: Fotoapparat? = null
    /**
     * True only when onPause stopped the camera during mirror mode, so onResume knows to restart
     * it; closeCamera clears it so a closed mirror stays closed.
     */
    private var cameraStoppedOnPause = false
    /**
     * Replaced on each showMessage or showDisconnectedMessage call, so it always refers to the
     * last popup shown.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * The only runtime permission this screen requests, used by both the view model check and the
     * system request.
     */
    private val permissions: List<String> = listOf("android.permission.CAMERA")
    /**
     * Written 250 ms after a permission request and read when the request is permanently denied,
     * to decide whether to open app settings.
     */
    var isGoSetPager = false
    /**
     * Parsed from stored settings JSON in initLuna4MassageBean and passed to the view model in
     * initDevice.
     */
    private var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Main four-phase cleansing countdown, created in onStartClicked and cleared by stopTimer.
     */
    private var timer: CountDownTimer? = null
    private var glowBoostTimer: CountDownTimer? = null
    private var gentleDeepModeTimer: CountDownTimer? = null
    /**
     * Read by onStopClicked: when false, stopping the session sends no stop command to the device.
     * onStartClicked sets it back to true, and the regular-mode handler sets it to false while it
     * leaves gentle or deep mode.
     */
    private var needStopMotor = true


    override fun initLayoutResId(): Int {
        return R.layout.global_telink_luna3plus_start_cleaning_fragment
    }

    /**
     * Setup order matters here: the view model must exist before the argument check, the massage
     * bean must be parsed before initDevice, and the phase images must be loaded before initUI
     * hands them to the view.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Lets BaseFragment route the back press to onBackPressed below, so the camera is closed
        // before popping.
        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalTelinkLuna3PlusStartCleaningViewModel::class.java)
        // A missing argument and an argument that is not a Device both show the same error popup
        // and end setup, so no listeners or observers get registered.
        arguments?.getSerializable("device")?.run {
            if (this is Device) {
                device = this
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                return
            }
        } ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            return
        }

        initLuna4MassageBean()
        mViewModelGlobal.initDevice(device, luna4MassageBean)

        deviceCleansingImages = LunaFamilySettingsData.getCleansingImages(device)

        initUI()
        setListeners()
        setObservers()

        // Records that this device's start-cleansing page has been opened, keyed by the page
        // constant plus the device MAC. The elvis branch shows the error popup when saveValue
        // returns null.
        CommonPreferencesUtil.saveValue(
            DeviceButtonsAdapter.PAGE_LUNA_START_CLEANSING_NO_FIRST + device.mac,
            true
        ) ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))

    }

    /**
     * Reads the stored settings value for the Luna 4 Plus settings page, parses it into a
     * Luna4MassageBean, and then replaces its ledLevel with three fixed four-value rows whatever
     * was stored.
     */
    private fun initLuna4MassageBean() {
        val luna4PlusData = Luna3PlusTempDataParseUtils.getLuna4PlusData(
            requireContext(),
            DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS
        )?.value
        luna4MassageBean = GsonUtil.jsonToBean(luna4PlusData, Luna4MassageBean::class.java)
        // Safe call: if parsing gave no bean, the fixed LED levels are not applied and null is
        // passed on to initDevice.
        luna4MassageBean?.ledLevel = listOf(
            listOf(1000, 0, 10, 0),
            listOf(1000, 0, 50, 0),
            listOf(1000, 0, 100, 0)
        )
    }


    /**
     * Puts every widget in its starting state and shows the full-screen loader, which stays up
     * until a render overload gets valid treatment data.
     */
    private fun initUI() {
        deviceColor = requireContext().getProductColor(device.osProductId)
        with(requireView()) {
            // Screen 1 is the resting face. luna4StartAnim moves away from it and luna4StopAnim
            // returns to it.
            findViewById<StereoView>(R.id.stereo_view).setStartScreen(1)
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setPhaseImages(
                device,
                LunaFamilySettingsData.getCleansingPlaceholderImage(device),
                deviceCleansingImages
            )
            // The circular view is made visible 300 ms after its images are set rather than at
            // once.
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).postDelayed({
                findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setVisible(true)
            }, 300)
            findViewById<CommonTemperatureView>(R.id.common_temperature_view).setShowMode(false)
            findViewById<CommonTemperatureView>(R.id.common_temperature_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_tip).setVisible(true)
            findViewById<LinearLayout>(R.id.ll_gentle_deep_start_layout).setVisible(true)
            // Mode titles used in this class: 1 regular, 2 gentle, 3 deep.
            setModeTitle(1)
            findViewById<Luna4PlusLedTemperatureView>(R.id.led_temperature_view).setMode(
                "MODE_SHOW"
            )

        }
        showFullScreenLoading()

    }

    private fun setModeTitle(modeType: Int) {
        with(requireView()) {
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setModeTitle(modeType)
        }
    }

    /**
     * Wires the toolbar, mirror, cleansing and three mode buttons; each mode handler reads its
     * intensities and durations from the latest cleansingViewStateEvent value.
     */
    private fun setListeners() {
        with(requireView()) {
            // The title is looked up from the navigation argument's key, not from functionName.
            findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
            findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
            findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
                closeCamera()
                navigateBack()
            }
            findViewById<TextView>(R.id.mirror_button).setOnClickListener {
                // The button's own text decides the action: the start-mirror text asks the view
                // model to check the camera permission, and the checkPermissionsEvent observer
                // then opens the camera or shows the rationale; any other text closes the camera.
                if (findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                    mViewModelGlobal.checkPermissions(permissions)
                } else {
                    closeCamera()

                }
            }

            findViewById<AppCompatButton>(R.id.cleansing_button).setSafeOnClickListener {

                // When the device is ready or getting ready, this inverts startTreatMentEvent and
                // the observer starts or stops the session; if the event has no value yet, nothing
                // changes. Otherwise the elseLet block shows the disconnected popup, which
                // navigates back on OK.
                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                val result = if (readyOrGettingReady) {
                    mViewModelGlobal.startTreatMentEvent.value?.let { started ->
                        mViewModelGlobal.startTreatMentEvent.value = !started
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
            }

            // Switches to gentle mode. Tapping it while it is already selected does nothing; the
            // other two mode buttons stay disabled until the animation callback enables them
            // again.
            findViewById<ImageView>(R.id.iv_gentle_start).setSafeOnClickListener {
                val toShow = requireView()
                if (toShow.findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                    return@setSafeOnClickListener
                }

                toShow.findViewById<ImageView>(R.id.iv_deep_start).isEnabled = false
                toShow.findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false
                // Cancels the main, glow-boost and previous gentle/deep countdowns so only the new
                // mode's timer runs.
                stopGentleDeepModeTimer()
                setModeTitle(2)

                // Coming from deep mode, the view animates from deep values to gentle values;
                // otherwise it starts a new gentle animation on the full-face image. Values
                // missing from the view state become 0.
                if (toShow.findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                    toShow.findViewById<CircularCleansingView>(R.id.circular_cleansing_view).also {
                        val deepTreatMent = mViewModelGlobal.cleansingViewStateEvent.value
                        val deepIntensity = deepTreatMent?.deepCleansingTreatment?.segment1Intensity ?: 0
                        val deepDuration = deepTreatMent?.deepCleansingTreatment?.segment1Duration?.toInt() ?: 0

                        val gentleTreatMent = mViewModelGlobal.cleansingViewStateEvent.value
                        val gentleIntensity = gentleTreatMent?.gentleCleansingTreatment?.segment1Intensity ?: 0
                        val gentleDuration = gentleTreatMent?.gentleCleansingTreatment?.segment1Duration?.toInt() ?: 0

                        // Once the animation ends, the gentle countdown starts and mode 2 is sent
                        // with the gentle intensity. The third argument is false when switching
                        // from deep and true when starting fresh.
                        it.switchGentleDeepMode(deepIntensity, deepDuration, gentleIntensity, gentleDuration) {
                            gentleDeepModeCountTime(true)

                            val gentleIntensity1 = mViewModelGlobal.cleansingViewStateEvent.value

                            mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                                gentleIntensity1?.gentleCleansingTreatment?.segment1Intensity ?: 0, 2,
                                false, true
                            )

                            requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                        }
                    }
                } else {
                    // Luna 4 Men devices get the men's full-face artwork. All other devices use
                    // the default.
                    val drawable = if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else R.drawable.img_cleansing_all_face

                    toShow.findViewById<CircularCleansingView>(R.id.circular_cleansing_view).also {
                        val gentleTreatMent = mViewModelGlobal.cleansingViewStateEvent.value
                        val gentleIntensity = gentleTreatMent?.gentleCleansingTreatment?.segment1Intensity ?: 0
                        val gentleDuration = gentleTreatMent?.gentleCleansingTreatment?.segment1Duration?.toInt() ?: 0

                        it.startGentleDeepAnim(drawable, gentleIntensity, gentleDuration) {
                            gentleDeepModeCountTime(true)

                            val gentleIntensity1 = mViewModelGlobal.cleansingViewStateEvent.value

                            mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                                gentleIntensity1?.gentleCleansingTreatment?.segment1Intensity ?: 0, 2,
                                true, true
                            )

                            requireView().findViewById<ImageView>(R.id.iv_deep_start).isEnabled = true
                            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                        }
                    }

                }

                // Selection is set straight away, not in the callback, so a second tap during the
                // animation hits the early return above.
                toShow.findViewById<ImageView>(R.id.iv_gentle_start).isSelected = true
                toShow.findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
            }

            // Returns to the regular routine. When gentle or deep was active, it sends mode -1
            // with intensity 0 and clears needStopMotor, so the stop path sends no separate stop
            // command. It then clears all selections, stops the mode animation and timers, and
            // toggles startTreatMentEvent just like the cleansing button.
            findViewById<ImageView>(R.id.iv_regular_start).setSafeOnClickListener {
                if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected ||
                    requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected
                ) {
                    needStopMotor = false // Leave gentle/deep mode on the device instead of stopping the motor
                    mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                        0, -1,
                        false, false
                    )
                } else {
                    needStopMotor = true // No gentle/deep mode active, the motor is stopped on stop
                }

                requireView().findViewById<ImageView>(R.id.iv_regular_start).isSelected = false
                requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
                requireView().findViewById<ImageView>(R.id.iv_deep_start).isSelected = false
                setModeTitle(1)
                stopGentleDeepModeTimer()
                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view).stopGentleDeepAnim()

                val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
                val result = if (readyOrGettingReady) {
                    mViewModelGlobal.startTreatMentEvent.value?.let { started ->
                        mViewModelGlobal.startTreatMentEvent.value = !started
                    }
                    NotDoElse(readyOrGettingReady)
                } else {
                    DoElse(readyOrGettingReady)
                }
                result.elseLet {
                    showDisconnectedMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
            }

            // Deep-mode counterpart of the gentle handler: it uses mode title 3 and command mode
            // 3, counts down the deep duration, and locks the gentle and regular buttons during
            // the animation.
            findViewById<ImageView>(R.id.iv_deep_start).setSafeOnClickListener {
                val toShow = requireView()
                if (toShow.findViewById<ImageView>(R.id.iv_deep_start).isSelected) {
                    return@setSafeOnClickListener
                }


                stopGentleDeepModeTimer()

                setModeTitle(3)
                toShow.findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = false
                toShow.findViewById<ImageView>(R.id.iv_regular_start).isEnabled = false

                // Coming from gentle mode, the gentle values go first and the deep values second.
                // The switch always goes from the current mode's values to the target mode's
                // values.
                if (toShow.findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                    toShow.findViewById<CircularCleansingView>(R.id.circular_cleansing_view).also {
                        val gentleTreatMent = mViewModelGlobal.cleansingViewStateEvent.value

                        val gentleIntensity = gentleTreatMent?.gentleCleansingTreatment?.segment1Intensity ?: 0
                        val gentleDuration = gentleTreatMent?.gentleCleansingTreatment?.segment1Duration?.toInt() ?: 0

                        val deepTreatMent = mViewModelGlobal.cleansingViewStateEvent.value
                        val deepIntensity = deepTreatMent?.deepCleansingTreatment?.segment1Intensity ?: 0
                        val deepDuration = deepTreatMent?.deepCleansingTreatment?.segment1Duration?.toInt() ?: 0


                        it.switchGentleDeepMode(gentleIntensity, gentleDuration, deepIntensity, deepDuration) {
                            gentleDeepModeCountTime(false)

                            val deepIntensity1 = mViewModelGlobal.cleansingViewStateEvent.value
                            mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                                deepIntensity1?.deepCleansingTreatment?.segment1Intensity ?: 0, 3,
                                false, true
                            )
                            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                        }
                    }
                } else {
                    val drawable = if (device.isLuna4Men()) {
                        R.drawable.img_cleansing_all_face_men
                    } else R.drawable.img_cleansing_all_face

                    toShow.findViewById<CircularCleansingView>(R.id.circular_cleansing_view).also {
                        val deepTreatMent = mViewModelGlobal.cleansingViewStateEvent.value
                        val deepIntensity = deepTreatMent?.deepCleansingTreatment?.segment1Intensity ?: 0
                        val deepDuration = deepTreatMent?.deepCleansingTreatment?.segment1Duration?.toInt() ?: 0

                        it.startGentleDeepAnim(drawable, deepIntensity, deepDuration) {
                            gentleDeepModeCountTime(false)

                            val deepIntensity1 = mViewModelGlobal.cleansingViewStateEvent.value?.deepCleansingTreatment?.segment1Intensity ?: 0
                            mViewModelGlobal.startOfStopLuna4GentleDeepCleansingTreatment(
                                deepIntensity1, 3,
                                true, true
                            )
                            requireView().findViewById<ImageView>(R.id.iv_gentle_start).isEnabled = true
                            requireView().findViewById<ImageView>(R.id.iv_regular_start).isEnabled = true
                        }
                    }

                }

                // As with gentle, selection is set at once, so a repeat tap returns early while
                // the animation runs.
                toShow.findViewById<ImageView>(R.id.iv_deep_start).isSelected = true
                toShow.findViewById<ImageView>(R.id.iv_gentle_start).isSelected = false
            }
        }
    }


    /**
     * Cancels all three countdowns. Only the main timer reference is cleared (through stopTimer);
     * the other two keep their cancelled instances.
     */
    private fun stopGentleDeepModeTimer() {
        stopTimer()
        glowBoostTimer?.cancel()
        gentleDeepModeTimer?.cancel()
    }

    /**
     * Counts down autoOfTime seconds once a second, updating the phase label and the circular
     * view. When it finishes, it clicks the glow-boost start view.
     */
    private fun glowBoostCountTime() {
        val treatMent = mViewModelGlobal.cleansingViewStateEvent.value
        val segment1Duration = treatMent?.autoOfTime ?: 0
        // Seconds become milliseconds: an autoOfTime of 30 gives a 30000 ms timer with 1000 ms
        // ticks. A missing value gives 0, so the timer finishes right away.
        glowBoostTimer = object : CountDownTimer(segment1Duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val left = (millisUntilFinished / 1000).toInt()
                requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                    context?.getString(R.string.luna_mini4_glow_boost_mode) +
                        context?.getString(R.string.luna_cleansing_count_time, left.toString(), context?.getString(R.string.seconds_unit_final))

                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)?.also {
                    it.setTotalTime(segment1Duration)
                }

                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)?.setCountTime(left)
            }

            override fun onFinish() {
                requireView().findViewById<ImageView>(R.id.iv_glow_boost_start).callOnClick()

            }
        }.start()
    }

    /**
     * Counts down the gentle or deep segment-1 duration in seconds. When it finishes, it clicks
     * the regular-mode button, so that mode is left through the same handler as a manual tap.
     */
    private fun gentleDeepModeCountTime(isGentleMode: Boolean) {
        val treatMent = mViewModelGlobal.cleansingViewStateEvent.value
        val duration = if (isGentleMode) treatMent?.gentleCleansingTreatment?.segment1Duration ?: 0L
        else treatMent?.deepCleansingTreatment?.segment1Duration ?: 0L

        gentleDeepModeTimer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down: 59999 ms left shows as 59.
                val left = (millisUntilFinished / 1000).toInt()
                // The label reads the gentle button's selection on each tick, not the isGentleMode
                // argument, to choose the gentle or deep string.
                requireView().findViewById<TextView>(R.id.cleansing_phase).text =
                    (if (requireView().findViewById<ImageView>(R.id.iv_gentle_start).isSelected) {
                        context?.getString(R.string.cleansing_gentle_mode)
                    } else context?.getString(R.string.cleansing_deep_mode)) +
                            context?.getString(R.string.luna_cleansing_count_time, left.toString(), context?.getString(R.string.seconds_unit_final))

                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)?.also {
                    it.setGentleDeepDuration(left)
                    it.setTotalTime(duration.toInt())

                }

                requireView().findViewById<CircularCleansingView>(R.id.circular_cleansing_view)?.setCountTime(left)
            }

            override fun onFinish() {
                requireView().findViewById<ImageView>(R.id.iv_regular_start).callOnClick()
            }
        }.start()
    }

    /**
     * Starts the device treatment and a countdown over the view's total duration that walks
     * through four face areas. needStopMotor is reset first so a later stop always sends the stop
     * command.
     */
    private fun onStartClicked() {

        needStopMotor = true
        mViewModelGlobal.startCleansingTreatment()
        with(requireView()) {
            // The phase line only shows over the mirror. hideRoutines shows it later if mirror
            // mode starts during a session.
            if (findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)) {
                findViewById<TextView>(R.id.cleansing_phase).visibility = View.VISIBLE
            }
            // getTotalDurationValue is in seconds. For example, four 20 s areas give 80 s, so an
            // 80000 ms timer.
            val duration = findViewById<CircularCleansingView>(R.id.circular_cleansing_view).getTotalDurationValue() * 1000L
            timer = object : CountDownTimer(duration, 1000) {
                // At the natural end, the view is reset and the event is flipped to false only if
                // it is still true. The observer then runs onStopClicked and the stop animation.
                override fun onFinish() {
                    with(requireView()) {
                        findViewById<CircularCleansingView>(R.id.circular_cleansing_view).selectPhaseCleansing(1)
                        findViewById<CircularCleansingView>(R.id.circular_cleansing_view).resetAllViewDefaultValue()

                        if (mViewModelGlobal.startTreatMentEvent.value == true) {
                            mViewModelGlobal.startTreatMentEvent.value = false
                        }
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    val left = (millisUntilFinished / 1000).toInt()
                    with(requireView()) {
                        // Phase choice counts backwards from the areas still left. With 20 s for
                        // each of areas 1 to 4 (80 s in total): left=70 is at least 60, so area 1
                        // shows 10 s; left=50 is at least 40, so area 2 shows 10 s; left=25 is at
                        // least 20, so area 3 shows 5 s; left=5 is in area 4 and shows 5 s.
                        val durationForehead =
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .getAreaDuration(2)
                        val duration2 =
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .getAreaDuration(3)
                        val duration3 =
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .getAreaDuration(4)

                        if (left >= durationForehead + duration2 + duration3) {
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .selectPhaseCleansing(1)
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .updatePhaseTimeText(
                                    1, (left - durationForehead - duration2 - duration3).toInt()
                                )

                            findViewById<TextView>(R.id.cleansing_phase).text =
                                getString(R.string.luna_devices_forehead) +
                                        " (${left - durationForehead - duration2 - duration3}${getString(R.string.seconds_unit_final)}) "
                        } else if (left >= duration2 + duration3) {
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .selectPhaseCleansing(2)
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .updatePhaseTimeText(
                                    2, (left - duration2 - duration3).toInt()
                                )

                            findViewById<TextView>(R.id.cleansing_phase).text =
                                getString(R.string.luna_devices_right_cheek) +
                                        " (${left - duration2 - duration3}${getString(R.string.seconds_unit_final)}) "
                        } else if (left >= duration3) {
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .selectPhaseCleansing(3)
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .updatePhaseTimeText(
                                    3, (left - duration3).toInt()
                                )

                            findViewById<TextView>(R.id.cleansing_phase).text =
                                getString(R.string.luna_devices_jaw_line) +
                                        " (${left - duration3}${getString(R.string.seconds_unit_final)}) "
                        } else {
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .selectPhaseCleansing(4)
                            findViewById<CircularCleansingView>(R.id.circular_cleansing_view)
                                .updatePhaseTimeText(
                                    4, left
                                )

                            findViewById<TextView>(R.id.cleansing_phase).text =
                                getString(R.string.luna_devices_left_cheek) +
                                        " (${left}${getString(R.string.seconds_unit_final)}) "
                        }

                        // The button shows the whole session's remaining time, while the phase
                        // line shows only the current area's.
                        findViewById<AppCompatButton>(R.id.cleansing_button).text =
                            getString(R.string.stop_button) +
                                    " (${left}${getString(R.string.seconds_unit_final)}) "

                        findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setCountTime(
                            left
                        )
                    }
                }
            }.start()
        }
    }


    /**
     * Cancels the main countdown and resets the button, phase text and circular view. It sends the
     * device stop command only while needStopMotor is true.
     */
    private fun onStopClicked() {
        stopTimer()

        if (needStopMotor) {
            mViewModelGlobal.stopLuna3CleansingTreatment(false)
        }

        with(requireView()) {
            findViewById<AppCompatButton>(R.id.cleansing_button).text = getString(R.string.start_device)
            findViewById<TextView>(R.id.cleansing_phase).visibility = View.INVISIBLE
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).selectPhaseCleansing(1)
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).resetAllViewDefaultValue()
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setObservers() {
        mViewModelGlobal.checkPermissionsEvent.observe(
            viewLifecycleOwner
        )
        {
            if (it == true) {
                openCamera()
            } else {
                showCameraPermissionDialog()
            }
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it)
        }

        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) { viewState ->
            render(viewState!!)
        }


        // Each view-state emission redraws all three treatment types. The LED/NIR panel is updated
        // only when both values of ledNirHeatingSet are non-negative.
        mViewModelGlobal.cleansingViewStateEvent.observe(viewLifecycleOwner) { state ->
            render(state.cleansingHeatTreatment)
            render(state.cleansingTreatment)
            render(state.glowBoostTreatment)

            if (state.ledNirHeatingSet.first >= 0 && state.ledNirHeatingSet.second >= 0) {
                setLedNirTemperatureHeatingData(state.ledNirHeatingSet, state.temperatureData)
            }

            // Writes the settings to the device once on the first emission after the view model
            // asks for it, then clears the flag so later emissions skip the write.
            if (mViewModelGlobal.needInitDeviceData) {
                saveData()
                mViewModelGlobal.needInitDeviceData = false
            }
        }

        mViewModelGlobal.batteryViewState.observe(
            viewLifecycleOwner
        ) { state ->
            state.batteryLevel?.let { render(it) }
        }

        // The single place where a session starts or stops: true runs onStartClicked and the start
        // animation, false runs onStopClicked and the stop animation. Each change is logged with
        // whether the mirror was showing, when functionName is present.
        mViewModelGlobal.startTreatMentEvent.observe(
            viewLifecycleOwner
        ) { start ->
            if (start) {
                onStartClicked()
                luna4StartAnim()
            } else {
                onStopClicked()
                luna4StopAnim()
            }

            functionName?.let {
                val isMirrorMode = requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_stop_mirror)
                mViewModelGlobal.firebaseLog(it, if (start) "Start" else "Stop", isMirrorMode)
            }
        }
    }


    /**
     * The first value of the pair sets both the LED readout and the heat level: 0 or 1 gives LOW,
     * 2 MEDIUM, 3 HIGH and anything else LOW. The heat switch shows off only for 0, so 1 and 0
     * look alike except for the switch.
     */
    private fun setLedNirTemperatureHeatingData(ledNirHeatingSet: Pair<Int, Int>, temperature: String) {
        requireView().findViewById<Luna4PlusLedTemperatureView>(R.id.led_temperature_view)?.also {
            it.setShowLedNirTemperatureData(ledNirHeatingSet.first, temperature)
        }

        val state = if (ledNirHeatingSet.first == 0) {
            CommonTemperatureView.LEVEL_LOW
        } else {
            when (ledNirHeatingSet.first) {
                1 -> CommonTemperatureView.LEVEL_LOW
                2 -> CommonTemperatureView.LEVEL_MEDIUM
                3 -> CommonTemperatureView.LEVEL_HIGH
                else -> CommonTemperatureView.LEVEL_LOW
            }
        }

        val heatSwitchState = if (ledNirHeatingSet.first == 0) {
            false
        } else true

        requireView().findViewById<CommonTemperatureView>(R.id.common_temperature_view).setHeatValue(state, heatSwitchState)

    }

    /**
     * Moves the stereo view one step forward unless it already shows screen 1.
     */
    private fun luna4StopAnim() {
        if (!device.isLuna4() && !device.isLunaMini4() && !device.isLuna4plus()) return // Only for the Luna 4 family
        requireView().findViewById<StereoView>(R.id.stereo_view).run {
            if (this.currentScreen == 1) return
            this.toNext()
        }
    }

    private fun luna4StartAnim() {
        if (!device.isLuna4() && !device.isLunaMini4() && !device.isLuna4plus()) return // Only for the Luna 4 family
        // Moves the stereo view one step back from the resting screen to show the running
        // animation.
        requireView().findViewById<StereoView>(R.id.stereo_view).toPre()
    }

    /**
     * Shows the loader and starts the device write. The loader is hidden when the view model calls
     * back.
     */
    private fun saveData() {
        showFullScreenLoading()
        val saveDataCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            }

            override fun onWriteFailure(exception: BleException?) {
            }
        }
        saveLuna4Or4PlusCleansingData(saveDataCallback)
    }

    private fun saveLuna4Or4PlusCleansingData(callback: BleWriteCallback) {
        mViewModelGlobal.saveLuna4Or4PlusDataToDevice {
            // Hiding waits until the view lifecycle is resumed, so a callback that arrives in the
            // background does not touch the loader until the user returns.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                hideFullScreenLoading()
            }
        }

    }

    /**
     * Each render overload ignores NO_DATA and ERROR. Otherwise it enables the cleansing button
     * and hides the initUI loader, so the button only works after real data arrives.
     */
    private fun render(data: GlowBoostTreatment) {
        if (data == GlowBoostTreatment.NO_DATA ||  data == GlowBoostTreatment.ERROR) return
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    /**
     * The heat variant also sends the heat level and switch to the temperature view through
     * setCleansingData.
     */
    private fun render(data: CleansingHeatTreatment) {
        if (data == CleansingHeatTreatment.NO_DATA ||  data == CleansingHeatTreatment.ERROR) return
        setCleansingData(data)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    private fun render(data: CleansingTreatment) {
        if (data == CleansingTreatment.NO_DATA ||  data == CleansingTreatment.ERROR) return
        setCleansingData(data)
        requireView().findViewById<AppCompatButton>(R.id.cleansing_button).isEnabled = true
        hideFullScreenLoading()
    }

    /**
     * Celsius to Fahrenheit with rounding: 37 gives 37 × 9 / 5 + 32 = 98.6, which becomes 99.
     */
    fun getFahrenheitProgress(progress: Int): Int {
        return (progress * 9f / 5f + 32).roundToInt()
    }

    /**
     * Unknown shows the not-available battery state; otherwise the level is shown and also stored
     * in the all-devices screen's static field for use outside this fragment.
     */
    private fun render(data: BatteryLevel) {
        if (data == BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((data as BatteryLevel.Value).batteryLevel)
            GlobalAllDevicesFragment.BATTERY_LEVEL = (data as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * On disconnect, a running session is flipped to stopped first, so the timer and UI reset
     * through the observer, and then the non-cancelable popup that navigates back is shown.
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
     * Stops any earlier camera before building a new one on the front lens into the CameraView,
     * then switches the screen to mirror layout. If any step throws, the exception is swallowed
     * and hideRoutines is not reached, so the mirror button keeps its start text.
     */
    private fun openCamera() {
        try {
            camera?.stop()
            camera = Fotoapparat.with(requireContext()).into(requireView().findViewById<CameraView>(R.id.cameraView) as CameraRenderer).lensPosition(front()).build()
            camera?.start()

            hideRoutines()
        } catch (e: Exception) {

        }
    }

    /**
     * Clearing the pause flag first stops onResume from restarting a camera the user closed.
     */
    private fun closeCamera() {
        cameraStoppedOnPause = false
        camera?.stop()
        showRoutines()
    }

    /**
     * Mirror layout: it shows the camera, hides the scrolling routine, recolours the buttons and
     * sets the mirror button's stop text, which other methods read as the mirror-on flag.
     */
    private fun hideRoutines() {
        with(requireView()) {
            findViewById<CameraView>(R.id.cameraView).visibility = View.VISIBLE
            // The phase line is shown only when a session is running, which is detected by the
            // cleansing button no longer showing the start text.
            if (findViewById<AppCompatButton>(R.id.cleansing_button).text != getString(R.string.start_device)) {
                findViewById<TextView>(R.id.cleansing_phase).visibility = View.VISIBLE
            }
            findViewById<ScrollView>(R.id.mainScroll).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_shadow_line).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_stop_mirror)
            findViewById<TextView>(R.id.mirror_button).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            ViewCompat.setBackgroundTintList(
                findViewById<AppCompatButton>(R.id.cleansing_button), ContextCompat.getColorStateList(requireContext(), R.color.white)
            )
            findViewById<AppCompatButton>(R.id.cleansing_button).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.slate
                )
            )
        }
    }

    /**
     * Reverses hideRoutines and always hides the phase line. It resets the mirror button's text to
     * the start-mirror value, which is the mirror-off flag.
     */
    private fun showRoutines() {
        with(requireView()) {
            findViewById<CameraView>(R.id.cameraView).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.cleansing_phase).visibility = View.INVISIBLE
            findViewById<ScrollView>(R.id.mainScroll).visibility = View.VISIBLE
            findViewById<View>(R.id.view_shadow_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_start_mirror)
            findViewById<TextView>(R.id.mirror_button).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.slate
                )
            )
            ViewCompat.setBackgroundTintList(
                findViewById<AppCompatButton>(R.id.cleansing_button), ContextCompat.getColorStateList(requireContext(), R.color.slate)
            )
            findViewById<AppCompatButton>(R.id.cleansing_button).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        }
    }

    /**
     * Passes the four area intensity and duration pairs to the circular view, plus the heat level
     * and switch state, for heat-capable treatments.
     */
    private fun setCleansingData(data: CleansingHeatTreatment) {
        with(requireView()) {
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
                data.segment1Intensity, data.segment1Duration,
                data.segment2Intensity, data.segment2Duration,
                data.segment3Intensity, data.segment3Duration,
                data.segment4Intensity, data.segment4Duration
            )

            findViewById<CommonTemperatureView>(R.id.common_temperature_view).setHeatValue(data.heat, data.heatSwitchState)
        }
    }

    /**
     * Non-heat variant: it sets only the four area values and leaves the temperature view as it
     * is.
     */
    private fun setCleansingData(data: CleansingTreatment) {
        with(requireView()) {
            findViewById<CircularCleansingView>(R.id.circular_cleansing_view).setAreaValues(
                data.segment1Intensity, data.segment1Duration,
                data.segment2Intensity, data.segment2Duration,
                data.segment3Intensity, data.segment3Duration,
                data.segment4Intensity, data.segment4Duration
            )
        }
    }

    /**
     * A new popup is created for each message, with a callback that only dismisses it.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
        // Set after show so the user cannot dismiss the popup without pressing OK, which leaves
        // the screen.
        popUpFragment.isCancelable = false
    }


    /**
     * Only the "ok" tag dismisses the popup; other tags are ignored.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * "ok" dismisses the popup and pops back, since the screen is unusable without a connection.
     */
    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Closes the camera before leaving, as the toolbar back button does.
     */
    override fun onBackPressed() {
        closeCamera()
        navigateBack()
    }

    override fun onPause() {
        super.onPause()
        // Mirror mode is detected from the button text; the camera is stopped and flagged so
        // onResume restarts it.
        if (view?.findViewById<TextView>(R.id.mirror_button)?.text == getString(R.string.luna_devices_stop_mirror)) {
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
     * Cleanup runs before super.onDestroyView while the view still exists, because closeCamera's
     * showRoutines and the timer cancellation go through requireView. The treatment is stopped
     * with true here, while a normal stop uses false.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.stopLuna3CleansingTreatment(true)
        hideFullScreenLoading()
        closeCamera()
        stopGentleDeepModeTimer()
        super.onDestroyView()
    }

    /**
     * Clearing the reference as well as cancelling keeps a later stop from cancelling a finished
     * timer again.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Non-cancelable rationale popup shown when the view model reports the camera permission is
     * missing. Its OK button starts the system request.
     */
    private fun showCameraPermissionDialog() {
        val popUp = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        popUp.setTitle(getString(R.string.permission_enable_camera_title))
        popUp.setMessage(formatContent(getString(R.string.permission_camera_cleansing)))
        popUp.setLine(true)
        popUp.addButton1("ok", getString(R.string.popup_ok))
        popUp.isCancelable = false
        popUp.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Converts the rationale string's HTML markup into styled text for the popup message.
     */
    private fun formatContent(message: String) = message.htmlFromSafe()

    /**
     * Any button press closes the popup; only "ok" requests the permission.
     */
    internal fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
                // Still resumed shortly after the request means no system dialog was shown
                lifecycleScope.launch {
                    delay(250)
                    // Sets isGoSetPager, which onPermissionsResult reads to decide whether to open
                    // app settings.
                    isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Granted opens the mirror; a temporary denial does nothing. A permanent denial waits until
     * the fragment is resumed plus 500 ms, then opens app settings only if isGoSetPager was set.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            when (permissionsResult.getPermissionsResultStatus()) {
                is PermissionsResultStatus.Granted -> openCamera()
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

    /**
     * Opens this app's system details page in a new task. If no activity can handle the intent,
     * the exception is swallowed and nothing happens.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Request code passed by cameraPermissionDialogButtonClick and checked in
         * onPermissionsResult, so that only this screen's camera request is handled there.
         */
        private const val CAMERA_PERMISSION_REQUEST = 211
    }
}
