/*
 * Runs a smart-control screen for one device. It takes the device, target index and action data
 * from navigation arguments and hands them, with three labels, to a view model; the screen then
 * redraws three control cards, a start/stop button and a battery indicator whenever the view
 * model's state or battery LiveData emits. A mirror mode, switched only through the view model,
 * shows a front-camera preview behind a draggable bottom sheet. render() spots the flag change and
 * calls applyMirrorChrome, then requestCamera or closeCamera. The fields mirrorEnabled,
 * sheetExpanded and sheetOffset are shared by render, the sheet callback and the overlay helpers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5SmartControlFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5RunState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.ControlPalette
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.smartcontrol.DevicePatternSelectionBottomSheet
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestMultiplePermissionsLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front

import kotlinx.coroutines.launch

/**
 * The camera runs only between onStart and onStop while mirror mode is on, and the device session
 * is closed only when the screen is leaving for good.
 */
class Luna5SmartControlFragment : BaseViewBindingFragment<Luna5SmartControlFragmentBinding>() {

    /**
     * Navigation arguments supply the device, targetIndex, actionData and the functionNameKey used
     * for the title.
     */
    private val args by navArgs<Luna5SmartControlFragmentArgs>()
    /**
     * Built as a field initializer, so the launcher exists from construction, before any view is
     * created.
     */
    private val requestPermissionLauncher = RequestMultiplePermissionsLauncher(this)

    private lateinit var viewModel: Luna5SmartControlViewModel

    /**
     * Set once from the arguments and kept for the life of the fragment instance, including across
     * view recreation.
     */
    private lateinit var device: Device
    /**
     * Nulled in onDestroyView; applyMirrorChrome stops early while it is null.
     */
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Card order last added to the container; null forces render to rebuild the container.
     */
    private var appliedOrder: List<Luna5CardKind>? = null
    /**
     * Last state whose motor, LED, NIR and mirror parts were drawn into the cards; null forces a
     * full card repaint.
     */
    private var renderedControlState: Luna5SmartControlViewState? = null
    private var camera: Fotoapparat? = null
    /**
     * Set on the first back press and never cleared, so later presses do nothing while close() is
     * pending.
     */
    private var leaving = false
    /**
     * Local copy of state.mirror, changed only in render; the sheet callback, overlay and camera
     * code read it.
     */
    private var mirrorEnabled = false
    /**
     * True when the sheet is taken as expanded; in mirror mode it follows the sheet callback.
     */
    private var sheetExpanded = true
    /**
     * Latest slide offset from the sheet, used to settle a half-expanded sheet.
     */
    private var sheetOffset = 0f
    override var handleBackPressedEnable: Boolean = true

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): Luna5SmartControlFragmentBinding {
        // A new binding means new, empty views, so both caches are reset; otherwise render could
        // skip adding the cards to the new container.
        appliedOrder = null
        renderedControlState = null
        return Luna5SmartControlFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment instance can outlive its view, so the device from the arguments is only
        // copied the first time.
        if (!::device.isInitialized) device = args.device
        // The view model is prepared before super.onViewCreated so it is ready before the base
        // class's handling runs.
        viewModel = ViewModelProvider(this, viewModelFactory)[Luna5SmartControlViewModel::class.java]
        viewModel.setLabels(
            getString(R.string.luna5_switch_on),
            getString(R.string.luna5_switch_off),
            getString(R.string.led_light_efficacy_title)
        )
        viewModel.init(device, args.targetIndex, args.actionData)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        // Falls back to the generic smart-control title when the text for the key is blank.
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey).takeIf { it.isNotBlank() }
            ?: getString(R.string.devices_smart_control)
        binding.toolbar.titleText.isAllCaps = true
        sheetBehavior = BottomSheetBehavior.from<View>(binding.sheet).apply {
            // mirrorEnabled survives view recreation, so a rebuilt view starts collapsed if mirror
            // mode was already on.
            state = if (mirrorEnabled) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        }
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Sheet state changes are ignored outside mirror mode, where the sheet stays
                // expanded.
                if (!mirrorEnabled) return
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetExpanded = true
                        updateMirrorPanel(mirrorEnabled, sheetExpanded)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetExpanded = false
                        // Scrolling back to the top on collapse keeps the start of the content in
                        // the visible peek area.
                        binding.sheetScroll.scrollTo(0, 0)
                        updateMirrorPanel(mirrorEnabled, sheetExpanded)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // The half-expanded state is never a resting place here. It snaps to the
                        // nearer end by the last slide offset: 0.7 settles expanded, 0.3 settles
                        // collapsed.
                        val settledState = if (sheetOffset >= 0.5f) {
                            BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            BottomSheetBehavior.STATE_COLLAPSED
                        }
                        // The new state is set in a post, not inside the callback, and only if
                        // mirror mode is still on and the sheet has not moved on by then.
                        bottomSheet.post {
                            if (mirrorEnabled && sheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                sheetBehavior?.state = settledState
                            }
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset is kept in every mode so the half-expanded snap has a recent value.
                sheetOffset = slideOffset
                if (mirrorEnabled) {
                    updateMirrorOverlay(slideOffset)
                }
            }
        })
        // Applies the chrome for the current flag at once, since render only calls it when the
        // flag changes.
        applyMirrorChrome(mirrorEnabled)
        childFragmentManager.setFragmentResultListener("luna5_pattern_result", viewLifecycleOwner) { _, bundle ->
            val id = bundle.getInt("pattern_id", -1)
            if (id >= 0) viewModel.onPatternConfirmed(id)
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft { onBackPressed() }
        // Only asks the view model; the camera and chrome change later, when render sees the new
        // state.
        binding.mirrorButton.setOnClickListener { viewModel.setMirror(!mirrorEnabled) }
        binding.startButton.setOnClickListener { viewModel.onStartStop() }
        binding.motorCard.apply {
            onToggleRequested = { viewModel.onMotorToggle(it) }
            onInfoClicked = { openTechnical(Luna5CardKind.MOTOR) }
            onSelectionCommitted = { viewModel.onMotorLevelCommitted(it) }
            onOpenPatternPicker = { openPatternSheet() }
        }
        binding.ledCard.apply {
            onToggleRequested = { viewModel.onLedToggle(it) }
            onInfoClicked = { openTechnical(Luna5CardKind.LED) }
            onSelectionCommitted = { viewModel.onLedLevelCommitted(it) }
            onColorRequested = { viewModel.onColorRequested(it) }
            onPremiumClicked = { openPremium() }
        }
        binding.nirCard.apply {
            onToggleRequested = { viewModel.onNirToggle(it) }
            onInfoClicked = { openTechnical(Luna5CardKind.NIR) }
        }
    }

    override fun initObserves() {
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.batteryLevel.observe(viewLifecycleOwner) { renderBattery(it) }
        // Only a false value shows the disconnect message; reconnection shows nothing.
        viewModel.connected.observe(viewLifecycleOwner) {
            if (!it) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop releases the camera, so it is reopened here if mirror mode is still on and
        // permission is held.
        if (mirrorEnabled && hasCameraPermission()) openCamera()
    }

    override fun onStop() {
        camera?.stop()
        camera = null
        super.onStop()
    }

    override fun onDestroyView() {
        camera?.stop()
        camera = null
        sheetBehavior = null
        // True only when the fragment is being removed or its activity is finishing.
        val closeDeviceSession = isRemoving || activity?.isFinishing == true
        if (closeDeviceSession) {
            // Disconnect only when the screen is really going away, not on a plain view recreation.
            viewModel.closeAsync()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshSubscription()
    }

    override fun onBackPressed() {
        // Guards against a second back press launching another close and pop.
        if (leaving) return
        leaving = true
        camera?.stop()
        camera = null
        // close() runs to completion before the pop; isAdded is checked because the fragment may
        // be detached by the time it returns.
        lifecycleScope.launch {
            viewModel.close()
            if (isAdded) popBackStack()
        }
    }

    private fun render(state: Luna5SmartControlViewState) {
        binding.errorView.isGone = state.invalidReason.isNullOrBlank()
        // Cards are hidden when the shared helper judges the current view model state unfit for
        // controls.
        binding.cards.isGone = !controlsVisible()
        // The card views are removed and added again only when the order list differs from the
        // last one applied.
        if (appliedOrder != state.cardOrder) {
            binding.cards.removeAllViews()
            state.cardOrder.forEach { kind ->
                binding.cards.addView(
                    when (kind) {
                        Luna5CardKind.MOTOR -> binding.motorCard
                        Luna5CardKind.LED -> binding.ledCard
                        Luna5CardKind.NIR -> binding.nirCard
                    }
                )
            }
            appliedOrder = state.cardOrder
        }
        val oldControlState = renderedControlState
        // Cards are repainted only when the motor, LED, NIR or mirror part changes. Changes such
        // as the elapsed label update the button without redrawing cards; mirror is included
        // because it picks the palette.
        if (oldControlState == null
            || oldControlState.motor != state.motor
            || oldControlState.led != state.led
            || oldControlState.nir != state.nir
            || oldControlState.mirror != state.mirror
        ) {
            val palette = palette(state.mirror)
            state.motor?.let { binding.motorCard.render(it, palette) }
            state.led?.let { binding.ledCard.render(it, palette) }
            state.nir?.let { binding.nirCard.render(it, palette) }
            renderedControlState = state
        }
        // A null part hides its card; an earlier render is left as it was.
        binding.motorCard.isGone = state.motor == null
        binding.ledCard.isGone = state.led == null
        binding.nirCard.isGone = state.nir == null

        val running = state.runState == Luna5RunState.Running
        binding.startButton.text = when {
            // Produces the stop text followed by the elapsed label in full-width parentheses when
            // the panel helper says elapsed time should show.
            Luna5MirrorPanel.showsElapsed(state.mirror, state.runState) ->
                "${getString(R.string.stop_button)}（${state.elapsedLabel}）"
            running || state.stopRequired -> getString(R.string.stop_button)
            else -> getString(R.string.start_device)
        }
        binding.startButton.isEnabled = state.startEnabled
        // A disabled start button is dimmed to 40% opacity.
        binding.startButton.alpha = if (state.startEnabled) 1f else 0.4f
        // Runs once per mirror change: chrome first, then the camera is opened, or permission
        // requested, or the camera is closed.
        if (mirrorEnabled != state.mirror) {
            mirrorEnabled = state.mirror
            applyMirrorChrome(state.mirror)
            if (state.mirror) requestCamera() else closeCamera()
        }
    }

    /**
     * Mirror mode uses white text over the mirror card colour; normal mode uses white cards with
     * dark text. The last argument is true only for the mirror palette.
     */
    private fun palette(mirror: Boolean): ControlPalette {
        val text = ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_text)
        val secondary = ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_secondary)
        val disabled = ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_page)
        return if (mirror) {
            ControlPalette(
                ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_mirror_card),
                Color.WHITE,
                // White at 70% opacity
                0xB3FFFFFF.toInt(),
                Color.WHITE,
                ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_mirror_efficacy),
                Color.WHITE,
                disabled,
                text,
                true
            )
        } else {
            ControlPalette(
                Color.WHITE,
                text,
                secondary,
                text,
                disabled,
                text,
                disabled,
                text,
                false
            )
        }
    }

    private fun applyMirrorChrome(mirror: Boolean) {
        // Normal mode counts as expanded and mirror mode as collapsed, matching the sheet states
        // set below.
        sheetExpanded = !mirror
        binding.cameraView.isVisible = mirror
        binding.mirrorTopScrim.isVisible = mirror
        binding.mirrorBottomScrim.isVisible = mirror
        binding.rootView.setBackgroundColor(
            if (mirror) Color.TRANSPARENT
            else ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_page)
        )
        binding.mirrorButton.setText(
            if (mirror) R.string.luna_devices_stop_mirror else R.string.luna_devices_start_mirror
        )
        updateMirrorPanel(mirror, sheetExpanded)
        // Without a behaviour (before initViews or after onDestroyView) only the colours above are
        // applied.
        val behavior = sheetBehavior ?: return
        // Posted so the toolbar and action bar have been measured before their heights are read.
        binding.sheet.post {
            val bar = binding.toolbar.height
            behavior.isFitToContents = false
            // With fit-to-contents off, this tiny ratio places the half-expanded stop almost at
            // the bottom; the callback then snaps away from it.
            behavior.halfExpandedRatio = 0.00001f
            behavior.isHideable = false
            behavior.isDraggable = mirror
            // In mirror mode the expanded sheet stops 12dp below the toolbar, for example 56 + 33
            // = 89 px at density 2.75.
            val offset = if (mirror) bar + dp(12) else 0
            behavior.expandedOffset = offset
            Luna5MirrorPanel.updateScrollViewport(binding.sheetScroll, mirror)
            // Outside mirror mode the sheet fills the screen, so top padding equal to the toolbar
            // height keeps the content clear of it.
            binding.sheetContent.updatePadding(top = if (mirror) 0 else bar)
            if (mirror) {
                binding.sheetScroll.scrollTo(0, 0)
                // The collapsed sheet shows the action bar plus 64dp.
                behavior.peekHeight = binding.actionBar.height + dp(64)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The spacer grows with the expanded offset so the last card can scroll above the
            // action bar.
            updateBottomInset(bottomInset = offset)
            // Repaints with the final expanded state, overriding the earlier call made before the
            // post ran.
            updateMirrorPanel(mirror, expanded = !mirror)
        }
    }

    private fun updateMirrorPanel(mirror: Boolean, expanded: Boolean) {
        val text = ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_text)
        binding.toolbar.setBackgroundColor(if (mirror) Color.TRANSPARENT else Color.WHITE)
        binding.toolbar.titleText.setTextColor(if (mirror) Color.WHITE else text)
        binding.toolbar.leftBtn.backgroundTintList = ColorStateList.valueOf(
            if (mirror) Color.WHITE else text
        )
        binding.dragHandle.isVisible = mirror
        binding.dragHandle.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        binding.pullUp.isVisible = mirror
        // The pull-up hint and error text share the toolbar's text colour rule.
        listOf(binding.pullUp, binding.errorView).forEach {
            it.setTextColor(if (mirror) Color.WHITE else text)
        }
        binding.cards.isGone = !controlsVisible()
        binding.mirrorButton.setTextColor(if (mirror) Color.WHITE else text)
        binding.startButton.setBackgroundResource(
            if (mirror) R.drawable.shape_luna5_action_button_light
            else R.drawable.shape_luna5_action_button
        )
        binding.startButton.setTextColor(if (mirror) text else Color.WHITE)
        // The lazy drawable is reused; only its colour and orientation are set each time.
        binding.sheet.background = if (mirror) {
            mirrorSheetBackground.apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                setColor(ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_mirror_sheet))
            }
        } else null
        // Forces the overlay to the fully expanded or fully collapsed look until the next slide
        // event.
        updateMirrorOverlay(offset = if (expanded) 1f else 0f)
    }

    private fun updateMirrorOverlay(offset: Float) {
        // Outside mirror mode the action bar is opaque and the cards fully visible; the pull-up
        // hint alpha is left untouched.
        if (!mirrorEnabled) {
            binding.actionBar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.luna5_smart_control_action_bar)
            )
            binding.cards.alpha = 1f
            return
        }

        binding.actionBar.setBackgroundColor(Color.TRANSPARENT)
        // Both alphas follow the slide offset, from 0 when collapsed to 1 when expanded.
        binding.pullUp.alpha = Luna5MirrorPanel.hintAlpha(offset)
        binding.cards.alpha = Luna5MirrorPanel.cardsAlpha(offset)
    }

    private fun controlsVisible(): Boolean {
        // The value can be null before the first state emission; it is passed on as it is.
        val value = viewModel.state.value
        return Luna5MirrorPanel.cardsVisible(value)
    }

    private fun updateBottomInset(bottomInset: Int) {
        // For example, an offset of 89, an action bar of 150 and 20dp at density 2.75 give 89 +
        // 150 + 55 = 294 px.
        val spacing = bottomInset + binding.actionBar.height + dp(20)
        // Skips zero or negative sizes and unchanged heights, so no needless layout pass is
        // requested.
        if (spacing <= 0 || binding.actionSpacer.layoutParams.height == spacing) return
        binding.actionSpacer.layoutParams.height = spacing
        binding.actionSpacer.requestLayout()
    }

    private fun openPatternSheet() {
        // Nothing opens without state, with no choices, or while a sheet with this tag is already
        // shown.
        val state = viewModel.state.value ?: return
        if (state.patternChoices.isEmpty()) return
        if (childFragmentManager.findFragmentByTag(PATTERN_SHEET) != null) return
        DevicePatternSelectionBottomSheet.newInstance(
            ArrayList(state.patternChoices),
            state.selectedPatternId ?: -1,
            false
        ).showDialog(childFragmentManager, PATTERN_SHEET)
    }

    private fun openTechnical(kind: Luna5CardKind) {
        // Cards without technical data open nothing.
        val technical = viewModel.technicalOf(kind) ?: return
        TechnologiesDialog(
            args.targetIndex,
            device,
            technical
        ).showDialog(childFragmentManager)
    }

    private fun openPremium() {
        // The LED preview is shown only if some plan has showLedSettings equal to 1 and a
        // non-blank led value; otherwise the user goes straight to plan selection.
        val bearLed = device.plans.orEmpty().any { it.showLedSettings == 1 && !it.led.isNullOrBlank() }
        if (!bearLed) {
            navigateToPlan()
            return
        }
        PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            getString(R.string.premium_smart_control_title),
            PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device,
            PREMIUM_SOURCE,
            "device premium settings",
            getThemeStyle(),
            { navigateToPlan() }
        ).showDialog(childFragmentManager)
    }

    private fun navigateToPlan() {
        FaqCareNavHostActivity.start(
            requireActivity(),
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "source" to PREMIUM_SOURCE,
                "targetIndex" to args.targetIndex,
                "entranceSource" to "device premium settings"
            )
        )
    }

    private fun requestCamera() {
        // With permission already granted the camera opens at once, with no prompt.
        if (hasCameraPermission()) {
            openCamera()
            return
        }
        requestPermissionLauncher.launch(
            arrayOf(Manifest.permission.CAMERA),
            { openCamera() },
            { _, settings ->
                viewModel.setMirror(false)
                settings.launch { if (hasCameraPermission()) viewModel.setMirror(true) }
            },
            { viewModel.setMirror(false) }
        )
    }

    private fun openCamera() {
        // Permission results and onStart can arrive when mirror mode is off or the view is gone.
        if (!mirrorEnabled || view == null) return
        if (!hasCameraPermission()) return
        // Any failure while building or starting the camera turns mirror mode off through the view
        // model, and render then closes the camera and restores the chrome.
        runCatching {
            // A running instance is stopped before it is replaced, so two cameras never share the
            // view.
            camera?.stop()
            camera = Fotoapparat.with(requireContext())
                .into(binding.cameraView)
                .lensPosition(front())
                .build()
                .also { it.start() }
            binding.cameraView.isVisible = true
        }.onFailure {
            viewModel.setMirror(false)
        }
    }

    private fun closeCamera() {
        camera?.stop()
        camera = null
        binding.cameraView.isVisible = false
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun renderBattery(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel, getThemeStyle())
        // Only a concrete value is copied to the shared static; other battery states leave it
        // unchanged.
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    /**
     * Truncates toward zero: 12dp at density 2.75 gives 33 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private val mirrorSheetBackground by lazy {
        GradientDrawable().apply {
            val radius = 20f * resources.displayMetrics.density
            // Radii come in x,y pairs from top-left clockwise, so only the two top corners are
            // rounded, by 20dp.
            cornerRadii = floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )
        }
    }

    private companion object {
        /**
         * Tag used both to show the pattern sheet and to check whether it is already shown.
         */
        const val PATTERN_SHEET = "luna5_pattern_sheet"
        const val PREMIUM_SOURCE = "luna5_smart_control_led"
    }
}
