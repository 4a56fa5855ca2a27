/*
 * Shows a device control screen with a start/stop button and a mirror mode that shows the front
 * camera behind the settings. The view model holds mirror, running, battery and connection state
 * as LiveData, and button taps only flip that state. The observers then act on it: they check the
 * camera permission and open or close the camera, or send start and stop commands and relabel the
 * button. Switching mirror mode moves the setting layouts between two containers and swaps the
 * colour scheme. While mirroring, the camera is stopped and restarted with the fragment's onStop
 * and onStart, and it is closed on back press.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.faq411.Faq411SmartControlTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4SmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getColorStateListOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getDrawableOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getSingleColor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import kotlinx.coroutines.launch

class Issa4SmartControlFragment : BaseViewBindingFragment<Issa4SmartControlFragmentBinding>() {

    private val args by navArgs<Issa4SmartControlFragmentArgs>()

    /**
     * Read from the navigation args on first access; it may be null and is passed as-is to the
     * view model and the technologies dialog.
     */
    private val targetIndex: String? by lazy { args.targetIndex }
    override var handleBackPressedEnable = true

    private lateinit var device: Device
    private lateinit var targetResource: Faq411SmartControlTargetResource

    /**
     * Bound to binding.cameraView, so it is only valid for the current view; null until mirror
     * mode is first opened.
     */
    private var camera: Fotoapparat? = null
    lateinit var viewModel: Issa4SmartControlViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Issa4SmartControlFragmentBinding =
        Issa4SmartControlFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps the device from an earlier view of the same fragment instance instead of reading
        // the args again.
        if (!::device.isInitialized) {
            device = args.device
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[Issa4SmartControlViewModel::class.java]

        viewModel.init(device, targetIndex)
        // targetResource is set before super.onViewCreated, so initViews and the tip callback can
        // read this lateinit. When the view model has no resource, the method returns without
        // calling super at all.
        targetResource = viewModel.targetResource ?: return
        super.onViewCreated(view, savedInstanceState)
    }

    private fun renderSettingLayout(isMirror: Boolean) {
        val layouts = mutableListOf<Pair<LinearLayout, Int>>().apply {
            // Both layouts take their priority from the motor's sort string. A null or non-numeric
            // value becomes 1, so for "3" both get 3 and keep list order, because sortedWith is
            // stable.
            add(Pair(binding.tsonicLayout, targetResource.motor?.sort?.toIntOrNull() ?: 1))
            add(Pair(binding.modeLayout, targetResource.motor?.sort?.toIntOrNull() ?: 1))
        }
        val dividers = mutableListOf<View>().apply {
            add(binding.divider1)
        }
        // Both containers are cleared before the layouts are added to one of them. A view still
        // attached to the other container would make addView throw.
        binding.normalSettingLayout.removeAllViews()
        binding.mirrorSettingLayout.removeAllViews()
        val parentLayout = if (isMirror) binding.mirrorSettingLayout else binding.normalSettingLayout
        // Layouts with a higher sort value are added first
        for (layoutWithPriority in layouts.sortedWith(Comparator { a, b -> b.second.compareTo(a.second) })) {
            parentLayout.addView(layoutWithPriority.first)
        }
    }

    override fun initObserves() {
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(batteryLevel = it)
        }
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Called on every emitted state that is not ready or getting ready, so each such
            // change shows the message again.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        viewModel.isMirrorState.observe(viewLifecycleOwner) {
            if (it) {
                // The permission check suspends, so it runs in a coroutine. If it returns false,
                // nothing happens and the screen stays in normal layout even though the mirror
                // state is true.
                lifecycleScope.launch {
                    val isHas = viewModel.checkPermissions(
                        requireActivity(),
                        requestPermissionLauncher,
                        permissions,
                        getString(R.string.permission_enable_camera_title),
                        htmlFromSafe(getString(R.string.permission_camera_barcode_front_camera))
                    )
                    if (isHas) openCamera()
                }
            } else {
                closeCamera()
            }
        }
        viewModel.isRunningState.observe(viewLifecycleOwner) {
            if (it) {
                runStart()
            } else {
                runStop()
            }
        }
    }

    /**
     * The label changes to stop only when startCmd reports success. On failure the running state
     * and the label can disagree.
     */
    private fun runStart() = lifecycleScope.launch {
        if (viewModel.startCmd()) {
            binding.startButton.text = getString(R.string.stop_button)
        }

    }

    /**
     * Like runStart, the label is reset only when stopCmd reports success.
     */
    private fun runStop() = lifecycleScope.launch {
        if (viewModel.stopCmd()) {
            binding.startButton.text = getString(R.string.start_device)

        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }
        binding.mirrorButton.setSafeOnClickListener {
            viewModel.setMirrorState()
        }
        binding.startButton.setSafeOnClickListener {
            viewModel.setRunningState()
        }
        // Uses the motor's technical description when the title's tip is tapped. A null motor
        // opens the dialog with no technical data.
        binding.tsonicTitle.navigateToTip = { navigateToTechnologiesfragment(targetResource.motor?.technical_desc) }
    }

    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(
            targetIndex,
            device,
            technical
        ).showDialog(childFragmentManager)
    }

    override fun initViews() {
        // The title is looked up by the key passed in the navigation args and shown in capitals.
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        val motor = targetResource.motor
        binding.tsonicTitle.title = getTextByKey(motor?.title_key)
        binding.tsonicTitle.iconUrl = motor?.icon
        binding.tsonicTitle.isShowTip = motor.isShowTip

        renderViewState(viewModel.viewState)
    }

    private fun renderViewState(viewState: SmartControlViewState) {}

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        // The toolbar's battery view may be absent, in which case only the shared value below is
        // updated.
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        if (batteryLevel is BatteryLevel.Value) {
            // Only a numeric reading is written to the shared static on GlobalAllDevicesFragment,
            // so the last known level stays there for other BatteryLevel variants.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * On back press the layout is not re-rendered, because the fragment is about to be popped.
     */
    private fun closeCamera(isOnBackPressed: Boolean = false) {
        camera?.stop()
        if (!isOnBackPressed) renderCameraView(isMirror = false)
    }

    /**
     * Failures while building or starting the camera are caught by runCatching and dropped. In
     * that case renderCameraView is not reached and the normal layout stays.
     */
    private fun openCamera() =
        runCatching {
            // Stops any earlier instance before replacing the reference, so only one camera is
            // running.
            camera?.stop()
            camera =
                Fotoapparat.with(requireContext()).into(binding.cameraView).lensPosition(front())
                    .build()
            camera?.start()
            renderCameraView(isMirror = true)
        }

    /**
     * Moves the setting layouts first, then applies the visibility and colours for the chosen
     * mode.
     */
    private fun renderCameraView(isMirror: Boolean) {
        renderSettingLayout(isMirror)
        if (isMirror) renderMirrorView() else renderNormalView()
    }

    /**
     * White icons and text for use over the camera preview. Every property set here is also set in
     * renderNormalView, so the two must stay in step when a styled view is added.
     */
    private fun renderMirrorView() {
        binding.cameraView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.mirrorSettingLayout.visibility = View.VISIBLE
        binding.mirrorButton.text = getString(R.string.luna_devices_stop_mirror)
        binding.tsonicTitle.tipDrawable = (
            context.getDrawableOrNull(R.mipmap.ic_tip_white)
        )
        binding.tsonicTitle.titleColor = (
            context.getSingleColor(
                R.color.color_ffffff
            )
        )
        binding.tsonicSegment.nameColor = (
            context.getSingleColor(
                R.color.color_ffffff
            )
        )
        binding.modeTitle.tipDrawable = (
            context.getDrawableOrNull(R.mipmap.ic_tip_white)
        )
        binding.modeTitle.titleColor = (
            context.getSingleColor(
                R.color.color_ffffff
            )
        )
        binding.mirrorButton.setTextColor(
            context.getSingleColor(
                R.color.color_ffffff
            )
        )
        binding.startButton.setTextColor(
            context.getSingleColor(
                R.color.color_313f49
            )
        )
        binding.startButton.backgroundTintList =
            context.getColorStateListOrNull(R.color.color_ffffff)
    }

    /**
     * Dark text on a light background, the reverse of renderMirrorView.
     */
    private fun renderNormalView() {
        binding.cameraView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.mirrorSettingLayout.visibility = View.GONE
        binding.mirrorButton.text = getString(R.string.luna_devices_start_mirror)
        binding.tsonicTitle.tipDrawable = (
            context.getDrawableOrNull(R.mipmap.ic_tip)
        )
        binding.tsonicTitle.titleColor = (
            context.getSingleColor(
                R.color.color_445461
            )
        )
        binding.tsonicSegment.nameColor = (
            context.getSingleColor(
                R.color.color_425563
            )
        )
        binding.modeTitle.tipDrawable = (
            context.getDrawableOrNull(R.mipmap.ic_tip)
        )
        binding.modeTitle.titleColor = (
            context.getSingleColor(
                R.color.color_445461
            )
        )
        binding.mirrorButton.setTextColor(
            context.getSingleColor(
                R.color.color_445461
            )
        )
        binding.startButton.setTextColor(
            context.getSingleColor(
                R.color.color_ffffff
            )
        )
        binding.startButton.backgroundTintList =
            context.getColorStateListOrNull(R.color.color_313f49)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The camera is stopped and the view model cleared before the fragment is popped from the
        // back stack.
        closeCamera(isOnBackPressed = true)
        viewModel.launchClear()
        popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // Restarts the preview only while mirroring, matching the stop in onStop.
        if (viewModel.isMirrorState.value == true) camera?.start()
    }

    override fun onStop() {
        if (viewModel.isMirrorState.value == true) camera?.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops the reference because its preview view is being destroyed. onStop has already run
        // by this point, so a running camera was stopped there.
        camera = null
        super.onDestroyView()
    }

    /**
     * Created when the fragment is constructed, so it already exists before any observer passes it
     * to checkPermissions.
     */
    val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    val permissions = listOf(Manifest.permission.CAMERA)
}
