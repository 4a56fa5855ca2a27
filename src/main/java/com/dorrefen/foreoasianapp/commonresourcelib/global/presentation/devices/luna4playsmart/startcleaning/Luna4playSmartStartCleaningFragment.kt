/*
 * Runs a timed facial cleansing session screen for a connected device, with an optional front
 * camera preview used as a mirror. onViewCreated builds the view model, initialises it with the
 * device and target index, and resolves the target resource and cleansing mode. Only after that
 * does it hand over to the base class. The start button and the mirror button only flip view model
 * state; the observers of that state do the work. For the run state, they write the device command
 * and then start or stop the one-second countdown. For the mirror state, they check the camera
 * permission and then open or close the Fotoapparat preview.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.startcleaning

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.common.CleansingMode
import com.dorrefen.common.model.common.findDurationShowLevel
import com.dorrefen.common.model.common.findTSonicShowLevel
import com.dorrefen.common.model.luna4playsmart.Luna4PlaySmartCleansingTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartStartCleaningFragmentBinding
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

class Luna4playSmartStartCleaningFragment :
    BaseViewBindingFragment<Luna4playSmartStartCleaningFragmentBinding>() {

    /**
     * Assigned at the start of onViewCreated; every observer, listener and helper below reads it,
     * so none may run before that.
     */
    lateinit var viewModel: Luna4playSmartStartCleaningViewModel

    private val args: Luna4playSmartStartCleaningFragmentArgs by navArgs()

    /**
     * Read lazily so the navigation arguments are only touched once the fragment has them.
     */
    private val device by lazy {
        args.device
    }

    /**
     * Taken from the target resource; setViewState maps every level through it, so it must be set
     * before any view state is rendered.
     */
    private lateinit var cleansingMode: CleansingMode

    /**
     * Holds the running countdown so stopCountDownTimer can cancel it; null whenever no countdown
     * is active.
     */
    private var countDownInterval: Interval? = null

    private var targetResource: Luna4PlaySmartCleansingTargetResource? = null

    /**
     * Non-null only while the mirror preview is running; openCamera and closeCamera stop any
     * previous instance before replacing or dropping it.
     */
    private var camera: Fotoapparat? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Luna4playSmartStartCleaningFragmentBinding {
        return Luna4playSmartStartCleaningFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[Luna4playSmartStartCleaningViewModel::class.java]
        viewModel.init(device, args.targetIndex)
        // If the view model has no target resource, or the resource has no cleansing mode, the
        // method returns early and super.onViewCreated is never called.
        targetResource = (viewModel.targetResource ?: return)
        cleansingMode = (targetResource?.cleansing_mode ?: return)
        super.onViewCreated(view, savedInstanceState)
        // The cleansing layout stays hidden until the suspend read of the device's cleansing
        // values has finished.
        lifecycleScope.launch {
            viewModel.readCleansingValue()
            binding.cleansingModeLayout.isVisible = true
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        binding.description.text = getTextByKey(targetResource?.cleansing_desc_key)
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
        // Renders the default levels at once, before the viewState observer delivers anything.
        setViewState(viewModel.defaultViewState)
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        binding.mirrorButton.setSafeOnClickListener {
            viewModel.setMirrorState()
        }

        binding.startButton.setSafeOnClickListener {
            // The button label decides the direction. When it reads start_device, a run is
            // requested; otherwise a stop is requested. During a countdown the label is rewritten
            // to the stop text, so a second tap stops the run.
            viewModel.setRunState(binding.startButton.text == getString(R.string.start_device))
        }
    }

    override fun initObserves() {
        viewModel.isRunState.observe(viewLifecycleOwner) {
            // A coroutine is needed because startRun and stopRun suspend while writing commands to
            // the device.
            lifecycleScope.launch {
                if (it) startRun()
                else stopRun()
            }
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            setViewState(it)
        }

        viewModel.isMirrorState.observe(viewLifecycleOwner) { isMirrorState ->
            if (isMirrorState) {
                lifecycleScope.launch {
                    // The camera opens only when the permission check reports success. A refused
                    // request leaves the normal layout in place.
                    if (viewModel.checkPermissions(
                            requireActivity(),
                            requestPermissionLauncher,
                            permissions,
                            getString(R.string.permission_enable_camera_title),
                            getString(R.string.permission_camera_barcode_front_camera).htmlFromSafe(),
                        )
                    ) {
                        openCamera()
                    }
                }
            } else {
                // Passing false also restores the normal layout and the mirror button styling.
                closeCamera(false)
            }
        }
    }

    private suspend fun startRun() {
        // The countdown starts only when the device accepts the start command. Its length is the
        // layout's total duration over all four zones.
        if (viewModel.writeStartCmd()) {
            startCountDownTimer(binding.cleansingModeLayout.totalDuration.toLong())
            // The phase label is only useful on top of the camera preview, so it is shown just in
            // mirror mode.
            binding.currentPhaseText.isVisible = viewModel.isMirror()
        }
    }

    private suspend fun stopRun() {
        // Nothing on screen is reset unless the device accepts the stop command, so a failed write
        // leaves the countdown running.
        if (viewModel.writeStopCmd()) {
            stopCountDownTimer()
            binding.startButton.text = getString(R.string.start_device)
            binding.cleansingModeLayout.reset()
            binding.currentPhaseText.isVisible = false
        }
    }

    private fun setViewState(viewState: CleansingModeViewState) {
        // Each stored level becomes a display value through the cleansing mode and is then parsed
        // as whole seconds. A missing or non-numeric value gives null.
        val foreheadDuration = cleansingMode.findDurationShowLevel(viewState.foreheadDurationLevel)?.toIntOrNull()
        val jawDuration = cleansingMode.findDurationShowLevel(viewState.jawDurationLevel)?.toIntOrNull()
        val leftCheekDuration = cleansingMode.findDurationShowLevel(viewState.leftCheekDurationLevel)?.toIntOrNull()
        val rightCheekDuration = cleansingMode.findDurationShowLevel(viewState.rightCheekDurationLevel)?.toIntOrNull()

        // Slots are ordered forehead, right cheek, jaw, left cheek, which is the order the
        // countdown walks through them.
        binding.cleansingModeLayout.setDuration(1, foreheadDuration)
        binding.cleansingModeLayout.setDuration(2, rightCheekDuration)
        binding.cleansingModeLayout.setDuration(3, jawDuration)
        binding.cleansingModeLayout.setDuration(4, leftCheekDuration)

        // The T-Sonic levels are mapped without parsing and use the same slot order as the
        // durations.
        val foreheadTSonic =
            cleansingMode.findTSonicShowLevel(viewState.foreheadTsonicLevel)
        val jawTSonic = cleansingMode.findTSonicShowLevel(viewState.jawTsonicLevel)
        val leftCheekTSonic =
            cleansingMode.findTSonicShowLevel(viewState.leftCheekTsonicLevel)
        val rightCheekTSonic =
            cleansingMode.findTSonicShowLevel(viewState.rightCheekTsonicLevel)

        binding.cleansingModeLayout.setTsonic(1, foreheadTSonic)
        binding.cleansingModeLayout.setTsonic(2, rightCheekTSonic)
        binding.cleansingModeLayout.setTsonic(3, jawTSonic)
        binding.cleansingModeLayout.setTsonic(4, leftCheekTSonic)
    }

    private fun startCountDownTimer(totalTime: Long) {
        countDownInterval = Interval(1, 1, TimeUnit.SECONDS, totalTime, 0)
            .subscribe {
                // The tick is treated as the total seconds left in the session, counting down
                // toward zero.
                val tick = count.toInt()
                val getString = getString(R.string.seconds_unit_final)
                val gettDuration2 = binding.cleansingModeLayout.gettDuration(2)
                val gettDuration3 = binding.cleansingModeLayout.gettDuration(3)
                val gettDuration4 = binding.cleansingModeLayout.gettDuration(4)
                // Remaining time runs through the phases forehead, right cheek, jaw line, left cheek.
                when {
                    // With 30 seconds per zone, tick 100 exceeds 90, so phase 1 shows 100 - 90 =
                    // 10 seconds left. Tick 75 gives phase 2 with 15 left, tick 40 gives phase 3
                    // with 10 left, and tick 20 gives phase 4 with 20 left. A tick exactly equal
                    // to 90 falls to phase 2 and shows 30.
                    tick > gettDuration2 + gettDuration3 + gettDuration4 -> {
                        binding.cleansingModeLayout.selectedPhase = 1
                        val percent =
                            tick - gettDuration2 - gettDuration3 - gettDuration4
                        binding.cleansingModeLayout.setCountDuration(1, percent)
                        binding.currentPhaseText.text =
                            getText(R.string.luna_devices_forehead).toString() + " (" + percent + getString + ") "
                    }

                    tick > gettDuration3 + gettDuration4 -> {
                        binding.cleansingModeLayout.selectedPhase = 2
                        val percent =
                            tick - gettDuration3 - gettDuration4
                        binding.cleansingModeLayout.setCountDuration(2, percent)
                        binding.currentPhaseText.text =
                            getText(R.string.luna_devices_right_cheek).toString() + " (" + percent + getString + ") "
                    }

                    tick > gettDuration4 -> {
                        binding.cleansingModeLayout.selectedPhase = 3
                        val percent = tick - gettDuration4
                        binding.cleansingModeLayout.setCountDuration(3, percent)
                        binding.currentPhaseText.text =
                            getText(R.string.luna_devices_jaw_line).toString() + " (" + percent + getString + ") "
                    }

                    else -> {
                        binding.cleansingModeLayout.selectedPhase = 4
                        binding.cleansingModeLayout.setCountDuration(4, tick)
                        binding.currentPhaseText.text =
                            getText(R.string.luna_devices_left_cheek).toString() + " (" + tick + getString + ") "
                    }
                }

                // Shows the whole session's remaining seconds. The label no longer equals
                // start_device, so the next tap on the button requests a stop.
                binding.startButton.text =
                    getText(R.string.stop_button).toString() + " (" + tick + getString + ") "

            }
            .finish {
                // When the countdown ends on its own, a stop is requested through the run state.
                // The observer then sends the stop command and resets the screen. The check skips
                // this when a stop is already in progress.
                if (viewModel.isRunning()) {
                    viewModel.setRunState(false)
                }
            }
        countDownInterval?.start()
    }

    private fun stopCountDownTimer() {
        // Dropping the reference afterwards lets a later startRun create a fresh interval.
        countDownInterval?.cancel()
        countDownInterval = null
    }

    override var handleBackPressedEnable: Boolean = true
    override fun onBackPressed() {
        // The camera is closed without re-rendering because the screen is being left. A running
        // session is stopped on the device before the fragment is popped.
        viewModel.doClear()
        closeCamera(true)
        lifecycleScope.launch {
            if (viewModel.isRunning()) stopRun()
            popBackStack()
        }
    }

    override fun onDestroyView() {
        // Closing the camera and the countdown here stops both from touching the binding after the
        // view is gone.
        closeCamera(true)
        super.onDestroyView()
        stopCountDownTimer()
    }

    private fun closeCamera(isOnBackPressed: Boolean) {
        camera?.stop()
        camera = null
        // On back navigation the views are not updated, since the screen is about to leave.
        if (!isOnBackPressed) {
            renderCameraView(false)
        }
    }

    private fun openCamera() {
        // Any failure while building or starting the camera is swallowed. If it happens before
        // renderCameraView, the normal layout stays visible.
        runCatching {
            // A previous preview is stopped first, so only one camera instance runs at a time.
            camera?.stop()
            camera = Fotoapparat
                .with(requireContext())
                .into(binding.cameraView)
                .lensPosition(front())
                .build()
            camera?.start()
            renderCameraView(true)
        }
    }

    /**
     * The preview replaces the scroll view. Button text and tint colours swap so they stay
     * readable over the camera image.
     */
    private fun renderCameraView(isOpen: Boolean) {
        binding.cameraView.isVisible = isOpen
        binding.mainScrollView.isVisible = !isOpen
        if (isOpen) {
            // The phase label appears over the preview only while a session is running.
            binding.currentPhaseText.isVisible = viewModel.isRunning()
        } else {
            binding.currentPhaseText.isVisible = false
        }
        binding.mirrorButton.text = if (isOpen) {
            getString(R.string.luna_devices_stop_mirror)
        } else {
            getString(R.string.luna_devices_start_mirror)
        }
        binding.mirrorButton.setTextColor(
            resources.getColor(
                if (isOpen) R.color.white else R.color.color_445461,
                context?.theme
            )
        )
        binding.startButton.setBackgroundTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    if (isOpen) R.color.white else R.color.color_323F49,
                    context?.theme
                )
            )
        )
        binding.startButton.setTextColor(
            resources.getColor(
                if (isOpen) R.color.color_445461 else R.color.white,
                context?.theme
            )
        )
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        if (batteryLevel is BatteryLevel.Value) {
            // Only a numeric reading is stored in the shared companion field that the all-devices
            // screen reads; other battery states only update the toolbar.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * Passed to checkPermissions in the mirror observer together with the single camera permission
     * listed below.
     */
    val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    val permissions = listOf(
        Manifest.permission.CAMERA,
    )
}
