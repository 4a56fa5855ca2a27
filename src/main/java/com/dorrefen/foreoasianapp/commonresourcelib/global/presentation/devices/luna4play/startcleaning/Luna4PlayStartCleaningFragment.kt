/*
 * Shows a timed cleaning session for a device split into four face phases, with start and stop
 * commands sent through the view model and an optional front-camera preview used as a mirror.
 * onViewCreated binds the view model to the navigation arguments, reads the device's duration
 * value, then registers listeners and observers. Buttons only flip run or mirror state in the view
 * model, and the observers of that state start or stop the countdown and open or close the camera.
 * The cleansing mode, countdown interval and camera are fragment fields shared across these
 * callbacks, and the cleansing mode must be set before any observer renders.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.startcleaning

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.findShowStepLevel
import com.dorrefen.common.model.luna4play.Luna4PlayCleansingTargetResource
import com.dorrefen.common.model.luna4play.RegularCleansingMode
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4PlayStartCleaningFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class Luna4PlayStartCleaningFragment :
    BaseViewBindingFragment<Luna4PlayStartCleaningFragmentBinding>() {

    private val args by navArgs<Luna4PlayStartCleaningFragmentArgs>()
    /**
     * Read from the navigation arguments once, on first use, and reused for the view model, images
     * and settings lookups.
     */
    private val device by lazy<Device> { args.device }

    /**
     * Set in onViewCreated before observers are registered; renderView reads it, so it must be
     * assigned before any view state arrives.
     */
    private lateinit var cleansingMode: RegularCleansingMode
    private var targetResource: Luna4PlayCleansingTargetResource? = null
    /**
     * Holds the running countdown; null when no session is timed, so stopCountDownTimer can be
     * called repeatedly without effect.
     */
    private var countDownInterval: Interval? = null
    /**
     * Only one preview is held at a time: openCamera stops the previous instance before replacing
     * it, and closeCamera clears it.
     */
    private var camera: Fotoapparat? = null
    lateinit var viewModel: Luna4PlayStartCleaningViewModel
    val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Only the camera permission is requested, and only when the mirror is switched on.
     */
    val permissions = listOf<String>(
        Manifest.permission.CAMERA
    )

    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Luna4PlayStartCleaningFragmentBinding = Luna4PlayStartCleaningFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[Luna4PlayStartCleaningViewModel::class.java]

        // The view model must be initialised before targetResource is read from it on the next
        // line.
        viewModel.init(device, args.targetIndex)

        targetResource = viewModel.targetResource
        // Without a cleansing mode the method returns here, so no duration read, listeners,
        // observers or view setup happen for this view.
        targetResource?.cleansing_mode?.let { cleansingMode ->
            this.cleansingMode = cleansingMode
        } ?: return

        // The duration is read from the device asynchronously, so listeners and observers below
        // are registered before it returns.
        lifecycleScope.launch {
            val durationValue = viewModel.readDurationValueCmd()
            if (!durationValue.isNullOrBlank()) {
                // findLevel maps the raw device value to a level, and its result may be null when
                // no level matches.
                viewModel.setDurationLevel(level = cleansingMode.duration?.findLevel(durationValue))
            } else {
                // A null or blank reply is treated as a device problem and only shown as a popup;
                // no duration level is set.
                showMessage(
                    title = getString(R.string.popup_error),
                    message = getString(R.string.error_an_issue_with_device)
                )
            }
        }

        setListeners()
        setObserves()

        initView()
    }

    private fun setListeners() {
        with(binding) {
            toolbar.setClickListenersLeft {
                onBackPressed()
            }

            // Both buttons only toggle view model state; the observers in setObserves do the
            // actual work.
            mirrorButton.setSafeOnClickListener {
                viewModel.setMirrorState()
            }
            startButton.setSafeOnClickListener {
                viewModel.setRunState()
            }
        }
    }

    private fun setObserves() {
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) { state ->
            if (!state.isReadyOrGettingReady()) {
                showMessage(
                    title = getString(R.string.error_device_disconnected),
                    message = getString(R.string.connection_losst)
                )
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) { batteryLevel ->
            renderBatteryLevelView(batteryLevel)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { cleansingModeViewState ->
            renderView(cleansingModeViewState)
        }

        // A false run state with writeStopCmd false updates only the UI, without sending a stop
        // command to the device.
        viewModel.isRunState.observe(viewLifecycleOwner, { currentRunState ->
            when (currentRunState.isRun) {
                true -> startRun()
                false -> stopRun(currentRunState.writeStopCmd)
            }
        })

        viewModel.isMirrorState.observe(viewLifecycleOwner, { isMirrorState ->
            when (isMirrorState) {
                true -> {
                    lifecycleScope.launch {
                        // The camera opens only after the permission check returns true; a refusal
                        // leaves the mirror state on without a preview.
                        if (viewModel.checkPermissions(
                                activity = requireActivity(),
                                launcher = requestPermissionLauncher,
                                permissions = permissions,
                                introTitle = getString(R.string.permission_enable_camera_title),
                                introMessage = htmlFromSafe(getString(R.string.permission_camera_barcode_front_camera))
                            )
                        ) {
                            openCamera()
                        }
                    }
                }

                // Passing false means the normal layout is restored, unlike the back-press and
                // view-destruction paths.
                false -> closeCamera(false)
            }
        })
    }

    private fun startRun() {
        lifecycleScope.launch {
            // The countdown and phase label start only when the device accepts the start command;
            // otherwise the screen stays idle.
            if (viewModel.startCmd()) {
                // The countdown length is the layout's total duration in seconds, built from the
                // phase durations set by renderView.
                startCountDownTimer(binding.cleansingModeLayout.totalDuration.toLong())

                // The phase label is shown during a run only while the mirror is on, since the
                // layout with phase details is hidden then.
                binding.currentPhaseText.isVisible = viewModel.isMirror()
            }
        }
    }

    private fun stopRun(writeStopCmd: Boolean) {
        lifecycleScope.launch {
            // When a stop command is written, the UI resets only if the device confirms it; a
            // failed stop leaves the countdown running.
            val doPostRun =
                if (writeStopCmd) {
                    viewModel.stopCmd()
                } else {
                    true
                }

            if (doPostRun) {
                stopCountDownTimer()
                binding.startButton.text = getString(R.string.start_device)
                binding.cleansingModeLayout.reset()

                binding.currentPhaseText.isVisible = false
            }
        }
    }

    /**
     * isOnBackPressed true skips view updates, because the view is being left or destroyed.
     */
    private fun closeCamera(isOnBackPressed: Boolean) {
        camera?.stop()
        camera = null
        if (!isOnBackPressed) {
            renderCameraView(false)
        }
    }

    private fun openCamera() {
        // Any failure while building or starting the camera is reported, and the mirror state is
        // switched back off, so the normal layout stays visible.
        runCatching {
            // Stopping any earlier preview first keeps two camera sessions from running at once.
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(binding.cameraView)
                .lensPosition(front())
                .build()
                .apply { start() }

            renderCameraView(true)
        }.onFailure {
            camera = null
            viewModel.setMirrorState()
            showMessage(
                title = getString(R.string.popup_error),
                message = getString(R.string.error_app_problem)
            )
        }
    }

    private fun renderCameraView(isOpen: Boolean) {
        with(binding) {
            cameraView.isVisible = isOpen

            mainScrollView.isVisible = !isOpen

            // The phase label appears only while both the camera is open and a session runs.
            currentPhaseText.isVisible = isOpen && viewModel.isRunning()

            // Colours invert with the preview open: the start button turns white with dark text,
            // and the mirror button text turns white.
            mirrorButton.text =
                if (isOpen) getString(R.string.luna_devices_stop_mirror) else getString(R.string.luna_devices_start_mirror)
            mirrorButton.setTextColor(
                resources.getColor(
                    if (isOpen) R.color.white else R.color.color_445461,
                    context?.theme
                )
            )
            startButton.backgroundTintList =
                ColorStateList.valueOf(
                    resources.getColor(
                        if (isOpen) R.color.white else R.color.color_323F49,
                        context?.theme
                    )
                )
            startButton.setTextColor(
                resources.getColor(
                    if (isOpen) R.color.color_445461 else R.color.white,
                    context?.theme
                )
            )
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        // Only a numeric level updates the shared BATTERY_LEVEL on GlobalAllDevicesFragment; other
        // BatteryLevel variants leave it unchanged.
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun renderView(viewState: CleansingModeViewState) {
        // Each phase's shown step value is parsed as whole seconds; a missing level or a
        // non-numeric value gives 0 for that phase.
        val foreheadDurationValue = cleansingMode.duration.findShowStepLevel(viewState.foreheadDurationLevel)?.toIntOrNull() ?: 0
        val jawDurationValue = cleansingMode.duration.findShowStepLevel(viewState.jawDurationLevel)?.toIntOrNull() ?: 0
        val leftCheekDurationValue = cleansingMode.duration.findShowStepLevel(viewState.leftCheekDurationLevel)?.toIntOrNull() ?: 0
        val rightCheekDurationValue = cleansingMode.duration.findShowStepLevel(viewState.rightCheekDurationLevel)?.toIntOrNull() ?: 0

        with(binding) {
            // Phases are numbered 1 to 4 in run order: forehead, jaw, left cheek, right cheek.
            cleansingModeLayout.setDuration(1, foreheadDurationValue)
            cleansingModeLayout.setDuration(2, jawDurationValue)
            cleansingModeLayout.setDuration(3, leftCheekDurationValue)
            cleansingModeLayout.setDuration(4, rightCheekDurationValue)
        }
    }

    private fun initView() {
        with(binding) {
            toolbar.titleText.text = getTextByKey(args.functionNameKey)
            toolbar.titleText.isAllCaps = true

            // The description is looked up by key, so an absent target resource passes a null key.
            description.text = getTextByKey(targetResource?.cleansing_desc_key)

            binding.cleansingModeLayout.faceImageResId = (
                LunaFamilySettingsData.getCleansingPlaceholderImage(
                    device
                )
            )
            binding.cleansingModeLayout.facePhaseImageResIdList = (
                LunaFamilySettingsData.getCleansingImages(
                    device
                )
            )
        }
    }

    private fun startCountDownTimer(cleansingDuration: Long) {
        // The view model's run state is set back to false by the finish callback, which drives
        // stopRun through the observer.
        countDownInterval = Interval(1, 1, TimeUnit.SECONDS, cleansingDuration, 0).apply {
            subscribe {
                // The remaining seconds decide the current phase: phase 1 runs first, phase 4 last
                with(count.toInt()) {
                    val secondsUnit = getString(R.string.seconds_unit_final)
                    val jaw = binding.cleansingModeLayout.gettDuration(2)
                    val left = binding.cleansingModeLayout.gettDuration(3)
                    val right = binding.cleansingModeLayout.gettDuration(4)
                    // Example with 20 seconds per phase, so 80 in total: count 65 is above 60 and
                    // gives phase 1 with 5 left; count 60 is not above 60, so it falls to phase 2
                    // with 20 left.
                    if (this > jaw + left + right) {
                        val forHeadDurationLeft = this - jaw - left - right
                        binding.cleansingModeLayout.selectedPhase = 1
                        binding.cleansingModeLayout.setCountDuration(1, forHeadDurationLeft)
                        binding.currentPhaseText.text =
                            "${getString(R.string.luna_devices_forehead)} ($forHeadDurationLeft$secondsUnit) "
                    } else if (this > left + right) {
                        // Continuing the example, count 45 is above 40, so phase 2 shows 45 - 40 =
                        // 5 seconds left.
                        val jawDurationLeft = this - left - right
                        binding.cleansingModeLayout.selectedPhase = 2
                        binding.cleansingModeLayout.setCountDuration(2, jawDurationLeft)
                        binding.currentPhaseText.text =
                            "${getString(R.string.luna_devices_right_cheek)} ($jawDurationLeft$secondsUnit) "
                    } else if (this > right) {
                        // Continuing the example, count 30 is above 20, so phase 3 shows 30 - 20 =
                        // 10 seconds left.
                        val leftDurationLeft = this - right
                        binding.cleansingModeLayout.selectedPhase = 3
                        binding.cleansingModeLayout.setCountDuration(3, leftDurationLeft)
                        binding.currentPhaseText.text =
                            "${getString(R.string.luna_devices_jaw_line)} ($leftDurationLeft$secondsUnit) "
                    } else {
                        // Whatever remains once the count is at or below the last phase's duration
                        // belongs entirely to phase 4.
                        val rightDurationLeft = this
                        binding.cleansingModeLayout.selectedPhase = 4
                        binding.cleansingModeLayout.setCountDuration(4, rightDurationLeft)
                        binding.currentPhaseText.text =
                            "${getString(R.string.luna_devices_left_cheek)} ($rightDurationLeft$secondsUnit) "
                    }

                    // The stop button label shows the whole session's remaining seconds, not the
                    // current phase's.
                    binding.startButton.text =
                        "${getString(R.string.stop_button)} ($this$secondsUnit) "
                }
            }.finish {
                viewModel.setRunState(false)
            }
            // Ticks begin only after the tick and finish callbacks are attached.
            start()
        }
    }

    fun stopCountDownTimer() {
        countDownInterval?.stop()
        countDownInterval = null
    }

    override fun onStart() {
        super.onStart()
        // The preview stopped in onStop resumes when the fragment is visible again, because the
        // camera reference is kept.
        camera?.start()
    }

    override fun onStop() {
        camera?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The camera is bound to this view, so it is released with it; a new view opens its own.
        closeCamera(true)
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // Teardown order matters here: the device is told to stop and the view model is cleared
        // before the timer is stopped and the camera released, so no tick or preview outlives the
        // screen.
        viewModel.launchStopCmd()
        viewModel.doClear()
        stopCountDownTimer()

        // View updates are skipped because the fragment is about to be popped.
        closeCamera(true)
        popBackStack()
    }
}
