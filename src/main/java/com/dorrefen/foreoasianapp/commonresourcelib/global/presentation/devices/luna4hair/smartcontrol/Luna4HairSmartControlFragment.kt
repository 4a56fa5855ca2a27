/*
 * Drives a device control screen: once the view model's setup callback supplies a resource, the
 * fragment fills the product image, description and two minus/plus level controls, then wires
 * listeners and LiveData observers. Taps on the level controls and start button go to the view
 * model, and the observed view state, battery level, start state and connection state flow back to
 * update the views. A mirror button asks the view model to check camera permission, and a true
 * requestPermissionsEvent opens the front camera and turns the content area into a draggable
 * bottom sheet over the preview. Back handling stops the camera, tells the view model to close and
 * pops the back stack, and both pop-ups send their OK button through that same path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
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
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getColorStateListOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getDrawableOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getNavigationBarHeight
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraRenderer
import io.fotoapparat.view.CameraView

class Luna4HairSmartControlFragment : BaseFragment() {

    private val args: Luna4HairSmartControlFragmentArgs by navArgs()
    private lateinit var mViewModel: Luna4HairSmartControlViewModel
    /**
     * Stays null until the posted block in setupBottomSheetBehavior runs, so every use goes
     * through ?. and calls made before then do nothing to the sheet.
     */
    private var behavior: BottomSheetBehavior<NestedScrollView>? = null
    private val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)
    private val permissions = listOf(Manifest.permission.CAMERA)
    /**
     * Created in openCamera and only stopped in closeCamera, so after the first mirror session it
     * keeps holding the last instance.
     */
    private var camera: Fotoapparat? = null
    override fun initLayoutResId(): Int {
        return R.layout.fragment_luna4hair_smart_control
    }

    /**
     * Lazy, so the navigation arguments are read on first use inside onViewCreated rather than at
     * construction.
     */
    private val device by lazy { args.device }
    private val targetIndex by lazy { args.targetIndex }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        mViewModel = ViewModelProvider(this, viewModelFactory).get(Luna4HairSmartControlViewModel::class.java)
        // The four setup steps run only for a non-null resource, and observers come last. LiveData
        // hands a late observer its current value, so anything the view model already holds is
        // applied to controls that are already filled.
        mViewModel.setup(device, targetIndex) {
            if (null != it) {
                setupData(it)
                setupViews()
                setupListeners()
                setupObserves()
            } else {
                // A null resource leaves the screen unconfigured and shows an error pop-up whose
                // OK button exits through onBackPressed.
                showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
            }
        }
    }

    private fun setupData(targetResource: SmartControlResource) {
        requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).loadImage(
            url = targetResource.image
        )
        requireView().findViewById<TextView>(R.id.text_description_view).setText(getUiStringText(targetResource.description))
        val smartControl = targetResource.smartControl
        // Red LED is checked before laser, so a resource flagged as both gets the red LED title.
        // One flagged as neither gets an empty title and, below, a null icon.
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).titleText = (
            when {
                targetResource.isRedLedType -> {
                    resources.getString(R.string.red_led_title)
                }
                targetResource.isLaserType -> {
                    resources.getString(R.string.laser_intensity)
                }
                else -> {
                    ""
                }
            }
        )

        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).iconDrawable = (
            when {
                targetResource.isRedLedType -> {
                    context.getDrawableOrNull(R.drawable.icon_faq_led)
                }
                targetResource.isLaserType -> {
                    context.getDrawableOrNull(R.drawable.icon_faq_laser_led)
                }
                else -> {
                    null
                }
            }
        )
        // Each non-null level entry keeps its level, show_level and value in a LevelValue. Both
        // controls start at the list's minShowLevel until viewState reports the device's actual
        // levels.
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).valueList = (
            smartControl.levelListNotNull.map {
                LevelValue(it.level, it.show_level, it.value)
            }
        )
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).setShowLevel(
            smartControl.minShowLevel
        )
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).valueList = (
            targetResource.TSonic.levelListNotNull.map {
                LevelValue(it.level, it.show_level, it.value)
            }
        )
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).setShowLevel(
            targetResource.TSonic.minShowLevel
        )
    }

    private fun setupObserves() {
        // Any state that is neither ready nor getting ready opens a disconnect pop-up, and each
        // such emission opens another one.
        mViewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            if (!it.isReadyOrGettingReady()) {
                showDisconnectDialog()
            }
        }

        mViewModel.requestPermissionsEvent.observe(viewLifecycleOwner) { isRequest ->
            if (isRequest) {
                openCamera()
            }
        }
        mViewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            updateBatteryLevelView(it)
        }

        // Every emission both relabels the button and sends a command. Only true starts the run,
        // while false or null goes to launchStopRunCmd.
        mViewModel.isStartState.observe(viewLifecycleOwner) { isStart ->
            updateStartButtonView(isStart)
            if (true == isStart)
                mViewModel.startRunCmd()
            else
                mViewModel.launchStopRunCmd()
        }

        mViewModel.viewState.observe(viewLifecycleOwner) {
            updateProgressViews(it)
        }
    }

    private fun updateStartButtonView(isStart: Boolean?) {
        if (isStart == true) {
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.stop_button)
        } else {
            requireView().findViewById<TextView>(R.id.start_button).text = getString(R.string.start_device)
        }
    }

    /**
     * ledLevel and motorLevel are raw device levels, translated into show levels through the
     * resource's level lists. A null state is ignored, and a null targetResource passes null to
     * setShowLevel.
     */
    private fun updateProgressViews(state: Luna4HairSmartControlViewState?) {
        state?.apply {
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).setShowLevel(
                mViewModel.targetResource?.smartControl?.findShowLevel(ledLevel)
            )
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).setShowLevel(
                mViewModel.targetResource?.TSonic?.findShowLevel(motorLevel)
            )
        }
    }

    /**
     * The toolbar shows every BatteryLevel variant, but only a Value writes its number into the
     * static BATTERY_LEVEL on GlobalAllDevicesFragment.
     */
    private fun updateBatteryLevelView(batteryLevel: BatteryLevel) {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel)
        if (batteryLevel is BatteryLevel.Value)
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
    }

    private fun setupListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.setClickListenersLeft {
            onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.mirror_button).setOnClickListener {
            // The button's own text is the open/closed flag. updateViews sets the start-mirror
            // text when the camera view is hidden and the stop-mirror text when it is shown, so
            // matching the start text means the camera is closed.
            if (requireView().findViewById<TextView>(R.id.mirror_button).text == getString(R.string.luna_devices_start_mirror)) {
                mViewModel.checkPermissions(
                    requireActivity(),
                    requestPermissionLauncher,
                    permissions,
                    getString(R.string.permission_enable_camera_title),
                    htmlFromSafe(getString(R.string.permission_camera_barcode_front_camera))
                )
            } else {
                closeCamera(false)
            }
        }
        requireView().findViewById<TextView>(R.id.start_button).setOnClickListener {
            mViewModel.start()
        }
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).navigateToInfo = {
            navigateToTechnologiesfragment(ResourceType.Redled)
        }
        // Sends the chosen show level, not the raw level, to the view model. While the camera
        // preview is visible, it also makes the sheet draggable again.
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).listener = {
            mViewModel.modifyLedLevel(it.showLevel)
            if (requireView().findViewById<CameraView>(R.id.camera_view).isVisible) {
                behavior?.isDraggable = true
            }
        }
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).navigateToInfo = {
            navigateToTechnologiesfragment(ResourceType.Tsonic)
        }
        // Same pattern as the LED control, for the motor level.
        requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).listener = {
            mViewModel.modifyMotorLevel(it.showLevel)
            if (requireView().findViewById<CameraView>(R.id.camera_view).isVisible) {
                behavior?.isDraggable = true
            }
        }
    }

    /**
     * Only a laser resource asking about Redled gets the laser-specific texts. Every other case,
     * including a null targetResource or a null type, opens the generic dialog for the given type.
     */
    private fun navigateToTechnologiesfragment(type: ResourceType? = null) {
        val targetResource = mViewModel.targetResource
        // Laser devices show laser-specific texts for the LED info page
        if (targetResource != null && targetResource.isLaserType && type == ResourceType.Redled)
            CommonTechnologiesInfoDialog(
                targetIndex,
                titleImg = R.drawable.ic_technologies_led_pulse_faq302,
                pageTitle = resources.getString(R.string.technologies_laser_navi_title),
                title = resources.getString(R.string.what_is_it_laser),
                content1 = resources.getString(R.string.tech_info_laser),
                content2Title = resources.getString(R.string.how_does_it_work_laser),
                content2 = resources.getString(R.string.tech_work_info_laser),
            ).showDialog(childFragmentManager)
        else
            CommonTechnologiesInfoDialog(targetIndex, type = type).showDialog(childFragmentManager)
    }

    /**
     * The bottom sheet setup is posted, so behavior is still null while updateViews(false) runs
     * here. The sheet's initial state comes from the posted block instead.
     */
    private fun setupViews() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true
        setupBottomSheetBehavior()
        updateViews(false)
        updateStartButtonView(mViewModel.isStartState.value)
    }

    private fun setupBottomSheetBehavior() {
        // Posting waits for the scroll view to be laid out. BottomSheetBehavior.from throws
        // IllegalArgumentException unless the view's layout params carry a BottomSheetBehavior.
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.post {
            val behavior = BottomSheetBehavior.from(requireView().findViewById<NestedScrollView>(R.id.scroll_view))
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Level controls are shown while dragging; collapsed sheet shows only the pull-up hint
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            requireView().findViewById<TextView>(R.id.text_pull_up_view).visibility = View.GONE
                            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).visibility = View.VISIBLE
                            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).visibility = View.VISIBLE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            requireView().findViewById<TextView>(R.id.text_pull_up_view).visibility = View.VISIBLE
                            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).visibility = View.GONE
                            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
            // The sheet starts fully expanded and locked, which is the non-camera layout. Only
            // openCamera unlocks it.
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            this.behavior = behavior
        }
    }

    /**
     * Passing true skips the view reset, so leaving only stops the camera before the view model is
     * told to close and the fragment is popped.
     */
    override fun onBackPressed() {
        closeCamera(true)
        mViewModel.launchClose()
        popBackStack()
    }

    /**
     * With false, the non-camera views come back and the sheet is locked expanded with its top
     * just below the toolbar. In both cases the camera is stopped if one exists.
     */
    private fun closeCamera(isOnBackPressed: Boolean) {
        if (!isOnBackPressed) {
            updateViews(false)
            behavior?.apply {
                isDraggable = false
                expandedOffset = requireView().findViewById<GlobalToolbar>(R.id.toolbar).height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        camera?.stop()
    }

    private fun openCamera() {
        updateViews(true)
        behavior?.apply {
            // The collapsed sheet shows 150dp plus the navigation bar height. For example, at a 3x
            // density that is 450px plus a 126px bar, or 576px. expandedOffset keeps 200dp of
            // preview visible below the toolbar even when the sheet is fully expanded.
            peekHeight = DensityUtils.dp2px(150) + (context?.let { getNavigationBarHeight(it) } ?: 0)
            isDraggable = true
            expandedOffset = requireView().findViewById<GlobalToolbar>(R.id.toolbar).height + DensityUtils.dp2px(200)
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The views switch to camera mode before this block, and runCatching swallows any failure
        // to build or start the camera, leaving that layout in place. The previous instance is
        // stopped first so only the newest one is started.
        runCatching {
            camera?.stop()
            // CameraView is cast to CameraRenderer because Fotoapparat renders into that
            // interface.
            camera = Fotoapparat.with(requireContext()).into(requireView().findViewById<CameraView>(R.id.camera_view) as CameraRenderer)
                .lensPosition(front())
                .build()
            camera?.start()
        }
    }

    /**
     * Two groups toggle opposite each other. The camera view, centre line and pull-up hint show
     * only in camera mode, while the product image, description and both level controls show only
     * outside it. The sheet tint switches between translucent white and transparent.
     */
    private fun updateViews(isOpenCamera: Boolean) {
        requireView().findViewById<CameraView>(R.id.camera_view).setVisibility(if (isOpenCamera) View.VISIBLE else View.GONE)
        requireView().findViewById<ImageView>(R.id.image_center_line_view).setVisibility(if (isOpenCamera) View.VISIBLE else View.GONE)
        requireView().findViewById<TextView>(R.id.text_pull_up_view).setVisibility(if (isOpenCamera) View.VISIBLE else View.GONE)
        if (isOpenCamera) {
            requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_description_view).visibility = View.GONE
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).visibility = View.GONE
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).visibility = View.GONE
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<NestedScrollView>(R.id.scroll_view),
                context.getColorStateListOrNull(R.color.color_f2ffffff)
            )
            requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_stop_mirror)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.image_product_icon_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_description_view).visibility = View.VISIBLE
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.tsonic_intensity_minusplus).visibility = View.VISIBLE
            requireView().findViewById<CommonMinusPlusValueLayout>(R.id.led_intensity_minusplus).visibility = View.VISIBLE
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<NestedScrollView>(R.id.scroll_view),
                context.getColorStateListOrNull(R.color.transparent)
            )
            requireView().findViewById<TextView>(R.id.mirror_button).text = getString(R.string.luna_devices_start_mirror)
        }
    }

    private fun showMessage(title: String, message: String) {
        val popUpFragment = PopUpFragment.newInstance(
            onDialogButtonClick = { dialog: DialogFragment, tag: String ->
                when (tag.compareTo("ok")) {
                    0 -> {
                        dialog.dismissAllowingStateLoss()
                        // Dismissing with state loss allowed lets the tap close the dialog even
                        // after state has been saved, and then the screen exits as on back.
                        onBackPressed()
                    }
                }
            }
        )
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Built like showMessage but with the disconnect texts. Every call shows a new pop-up under
     * the same "PopUpFragment" tag.
     */
    private fun showDisconnectDialog() {
        val popUpFragment = PopUpFragment.newInstance(
            onDialogButtonClick = { dialog: DialogFragment, tag: String ->
                when (tag.compareTo("ok")) {
                    0 -> {
                        dialog.dismissAllowingStateLoss()
                        onBackPressed()
                    }
                }
            }
        )
        popUpFragment.dialogBasic(
            getString(R.string.error_device_disconnected),
            getString(R.string.connection_losst)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }
}
