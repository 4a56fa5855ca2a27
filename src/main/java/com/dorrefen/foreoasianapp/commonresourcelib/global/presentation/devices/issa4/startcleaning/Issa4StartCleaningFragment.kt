/*
 * Runs a timed cleaning session for the navigation-supplied device. The view model's target
 * resource supplies the cleansing mode that turns duration and T-Sonic levels into per-zone
 * seconds and labels. Starting writes a start command and then runs a once-per-second countdown
 * over the total time, which it splits across four consecutive zones. Stopping, or the countdown
 * finishing, writes a stop command and resets the layout. Sensitive and whitening buttons animate
 * the layout and run their own fixed countdowns, and each one clicks the deep button when it ends.
 * A mirror toggle asks for camera permission and replaces the scrolling content with a
 * front-camera preview.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.startcleaning

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.CleansingMode
import com.dorrefen.common.model.common.findDurationShowLevel
import com.dorrefen.common.model.common.findTSonicShowLevel
import com.dorrefen.common.model.luna4playsmart.Luna4PlaySmartCleansingTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4StartCleaningFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getColorStateListOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getSingleColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.PagerMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class Issa4StartCleaningFragment : BaseViewBindingFragment<Issa4StartCleaningFragmentBinding>() {
    private val args: Issa4StartCleaningFragmentArgs by navArgs()
    /**
     * Read lazily, so the navigation arguments are first touched when onViewCreated passes the
     * device to the view model.
     */
    private val device: Device by lazy { args.device }

    /**
     * At most one of these three timers is meant to be live at a time. Every mode switch, stop and
     * view destruction cancels all three through cancelCountDownTimer.
     */
    private var countDownTimer: Interval? = null
    private var sensitiveCountDownTimer: Interval? = null
    private var whiteningCountDownTimer: Interval? = null

    /**
     * Assigned in onViewCreated before super.onViewCreated. renderViewState reads it, so calling
     * that method any earlier would throw an uninitialized lateinit exception.
     */
    private lateinit var cleansingMode: CleansingMode
    /**
     * Null when the view model has no target resource. In that case cleansingMode uses the
     * all-null fallback built in onViewCreated.
     */
    private var targetResource: Luna4PlaySmartCleansingTargetResource? = null

    /**
     * A new instance is built on each openCamera call, after the previous one is stopped. It is
     * also stopped on close and in onDestroyView.
     */
    private var camera: Fotoapparat? = null
    /**
     * Created as a field initializer, that is, when the fragment itself is constructed rather than
     * during a later lifecycle callback.
     */
    private val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    private val permissions = listOf(Manifest.permission.CAMERA)

    override var handleBackPressedEnable = true

    /**
     * Set at the start of onViewCreated. Every listener, observer and render method below depends
     * on it.
     */
    internal lateinit var viewModel: Issa4StartCleaningViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Issa4StartCleaningFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return Issa4StartCleaningFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model survives view recreation but not removal of
        // the fragment.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[Issa4StartCleaningViewModel::class.java]
        // init must run before targetResource is read on the next line, because that value comes
        // from this call.
        viewModel.init(device, args.targetIndex)

        targetResource = viewModel.targetResource
        // The all-null fallback gives renderViewState an object to query. Level lookups on it then
        // yield null times and labels instead of failing.
        cleansingMode = targetResource?.cleansing_mode
            ?: CleansingMode(null, null, null, null, null, null, null, null, null)

        // Called only after cleansingMode is assigned, so any rendering triggered from the base
        // class can read it.
        super.onViewCreated(view, savedInstanceState)

        // readCleansingValue suspends, so the cleaning layout is made visible only after the read
        // returns.
        lifecycleScope.launch {
            viewModel.readCleansingValue()
            binding.cleaningLayout.visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true

        // The order of these four images sets the phase order used by the cleaning layout.
        binding.cleaningLayout.toothPhaseImageResId = (
            mutableListOf(
                R.mipmap.ic_issa4_tooth_upper_left,
                R.mipmap.ic_issa4_tooth_upper_right,
                R.mipmap.ic_issa4_tooth_lower_right,
                R.mipmap.ic_issa4_tooth_lower_left,
            )
        )

        // 强制显示第一张gif
        binding.stereoView.startScreen = 1

        // Fills in per-zone times and T-Sonic labels from the default state before the viewState
        // observer delivers anything.
        renderViewState(viewModel.defaultViewState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops further tick and finish callbacks, which write to binding views
        // that belong to the destroyed view.
        cancelCountDownTimer()
        camera?.stop()
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        // This only flips state in the view model. The isMirrorState observer opens or closes the
        // camera in response.
        binding.mirrorButton.setSafeOnClickListener {
            viewModel.setMirrorState()
        }

        // The isRunState observer, not this listener, calls runStart and so writes the start
        // command.
        binding.startButton.setSafeOnClickListener {
            viewModel.setRunState(true)
        }

        binding.sensitiveStart.onClickDebounced {
            // A second tap on the already-active mode is ignored, so its countdown is not
            // restarted.
            if (binding.sensitiveStart.isSelected) return@onClickDebounced
            binding.sensitiveStart.isSelected = true
            // The other two mode buttons stay disabled until the transition animation ends, so two
            // animations cannot overlap. They are re-enabled inside onEndAnimation.
            binding.deepStart.isEnabled = false
            binding.whiteningStart.isEnabled = false
            binding.cleaningLayout.pagerMode = PagerMode.SensitiveCare
            cancelCountDownTimer()

            // Coming from whitening, the sensitive/whitening layout is already on screen, so only
            // its values animate from 30 to 60 seconds. Otherwise the layout is shown first and
            // the values are set when that animation ends.
            if (binding.whiteningStart.isSelected) {
                binding.whiteningStart.isSelected = false
                binding.cleaningLayout.setSensitiveWhiteningModeValue(
                    newTsonic = "Low",
                    oldDuration = 30,
                    newDuration = 60,
                    onEndAnimation = {
                        startSensitiveCountDownTimer(millisInFuture = 60L)
                        binding.deepStart.isEnabled = true
                        binding.whiteningStart.isEnabled = true
                    }
                )
            } else {
                // The two animations are chained, so the countdown starts only after both have
                // finished.
                binding.cleaningLayout.showSensitiveWhiteningModeLayout(
                    onEndAnimation = {
                        binding.cleaningLayout.setSensitiveWhiteningModeValue(
                            newTsonic = "Low",
                            oldDuration = 30,
                            newDuration = 60,
                            onEndAnimation = {
                                startSensitiveCountDownTimer(millisInFuture = 60L)
                                binding.deepStart.isEnabled = true
                                binding.whiteningStart.isEnabled = true
                            }
                        )
                    }
                )
            }
        }

        // Clears both mode selections and toggles the run state. Because the sensitive and
        // whitening timers call this listener when they finish, the end of either mode moves on to
        // deep cleaning and flips running.
        binding.deepStart.onClickDebounced {
            binding.sensitiveStart.isSelected = false
            binding.whiteningStart.isSelected = false

            binding.cleaningLayout.pagerMode = PagerMode.DeepCleaning
            cancelCountDownTimer()

            binding.cleaningLayout.showDeepModeLayout()

            // If a session is already running, this click stops it instead of starting it.
            viewModel.setRunState(!viewModel.isRunning())
        }

        binding.whiteningStart.onClickDebounced {
            if (binding.whiteningStart.isSelected) return@onClickDebounced
            // This mirrors the sensitive handler, except the direction is reversed: values go from
            // 60 to 30 seconds with a "Medium" T-Sonic label.
            binding.whiteningStart.isSelected = true
            binding.sensitiveStart.isEnabled = false
            binding.deepStart.isEnabled = false
            binding.cleaningLayout.pagerMode = PagerMode.Whitening
            cancelCountDownTimer()
            // Coming from sensitive, only the values animate. Otherwise the layout is shown first
            // and the values are set when that animation ends.
            if (binding.sensitiveStart.isSelected) {
                binding.sensitiveStart.isSelected = false
                binding.cleaningLayout.setSensitiveWhiteningModeValue(
                    newTsonic = "Medium",
                    oldDuration = 60,
                    newDuration = 30,
                    onEndAnimation = {
                        startWhiteningCountDownTimer(millisInFuture = 30L)
                        binding.sensitiveStart.isEnabled = true
                        binding.deepStart.isEnabled = true
                    }
                )
            } else {
                binding.cleaningLayout.showSensitiveWhiteningModeLayout(
                    onEndAnimation = {
                        binding.cleaningLayout.setSensitiveWhiteningModeValue(
                            newTsonic = "Medium",
                            oldDuration = 60,
                            newDuration = 30,
                            onEndAnimation = {
                                startWhiteningCountDownTimer(millisInFuture = 30L)
                                binding.sensitiveStart.isEnabled = true
                                binding.deepStart.isEnabled = true
                            }
                        )
                    }
                )
            }
        }
    }

    override fun initObserves() {
        // runStart and runStop suspend while they write device commands, so each emission launches
        // a coroutine rather than calling them directly.
        viewModel.isRunState.observe(viewLifecycleOwner) { isRunning ->
            lifecycleScope.launch {
                if (isRunning) {
                    runStart()
                } else {
                    runStop()
                }
            }
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner) { loading ->
            if (loading) showFullScreenLoading() else hideFullScreenLoading()
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // The disconnect message appears for any monitor state other than ready or getting
            // ready.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(batteryLevel = it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderViewState(viewState = it)
        }

        viewModel.isMirrorState.observe(viewLifecycleOwner) { isMirrorState ->
            if (isMirrorState) {
                lifecycleScope.launch {
                    // The camera opens only when checkPermissions returns true. Otherwise the
                    // mirror state stays set but no preview is shown.
                    if (viewModel.checkPermissions(
                            activity = requireActivity(),
                            launcher = requestPermissionLauncher,
                            permissions = permissions,
                            introTitle = getString(R.string.permission_enable_camera_title),
                            introMessage = getString(R.string.permission_camera_barcode_front_camera).htmlFromSafe()
                        )
                    ) {
                        openCamera()
                    }
                }
            } else {
                // Passing false restores the normal layout after stopping the preview.
                closeCamera(isOnBackPressed = false)
            }
        }
    }

    private suspend fun runStart() {
        // The stereo view is moved back a screen before the command is written, whether or not the
        // write succeeds.
        binding.stereoView.toPre()
        // The countdown and the phase text appear only if the device accepted the start command.
        // totalTime supplies the countdown length in seconds.
        if (viewModel.writeStartCmd()) {
            startCleaningCountDownTimer(binding.cleaningLayout.totalTime.toLong())
            // The phase text is shown only in mirror mode, where the scrolling zone layout is
            // hidden.
            binding.currentPhaseText.visibility = if (viewModel.isMirror()) View.VISIBLE else View.GONE
        }
    }

    private suspend fun runStop() {
        // Screen 1 is the first GIF forced in initViews. Advancing returns to it unless it is
        // already showing.
        if (binding.stereoView.currentScreen != 1) {
            binding.stereoView.toNext()
        }
        // If the stop command fails, the timer keeps running and the layout is not reset.
        if (viewModel.writeStopCmd()) {
            cancelCountDownTimer()
            binding.startButton.text = getString(R.string.start_device)
            binding.cleaningLayout.reset()
            binding.currentPhaseText.visibility = View.GONE
        }
    }

    /**
     * Each level is first mapped to its display string through cleansingMode, then parsed as an
     * integer. Any non-numeric or missing value becomes a null time. Slots 0 to 3 are forehead,
     * right cheek, jaw and left cheek, matching the phase order in startCleaningCountDownTimer.
     */
    private fun renderViewState(viewState: StartCleaningViewState) {
        // gif时间
        val foreheadTime =
            cleansingMode.findDurationShowLevel(viewState.foreheadDurationLevel)?.toIntOrNull()
        val jawTime =
            cleansingMode.findDurationShowLevel(viewState.jawDurationLevel)?.toIntOrNull()
        val leftCheekTime =
            cleansingMode.findDurationShowLevel(viewState.leftCheekDurationLevel)?.toIntOrNull()
        val rightCheekTime =
            cleansingMode.findDurationShowLevel(viewState.rightCheekDurationLevel)?.toIntOrNull()
        binding.cleaningLayout.setTime(0, foreheadTime)
        binding.cleaningLayout.setTime(1, rightCheekTime)
        binding.cleaningLayout.setTime(2, jawTime)
        binding.cleaningLayout.setTime(3, leftCheekTime)

        // 右侧图标
        val foreheadTsonic = cleansingMode.findTSonicShowLevel(viewState.foreheadTsonicLevel)
        val jawTsonic = cleansingMode.findTSonicShowLevel(viewState.jawTsonicLevel)
        val leftCheekTsonic = cleansingMode.findTSonicShowLevel(viewState.leftCheekTsonicLevel)
        val rightCheekTsonic = cleansingMode.findTSonicShowLevel(viewState.rightCheekTsonicLevel)
        binding.cleaningLayout.setTsonic(0, foreheadTsonic)
        binding.cleaningLayout.setTsonic(1, rightCheekTsonic)
        binding.cleaningLayout.setTsonic(2, jawTsonic)
        binding.cleaningLayout.setTsonic(3, leftCheekTsonic)
    }

    /**
     * The argument becomes Interval's start with TimeUnit.SECONDS, so 60 means a countdown from 60
     * toward 1, one tick per second.
     */
    private fun startSensitiveCountDownTimer(millisInFuture: Long) {
        val unitString = getString(R.string.seconds_unit_final)

        sensitiveCountDownTimer = Interval(
            period = 1,
            end = 1,
            unit = TimeUnit.SECONDS,
            start = millisInFuture,
            initialDelay = 0
        )
            .subscribe {
                val time = count.toInt()

                binding.currentPhaseText.text = "Sensitive care mode ($time$unitString) "
                binding.cleaningLayout.setCountTime(time)
            }
            .finish {
                // Hands over to the deep button's listener, which clears the mode selection and
                // toggles the run state.
                binding.deepStart.callOnClick()
            }
        sensitiveCountDownTimer?.start()
    }

    /**
     * Works the same way as the sensitive timer, but with its own field and label. The caller
     * passes 30, so it counts from 30 toward 1.
     */
    private fun startWhiteningCountDownTimer(millisInFuture: Long) {
        val unitString = getString(R.string.seconds_unit_final)

        whiteningCountDownTimer = Interval(
            period = 1,
            end = 1,
            unit = TimeUnit.SECONDS,
            start = millisInFuture,
            initialDelay = 0
        )
            .subscribe {
                val time = count.toInt()

                binding.currentPhaseText.text = "Whitening mode ($time$unitString) "
                binding.cleaningLayout.setCountTime(time)
            }
            .finish {
                binding.deepStart.callOnClick()
            }
        whiteningCountDownTimer?.start()
    }

    /**
     * The argument is the total session length in seconds. Each tick decides the current phase
     * from how many seconds remain after the later phases. For example, with four 20-second zones
     * and a total of 80, time 70 gives the forehead with 10 left, 45 gives the right cheek with 5
     * left, 25 gives the jaw with 5 left, and 20 gives the left cheek with 20 left.
     */
    private fun startCleaningCountDownTimer(millisInFuture: Long) {
        val foreheadString = getString(R.string.luna_devices_forehead)
        val rightCheekString = getString(R.string.luna_devices_right_cheek)
        val jawString = getString(R.string.luna_devices_jaw_line)
        val leftCheekString = getString(R.string.luna_devices_left_cheek)
        val stopString = getString(R.string.stop_button)
        val unitString = getString(R.string.seconds_unit_final)

        countDownTimer = Interval(
            period = 1,
            end = 1,
            unit = TimeUnit.SECONDS,
            start = millisInFuture,
            initialDelay = 0
        )
            .subscribe {
                val time = count.toInt()
                // Durations of the phases that follow the current one (getDuration is 1-based)
                val rightCheek = binding.cleaningLayout.getDuration(2)
                val jaw = binding.cleaningLayout.getDuration(3)
                val leftCheek = binding.cleaningLayout.getDuration(4)

                when {
                    // The comparisons are strict, so when time exactly equals the later phases'
                    // sum, the next phase begins. Each phase therefore shows counts from its full
                    // duration down to 1.
                    time > rightCheek + jaw + leftCheek -> {
                        binding.cleaningLayout.selectedPhase = 0

                        val count = time - rightCheek - jaw - leftCheek
                        binding.cleaningLayout.setCountTime(0, count)
                        binding.currentPhaseText.text = "$foreheadString ($count$unitString) "
                    }

                    time > jaw + leftCheek -> {
                        binding.cleaningLayout.selectedPhase = 1

                        val count = time - jaw - leftCheek
                        binding.cleaningLayout.setCountTime(1, count)
                        binding.currentPhaseText.text = "$rightCheekString ($count$unitString) "
                    }

                    time > leftCheek -> {
                        binding.cleaningLayout.selectedPhase = 2

                        val count = time - leftCheek
                        binding.cleaningLayout.setCountTime(2, count)
                        binding.currentPhaseText.text = "$jawString ($count$unitString) "
                    }

                    else -> {
                        binding.cleaningLayout.selectedPhase = 3

                        binding.cleaningLayout.setCountTime(3, time)
                        binding.currentPhaseText.text = "$leftCheekString ($time$unitString) "
                    }
                }

                // The start button doubles as a stop button that shows the seconds left in the
                // whole session, not in the current phase.
                binding.startButton.text = "$stopString ($time$unitString) "
                binding.cleaningLayout.setCountTime(time)
            }
            .finish {
                // The guard avoids a redundant false emission when the session was already
                // stopped. Setting false reaches runStop through the isRunState observer.
                if (viewModel.isRunning()) {
                    viewModel.setRunState(false)
                }
            }
        countDownTimer?.start()
    }

    /**
     * The safe calls make this harmless for timers that were never created.
     */
    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        sensitiveCountDownTimer?.cancel()
        whiteningCountDownTimer?.cancel()
    }

    override fun onBackPressed() {
        // The camera is closed with true, so the normal layout is not redrawn on a screen that is
        // being left.
        viewModel.doClear()
        closeCamera(isOnBackPressed = true)
        // popBackStack runs only after runStop has finished writing the stop command, because both
        // happen in the same coroutine.
        lifecycleScope.launch {
            if (viewModel.isRunning()) {
                runStop()
            }
            popBackStack()
        }
    }

    /**
     * openCamera is reached only after checkPermissions returns true in the mirror observer.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Any exception while building or starting the camera is swallowed by runCatching. In that
        // case renderMirrorView is skipped and the normal layout stays.
        runCatching {
            camera?.stop()
            camera = Fotoapparat.with(requireContext())
                .into(binding.cameraView)
                .lensPosition(front())
                .build()
            camera?.start()
            renderMirrorView()
        }
    }

    private fun closeCamera(isOnBackPressed: Boolean) {
        camera?.stop()
        // The back path skips re-rendering because the fragment is about to be popped.
        if (!isOnBackPressed) {
            renderNormalView()
        }
    }

    private fun renderMirrorView() {
        binding.cameraView.visibility = View.VISIBLE
        binding.mainScrollView.visibility = View.GONE
        // The phase text overlays the camera preview only while a session is running.
        binding.currentPhaseText.visibility = if (viewModel.isRunning()) View.VISIBLE else View.GONE

        binding.mirrorButton.text = getString(R.string.luna_devices_stop_mirror)
        binding.mirrorButton.setTextColor(context.getSingleColor(R.color.color_ffffff))
        binding.startButton.backgroundTintList =
            context.getColorStateListOrNull(R.color.color_ffffff)
        binding.startButton.setTextColor(context.getSingleColor(R.color.color_445461))
    }

    private fun renderNormalView() {
        binding.cameraView.visibility = View.GONE
        binding.mainScrollView.visibility = View.VISIBLE
        binding.currentPhaseText.visibility = View.GONE

        binding.mirrorButton.text = getString(R.string.luna_devices_start_mirror)
        binding.mirrorButton.setTextColor(context.getSingleColor(R.color.color_445461))
        binding.startButton.backgroundTintList =
            context.getColorStateListOrNull(R.color.color_323F49)
        binding.startButton.setTextColor(context.getSingleColor(R.color.color_ffffff))
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        // Only the BatteryLevel.Value variant updates the shared static level. Any other variant
        // leaves its previous value in place.
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)

        (batteryLevel as? BatteryLevel.Value)?.let { GlobalAllDevicesFragment.BATTERY_LEVEL = it.batteryLevel }
    }
}
