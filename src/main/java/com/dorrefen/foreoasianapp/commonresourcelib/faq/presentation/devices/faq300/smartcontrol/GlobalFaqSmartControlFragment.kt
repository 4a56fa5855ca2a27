/*
 * Runs a connected device's smart-control mode: the user starts or stops it, adjusts LED or laser
 * intensity and T-Sonic intensity, and can open a front-camera mirror. onViewCreated asks the view
 * model to load the resource for the device and index. On success it runs setupData, setupViews,
 * setupListeners and setupObserves in that order, so views hold their level lists before any
 * observer pushes state into them. Listeners send user input to the view model, and observers turn
 * its LiveData back into view updates and device commands. The bottom-sheet behavior and the
 * camera instance are shared by the open/close camera paths and the lifecycle callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.faq300.SmartControlResource
import com.dorrefen.common.model.faq300.findShowLevel
import com.dorrefen.common.model.faq300.levelListNotNull
import com.dorrefen.common.model.faq300.minShowLevel
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getColorStateListOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getDrawableOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView

class GlobalFaqSmartControlFragment : BaseFragment() {

    private val args by navArgs<GlobalFaqSmartControlFragmentArgs>()

    /**
     * Read lazily from the navigation arguments on first use in onViewCreated; targetIndex is also
     * what the technologies dialog receives.
     */
    private val device by lazy { args.device }
    private val targetIndex by lazy { args.targetIndex }

    override fun initLayoutResId() = R.layout.global_faq_smart_control_fragment

    /**
     * Built as a property initializer, so it already exists when the mirror button hands it to
     * checkPermissions.
     */
    private val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    /**
     * Holds the mirror camera after openCamera builds it; null before the first open, after a
     * failed build and after onDestroyView. closeCamera only stops it and keeps the reference.
     */
    private var camera: Fotoapparat? = null
    private val permissions = listOf(Manifest.permission.CAMERA)

    /**
     * Stays null until the posted block in setupBottomSheetBehavior runs, so openCamera and
     * closeCamera skip all sheet changes before that through their safe calls.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Assigned in onViewCreated; onBackPressed and every listener read it, so none of them may run
     * before that assignment.
     */
    private lateinit var mViewModel: GlobalFaqSmartControlViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true

        mViewModel = ViewModelProvider(this, viewModelFactory)[GlobalFaqSmartControlViewModel::class.java]
        // A non-null resource builds the screen. A null one shows an error popup whose OK button
        // leaves through onBackPressed, and no listeners or observers are ever set.
        mViewModel.setup(device, targetIndex) {
            it?.let {
                setupData(it)
                setupViews()
                setupListeners()
                setupObserves()
            } ?: run {
                showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
            }
        }

    }

    /**
     * Fills the static content from the resource. Each level list becomes LevelValue(level,
     * show_level, value) entries, and each selector starts at that list's minShowLevel.
     */
    private fun setupData(targetResource: SmartControlResource) {
        val smartControlInfo = targetResource.smartControl

        requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).apply {
            loadImage(url = targetResource.image)
        }

        requireView().findViewById<TextView>(R.id.text_description_view).apply {
            // A null description is replaced by an empty key before the UI-string lookup and HTML
            // parsing.
            val description = getUiStringText(targetResource.description ?: "").htmlFromSafe()
            this.text = description
        }

        // Red LED is checked before laser, so a resource flagged as both gets the red LED title
        // and icon. One flagged as neither gets an empty title and no icon.
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .titleText =
                when {
                    targetResource.isRedLedType -> resources.getString(R.string.red_led_title)
                    targetResource.isLaserType -> resources.getString(R.string.laser_title)
                    else -> ""
                }
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .iconDrawable =
                when {
                    targetResource.isRedLedType -> context.getDrawableOrNull(R.drawable.icon_faq_led)
                    targetResource.isLaserType -> context.getDrawableOrNull(R.drawable.icon_faq_laser_led)
                    else -> null
                }
        // The same LED selector receives its values and then its starting show level; the T-Sonic
        // selector below is filled the same way from targetResource.TSonic.
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .valueList = smartControlInfo
                    .levelListNotNull
                    .map { LevelValue(it.level, it.show_level, it.value) }
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .setShowLevel(smartControlInfo.minShowLevel)

        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus)
            .valueList = targetResource.TSonic
                    .levelListNotNull
                    .map { LevelValue(it.level, it.show_level, it.value) }
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus)
            .setShowLevel(targetResource.TSonic.minShowLevel)
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
     * destroyed and none fires before setupData has filled the selectors.
     */
    private fun setupObserves() {
        mViewModel.apply {
            // Any state other than ready or getting-ready opens the non-cancelable disconnect
            // popup, whose OK button leaves the screen.
            devicesMonitorState.observe(viewLifecycleOwner) {
                if (!it.isReadyOrGettingReady()) {
                    showDisconnectDialog()
                }
            }
            // Emitted after the checkPermissions call made by the mirror button; only an explicit
            // true opens the camera, while false or null leaves the layout as it is.
            requestPermissionsEvent.observe(viewLifecycleOwner) { isOpen ->
                if (true == isOpen) openCamera()
            }
            // Each battery emission refreshes the toolbar and, for numeric levels, the shared
            // static value.
            batteryLevelValue.observe(viewLifecycleOwner) {
                updateBatteryLevelView(it)
            }
            // Every emission both relabels the button and sends a command. True runs the device;
            // false or null sends stop.
            isStartState.observe(viewLifecycleOwner) {
                updateStartButtonView(it)
                if (it == true) {
                    mViewModel.startRunCmd()
                } else {
                    mViewModel.launchStopRunCmd()
                }
            }
            viewState.observe(viewLifecycleOwner) {
                updateProgressViews(it)
            }
        }
    }

    /**
     * A null state is shown like false, with the start label.
     */
    private fun updateStartButtonView(isStart: Boolean?) {
        if (isStart == true) {
            requireView().findViewById<TextView>(R.id.start_button)
                .setText(getString(R.string.stop_button))
        } else {
            requireView().findViewById<TextView>(R.id.start_button)
                .setText(getString(R.string.start_device))
        }
    }

    /**
     * Converts the device's raw ledLevel and motorLevel into show levels through findShowLevel on
     * the matching level list. A null state is ignored. A missing targetResource passes null to
     * setShowLevel.
     */
    private fun updateProgressViews(it: GlobalFaqSmartControlViewState?) {
        it?.run {
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
                .setShowLevel(mViewModel.targetResource?.smartControl?.findShowLevel(ledLevel))
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus)
                .setShowLevel(mViewModel.targetResource?.TSonic?.findShowLevel(motorLevel))
        }
    }

    /**
     * The toolbar may have no battery view, and then only the static value is touched. A
     * BatteryLevel.Value is also copied into GlobalAllDevicesFragment.BATTERY_LEVEL; any other
     * BatteryLevel leaves that value unchanged.
     */
    private fun updateBatteryLevelView(batteryLevel: BatteryLevel) {

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.also {
            it.setBatteryLevel(batteryLevel)
        }
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * Wires toolbar back, mirror, start, info and level-change handlers; everything else reaches
     * the device only through the view model.
     */
    private fun setupListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft {
            onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
            // The button's current label, set by updateViews, is the mirror state. The
            // start-mirror label means closed, so the click asks for camera permission; any other
            // label closes the camera and restores the layout.
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModel.checkPermissions(
                    requireActivity(),
                    requestPermissionLauncher,
                    permissions,
                    getString(R.string.permission_enable_camera_title),
                    getString(R.string.permission_camera_barcode_front_camera).htmlFromSafe()
                )
            } else {
                closeCamera(false)
            }
        }

        requireView().findViewById<TextView>(R.id.start_button).setOnClickListener {
            // The result comes back through isStartState, whose observer relabels the button and
            // sends the run or stop command.
            mViewModel.start()
        }

        // Opens the info dialog as Laser only when the resource is laser type; any other case,
        // including a null resource, opens Redled.
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).navigateToInfo = {
            navigateToTechnologiesfragment(
                if (mViewModel.targetResource?.isLaserType == true) ResourceType.Laser
                else ResourceType.Redled
            )
        }

        // Sends the chosen show level as the new LED level. While the camera view is visible it
        // also keeps the sheet draggable, matching what openCamera set.
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).listener = {
            mViewModel.modifyLedLevel(it.showLevel)
            val openCamera = requireView().findViewById<CameraView>(R.id.camera_view).isVisible
            if (openCamera) behavior?.isDraggable = true
        }

        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).navigateToInfo = {
            navigateToTechnologiesfragment(ResourceType.Tsonic)
        }

        // Same as the LED handler, but for the motor level.
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).listener = {
            mViewModel.modifyMotorLevel(it.showLevel)
            val openCamera = requireView().findViewById<CameraView>(R.id.camera_view).isVisible
            if (openCamera) behavior?.isDraggable = true
        }
    }

    /**
     * Every call in this class passes a type, so the null default is never used here.
     */
    private fun navigateToTechnologiesfragment(type: ResourceType? = null) {
        CommonTechnologiesInfoDialog(targetIndex, type).showDialog(childFragmentManager)
    }

    /**
     * A null function-name key falls back to an empty key. The screen starts without the camera,
     * and the start label is taken from isStartState_2 before the observer delivers its first
     * value.
     */
    private fun setupViews() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            getUiStringText(args.functionNameKey ?: "")
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        setupBottomSheetBehavior()
        updateViews(false)
        updateStartButtonView(mViewModel.isStartState_2())
    }

    private fun setupBottomSheetBehavior() {
        // Posted so it runs after layout, when the toolbar's measuredHeight holds a real value
        // rather than zero.
        requireView().findViewById<LinearLayout>(R.id.design_bottom_sheet)?.post {
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                // Dragging reveals both selectors and hides the pull-up hint; collapsing does the
                // reverse. Other states leave the views as they are.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        requireView().findViewById<TextView>(R.id.text_pull_up_view).isGone = true
                        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).isVisible = true
                        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).isVisible = true
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        requireView().findViewById<TextView>(R.id.text_pull_up_view).isVisible = true
                        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).isGone = true
                        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).isGone = true
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }
            // The toolbar height serves both as the bottom padding of the button layout and as the
            // expanded offset. For example, with a 168 px toolbar the expanded sheet's top sits
            // 168 px down and the buttons get 168 px of bottom padding.
            val bottomSheetHeight = requireView().findViewById<GlobalToolbar>(R.id.toolbar).measuredHeight
            requireView().findViewById<ConstraintLayout>(R.id.button_layout).apply {
                setPadding(paddingLeft, paddingTop, paddingRight, bottomSheetHeight)
            }
            behavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.design_bottom_sheet))
            behavior?.addBottomSheetCallback(bottomSheetCallback)
            // Material applies expandedOffset only when isFitToContents is false, which is why
            // both are set before expanding. A locked, expanded sheet is the layout without the
            // camera.
            behavior?.isDraggable = false
            behavior?.isFitToContents = false
            behavior?.expandedOffset = bottomSheetHeight
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Reached from the toolbar, from both popups' OK buttons and through BaseFragment. It stops
     * the camera without touching views because the screen is leaving, then tells the view model
     * to close before popping the back stack.
     */
    override fun onBackPressed() {
        closeCamera(true)
        mViewModel.launchClose()
        popBackStack()
    }

    /**
     * With false, it restores the layout without the camera and repeats the sheet setup from
     * setupBottomSheetBehavior. With true, only the camera stop runs. In both cases the camera
     * reference is kept.
     */
    private fun closeCamera(isOnBackPressed: Boolean) {
        if (!isOnBackPressed) {
            updateViews(false)
            behavior?.let {
                val bottomSheetHeight = requireView().findViewById<GlobalToolbar>(R.id.toolbar).measuredHeight
                requireView().findViewById<ConstraintLayout>(R.id.button_layout).apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomSheetHeight)
                }
                it.isDraggable = false
                it.isFitToContents = false
                it.expandedOffset = bottomSheetHeight
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        camera?.stop()
    }


    /**
     * Switches to the camera layout first, then turns the sheet into a draggable panel collapsed
     * to a 182 dp peek; at a density of 3.0 that converts to about 546 px.
     */
    private fun openCamera() {
        updateViews(true)
        behavior?.run {
            requireView().findViewById<ConstraintLayout>(R.id.button_layout).setPadding(0, 0, 0, 0)
            isDraggable = true
            isFitToContents = true
            peekHeight = DensityUtils.dp2px(182)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Any previous instance is stopped first so only one holds the front lens. A failure while
        // building or starting the camera returns the screen to the layout without the camera.
        runCatching {
            camera?.stop()
            camera =
                Fotoapparat.with(requireContext()).into(requireView().findViewById<CameraView>(R.id.camera_view))
                    .lensPosition(front()).build()
            camera?.start()
        }.onFailure {
            camera = null
            closeCamera(false)
        }
    }

    // Set when onPause stops the mirror camera, so onResume starts only that one again.
    private var cameraPaused = false

    /**
     * Restarts the camera only if onPause stopped it. The flag is cleared either way, so a later
     * pause decides again.
     */
    override fun onResume() {
        super.onResume()
        if (cameraPaused) camera?.start()
        cameraPaused = false
    }

    /**
     * Stops the camera only when the mirror is shown and an instance exists, so a closed mirror is
     * never restarted by onResume.
     */
    override fun onPause() {
        if (view?.findViewById<CameraView>(R.id.camera_view)?.isVisible == true && camera != null) {
            camera?.stop()
            cameraPaused = true
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // onPause has already stopped a visible camera by now. Dropping the reference makes the
        // next openCamera build a new one bound to the new CameraView.
        camera = null
        super.onDestroyView()
    }

    /**
     * A single flag switches the camera, center line and pull-up hint together. True hides the
     * product image, description and both selectors, and darkens the sheet and start button; false
     * restores them. cardBackgroundColor receives a color resource ID, not a resolved color.
     */
    private fun updateViews(isOpenCamera: Boolean) {
        requireView().findViewById<CameraView>(R.id.camera_view).isVisible = isOpenCamera
        requireView().findViewById<ImageView>(R.id.image_center_line_view).isVisible = isOpenCamera
        requireView().findViewById<TextView>(R.id.text_pull_up_view).isVisible = isOpenCamera

        if (isOpenCamera) {
            requireView().findViewById<TextView>(R.id.mirror_button).text =
                getString(R.string.luna_devices_stop_mirror)
            requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).isVisible = false
            requireView().findViewById<TextView>(R.id.text_description_view).isVisible = false
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).isGone = true
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).isGone = true
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<LinearLayout>(R.id.design_bottom_sheet),
                context.getColorStateListOrNull(R.color.color_f5393939)
            )
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<TextView>(R.id.start_button),
                context.getColorStateListOrNull(R.color.color_1F1F1F)
            )

            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
                .cardBackgroundColor = R.color.transparent
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus)
                .cardBackgroundColor = R.color.transparent
        } else {
            requireView().findViewById<TextView>(R.id.mirror_button).text =
                getString(R.string.luna_devices_start_mirror)
            requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).isVisible = true
            requireView().findViewById<TextView>(R.id.text_description_view).isVisible = true
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus).isVisible = true
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).isVisible = true
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<LinearLayout>(R.id.design_bottom_sheet),
                context.getColorStateListOrNull(R.color.transparent)
            )
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<TextView>(R.id.start_button),
                context.getColorStateListOrNull(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303030)
            )
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
                .cardBackgroundColor = R.color.color_202020
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus)
                .cardBackgroundColor = R.color.color_202020
        }
    }

    /**
     * Shows a non-cancelable popup. Only the "ok" tag acts: it dismisses with state loss allowed
     * and leaves the screen; any other tag leaves the popup open.
     */
    private fun showMessage(title: String, message: String) {
        with(PopUpFragment.newInstance { dialog, tag ->
            if (tag == "ok") {
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }) {
            dialogBasic(title, message)
            isCancelable = false
            show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Works like showMessage with fixed disconnect texts, under the same "PopUpFragment" tag.
     */
    private fun showDisconnectDialog() {
        with(PopUpFragment.newInstance { dialog, tag ->
            if (tag == "ok") {
                dialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }) {
            dialogBasic(
                getString(R.string.error_device_disconnected),
                getString(R.string.connection_losst)
            )
            isCancelable = false
            show(childFragmentManager, "PopUpFragment")
        }
    }
}
