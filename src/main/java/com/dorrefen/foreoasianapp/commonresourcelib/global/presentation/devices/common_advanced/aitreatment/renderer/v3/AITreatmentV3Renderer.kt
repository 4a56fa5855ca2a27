/*
 * Drives the V3 AI treatment screen by inflating an overlay from the host fragment's stub, hiding
 * the host's own treatment widgets, and redrawing the phase, time, intensity controls, subtitles,
 * contact status and hydration views from the host view model. The host calls the overridden
 * renderer methods for run-state changes, timeline ticks, step changes, media readiness and sensor
 * updates, and two LiveData observers add view-state and phase updates. The work is split between
 * small controllers for media, volume, subtitles, control visibility and panel transitions, and
 * stateless policy objects that decide visibility, anchoring and placement. The flags
 * volumePanelOpen and panelTransitionRunning are read by nearly every click handler and refresh
 * path, so input and visibility updates are ignored while the volume panel is open or animating.
 * The constructor does all the wiring, and onDestroy removes the listeners and observers it added
 * and hands the clear-screen layout back to the host.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentV3FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityTarget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showSettingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.startPreTreatmentTimer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showTreatmentIdleLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentDisplayContentPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentFaceRegionSnapshot
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRenderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRendererCapabilities
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep.AITreatmentPrepPresentation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep.AITreatmentPrepPresentationPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.controls.AITreatmentV3RuntimeControlsController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media.AITreatmentV3PremiumMediaController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media.AITreatmentV3PremiumMediaInteractionPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.navigation.AITreatmentV3PhaseNavigationGate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.panels.AITreatmentV3PanelTransitionController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.panels.AITreatmentV3VolumeController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.prep.v3InstructionContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.prep.AITreatmentV3PrepDescriptionController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.subtitle.AITreatmentV3SubtitleController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.subtitle.TreatmentSubtitleTimelineLoader
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ContactStatusPlacementPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ContactStatusVisibilityPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ContentTapPlaybackPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ControlsVisibilityController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationAnchor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationLevelPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationPlacementPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationVisibilityPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3HydrationVisualPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3ProgressUpdatePolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3RuntimeChromePolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3StepTipAnchor
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui.AITreatmentV3StepTipPresentationPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus

import kotlin.math.roundToInt

import java.util.Locale

/**
 * Reads the host fragment's bindings, view model, arguments and helper methods directly instead of
 * receiving data through parameters. The config argument is normalized once into the config
 * property below.
 */
internal class AITreatmentV3Renderer(
    private val fragment: GlobalAICommonTreatmentFragment,
    config: AITreatmentV3UiConfig = AITreatmentV3UiConfig()
) : AITreatmentRenderer {

    override val capabilities: AITreatmentRendererCapabilities =
        AITreatmentRendererCapabilities.MODERN_V3

    private companion object {
        const val MILLIS_PER_SECOND = 1_000L
        const val DISABLED_ENTRY_MENU_ALPHA = 0.35f
        const val DISABLED_NAVIGATION_CONTENT_ALPHA = 0.35f
    }

    /**
     * Normalized copy stored as a property. Inside property initializers, the bare name config
     * still refers to the constructor argument, so initializers that need the normalized values
     * write this.config explicitly.
     */
    private val config = config.normalized()
    /**
     * Inflates the host's stub and binds the V3 layout. Every view this class touches outside
     * fragment.binding comes from this binding.
     */
    private val binding = GlobalAiCommonTreatmentV3FragmentBinding.bind(
        fragment.binding.vsAiTreatmentV3.inflate()
    )
    /**
     * Owns the scrolling instruction text. The renderer switches its auto-scroll on or off per run
     * state and calls leaveStep whenever the current step shows no instruction content.
     */
    private val prepDescription = AITreatmentV3PrepDescriptionController(
        scrollView = binding.prepDescriptionScrollView,
        contentView = binding.prepTextContent,
        textView = binding.prepDescription
    )
    /**
     * Wraps the volume panel. Its hasAudioSettings flag decides whether the volume button is ever
     * visible, both at init and in updateTopVisibility.
     */
    private val volume = AITreatmentV3VolumeController(
        fragment = fragment,
        binding = binding.volumePanel,
        volumeButton = binding.volumeButton
    )
    /**
     * Expects timeline positions in milliseconds. The controls-visibility controller tells it when
     * controls start showing or hiding through setControlsVisible.
     */
    private val subtitle = AITreatmentV3SubtitleController(
        container = binding.subtitleContainer,
        scrollView = binding.subtitleScrollView,
        textView = binding.subtitleText,
        animationDurationMs = config.controlsTransitionDurationMs
    )
    /**
     * Bound to the view lifecycle scope so that pending loads end with the view. It is also
     * cancelled explicitly before each new load and in onDestroy.
     */
    private val subtitleLoader = TreatmentSubtitleTimelineLoader(fragment.viewLifecycleOwner.lifecycleScope)
    /**
     * canChangeLayout asks the interaction policy whether layout changes are allowed, reading the
     * runtime state and both panel flags when it is called, not when it is created. Layout changes
     * come back through onPremiumLayoutChanged. Activating a source mode logs one of two analytics
     * events, picked by studioMode and tagged with the device name.
     */
    private val premiumMedia = AITreatmentV3PremiumMediaController(
        fragment = fragment,
        binding = binding,
        fullTreatmentVideoCropAnchorY = this.config.splitFullVideoCropAnchorY,
        canChangeLayout = {
            AITreatmentV3PremiumMediaInteractionPolicy.canChangeLayout(
                isRuntimeState(),
                volumePanelOpen,
                panelTransitionRunning
            )
        },
        onLayoutChanged = ::onPremiumLayoutChanged,
        onSourceModeActivated = { studioMode ->
            val eventName = if (studioMode) {
                "AIT_changeToAnimationMode"
            } else {
                "AIT_changeToMirrorMode"
            }
            fragment.firebaseLogEvent(
                eventName,
                bundleOf("device_name" to fragment.args.device.showName)
            )
        }
    )
    /**
     * Both row callbacks apply the same gate as the playback buttons: only in run or pause, with
     * the volume panel neither open nor animating. After a change they call showAndSchedule so the
     * controls stay on screen.
     */
    private val runtimeControlRows = AITreatmentV3RuntimeControlsController(
        container = binding.runtimeControls,
        localized = ::localized,
        onAdjust = { target, direction ->
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                // controlsVisibility is declared further down. This works because the lambda only
                // runs on a user tap, after construction has finished.
                adjustControl(target, direction)
                controlsVisibility.showAndSchedule()
            }
        },
        onSwitch = { target, enabled ->
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                setControlEnabled(target, enabled)
                controlsVisibility.showAndSchedule()
            }
        }
    )
    /**
     * Any view-state emission only refreshes time and layers. renderTimelineStateIfActive decides
     * whether that refresh happens at all.
     */
    private val stateObserver = Observer<GlobalCommonTreatmentViewState> {
        renderTimelineStateIfActive()
    }
    /**
     * Negative phase numbers are dropped. Any other value redraws that phase's titles, tip,
     * controls and contact status without changing run-state chrome.
     */
    private val phaseObserver = Observer<MassageProgramPhase> { event ->
        if (event.phaseNumber < 0) return@Observer
        renderPhase(event.phaseNumber)
    }

    /**
     * Becomes true only when the open animation completes, and false as soon as closing begins.
     * Together with panelTransitionRunning, it gates input and visibility refreshes.
     */
    private var volumePanelOpen = false
    /**
     * True for the whole open or close animation. updateTopVisibility, renderContactStatus, the
     * step-tip visibility update and most click handlers return early while it is set, so the
     * transition controller has the views to itself.
     */
    private var panelTransitionRunning = false
    /**
     * Holds the run state that a content tap asked the host to switch to. When onStateChanged
     * receives that same state, it skips showAndSchedule because the tap already toggled the
     * controls.
     */
    private var pendingContentTapRunState: AITreatmentStatus? = null
    /**
     * Intensity control count of the last rendered phase. The runtime panel policy uses it to
     * choose between the instruction, runtime-control and playback panels.
     */
    private var currentControlCount = 0
    /**
     * Index last passed to renderPhase. Contact status, hydration and face-region matching read
     * this index rather than the step view's current item.
     */
    private var renderedStepIndex = fragment.binding.stepView.mCurrentItem
    private var hasStepTip = false
    /**
     * Mirrors the countdown overlay so that the runtime chrome policy can hide the phase header
     * and step tip while the countdown is showing.
     */
    private var preTreatmentCountdownVisible = false
    private var contactInProcess = false
    /**
     * Last values from updateContactStatus. renderContactStatus reads both to decide visibility,
     * text, background and hydration alpha.
     */
    private var contactStatusSupported = false
    private var premiumPreparationShown = false
    private var hydrationResistance: Int? = null
    /**
     * Latest face-region snapshot. When it is null, hasCurrentFaceRegion returns false and contact
     * status uses the basic placement above the bottom views.
     */
    private var faceRegionSnapshot: AITreatmentFaceRegionSnapshot? = null
    /**
     * Attached to every anchor view because the basic placement depends on the root size, the
     * status's own size and the top edge of the subtitle, bottom panel or split controls. A layout
     * pass in any of them can therefore move the status.
     */
    private val contactPositionLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        positionContactStatus(premiumMedia.isActive, hasCurrentFaceRegion())
    }
    private val contactPositionAnchors = listOf(
        binding.aiTreatmentV3Root,
        binding.contactStatus,
        binding.subtitleContainer,
        binding.bottomPanel,
        binding.splitControls
    )
    /**
     * Tracks a previous or next request from selectAdjacentPhase until onStepChanged, or a
     * rejected selection, calls complete. While a request is pending, it also shapes the
     * navigation button states and defers timeline refreshes.
     */
    private val phaseNavigation = AITreatmentV3PhaseNavigationGate()
    /**
     * Top views handed to the panel transition through a lambda. They are also the source list for
     * persistentTopViews.
     */
    private val supplementaryTopViews = listOf(
        binding.phaseHeader,
        binding.premiumThumbnail,
        binding.v3StepTipView,
        binding.contactStatus,
        binding.hydrationPanel
    )
    /**
     * Evaluated once at construction. Contact status counts as a persistent top view only if
     * premium media was active at that moment.
     */
    private val persistentTopViews = supplementaryTopViews.filterNot {
        it == binding.contactStatus && !premiumMedia.isActive
    }
    /**
     * Also fixed at construction. Without premium media, contact status is moved along with the
     * subtitle container; with premium media, nothing is.
     */
    private val subtitleAnchoredViews = if (premiumMedia.isActive) {
        emptyList()
    } else {
        listOf(binding.contactStatus)
    }

    /**
     * isEligible decides, per view, whether show and hide transitions apply to it. The step tip
     * moves with the controls only when the step-tip policy allows it for the current split state.
     * Transition starts are forwarded to the subtitle controller.
     */
    private val controlsVisibility = AITreatmentV3ControlsVisibilityController(
        root = binding.aiTreatmentV3Root,
        topControls = listOf(binding.backButton, binding.topMenu),
        bottomControls = listOf(
            binding.bottomPanelBlur,
            binding.bottomPanelGlow,
            binding.bottomPanel,
            binding.splitControls
        ),
        persistentTopViews = persistentTopViews,
        shouldMovePersistentTopView = { view ->
            view != binding.v3StepTipView ||
                AITreatmentV3StepTipPresentationPolicy.movesWithControls(premiumMedia.isSplit)
        },
        subtitleAnchoredViews = subtitleAnchoredViews,
        subtitle = binding.subtitleContainer,
        autoHideEnabled = config.enableControlsAutoHide,
        autoHideDelayMs = config.controlsAutoHideDelayMs,
        disableAutoHideWhenPaused = config.disableAutoHideWhenPaused,
        durationMs = config.controlsTransitionDurationMs,
        isEligible = ::isAutoHideControlEligible,
        onTransitionStarted = subtitle::setControlsVisible,
        onTransitionFinished = {}
    )
    /**
     * Animates the volume panel in and out over the overlay, using the same controls-visibility
     * controller and the supplementary top views.
     */
    private val panelTransition = AITreatmentV3PanelTransitionController(
        root = binding.aiTreatmentV3Root,
        controls = controlsVisibility,
        supplementaryTopViews = { supplementaryTopViews },
        durationMs = config.controlsTransitionDurationMs
    )

    /**
     * Runs before any state is drawn. The overlay starts gone with the host's widgets hidden, and
     * navigation starts with both directions unavailable (current 0, last -1) until the first
     * phase is rendered.
     */
    init {
        binding.hydrationGauge.segmentCount = this.config.hydrationLevelCount
        binding.aiTreatmentV3Root.isGone = true
        binding.v3StepTipView.setRoundedContentClippingEnabled(true)
        hideLegacyRuntimeUi()
        updatePhaseNavigationState(currentStepIndex = 0, lastStepIndex = -1)

        setupBlur()
        setupActions()
        // These listeners are removed from the same list of anchors in onDestroy.
        contactPositionAnchors.forEach { it.addOnLayoutChangeListener(contactPositionLayoutListener) }
        updateSubtitleButton()
        volume.initialize()
        binding.volumeButton.isVisible = volume.hasAudioSettings

        // After a page-replacement entry, media setup waits until the host finishes its
        // transition; otherwise it runs immediately.
        if (fragment.isPageReplacementEntry) {
            fragment.runAfterPageReplacementTransition(premiumMedia::setup)
        } else {
            premiumMedia.setup()
        }
        // Observers are bound to the view lifecycle and are also removed explicitly in onDestroy.
        fragment.mViewModelGlobal.state.observe(fragment.viewLifecycleOwner, stateObserver)
        fragment.mViewModelGlobal.massagePhaseEvent.observe(fragment.viewLifecycleOwner, phaseObserver)
        // Takes over the clear-screen layout. A cleared screen is restored without animation,
        // swiping is turned off, and taps go to onContentTapped. onDestroy turns swiping back on
        // and removes the tap listener.
        fragment.binding.clearScreenLayout.let { clearScreenLayout ->
            if (clearScreenLayout.ifCleared()) clearScreenLayout.restoreWithoutAnim()
            clearScreenLayout.setSlideEnabled(false)
            clearScreenLayout.setOnContentTapListener { onContentTapped() }
        }
        when {
            premiumMedia.isActive -> showPremiumCameraPreparation()
            fragment.isPageReplacementEntry -> showBasicPreparationChrome()
        }
    }

    /**
     * Returns whether this renderer drew the state itself. IDLE counts only with premium media,
     * COMPLETE only blocks the controls, and states not listed return false.
     */
    override fun onStateChanged(state: AITreatmentStatus): Boolean {
        // Captured before the pending value can be cleared below, so that a tap-requested RUN or
        // PAUSE arriving now is still recognized.
        val shouldSkipControlShow = pendingContentTapRunState == state
        // Any state other than run or pause discards a pending tap request, so a later run state
        // shows the controls normally.
        if (state != AITreatmentStatus.STATE_RUN && state != AITreatmentStatus.STATE_PAUSE) {
            pendingContentTapRunState = null
        }
        // Pause state is passed on every change so the visibility controller can apply
        // disableAutoHideWhenPaused.
        controlsVisibility.setPaused(state == AITreatmentStatus.STATE_PAUSE)
        return when (state) {
            AITreatmentStatus.STATE_IDLE -> {
                if (premiumMedia.isActive) {
                    showPremiumCameraPreparation()
                    true
                } else {
                    false
                }
            }

            AITreatmentStatus.STATE_PREPARE -> {
                controlsVisibility.clearBlockedKeepingVisibility()
                hideLegacyRuntimeUi()
                val prepTips = fragment.mViewModelGlobal.state.value
                    ?.treatment
                    ?.treatmentPrepTips
                // The prep presentation is chosen from whether the current treatment has prep
                // tips. The V3 version only supports the two modern results.
                when (
                    AITreatmentPrepPresentationPolicy.resolve(
                        version = TreatmentUiVersion.V3,
                        hasPrepTips = prepTips != null
                    )
                ) {
                    AITreatmentPrepPresentation.MODERN_DIALOG -> {
                        // The dialog path closes the host's pre-treatment timer. Premium entry
                        // then shows only the back button, while basic entry shows the full
                        // preparation chrome.
                        fragment.countdownTimerBeforeTreatment?.close()
                        prepDescription.setAutoScrollEnabled(false)
                        if (premiumMedia.isActive) {
                            showBackOnlyEntryChrome()
                        } else {
                            showBasicPreparationChrome()
                        }
                    }

                    AITreatmentPrepPresentation.MODERN_INLINE -> {
                        // The inline path keeps auto-scroll on and shows the V3 countdown overlay,
                        // which starts the timer if needed.
                        prepDescription.setAutoScrollEnabled(true)
                        showV3PreparationContent()
                    }

                    AITreatmentPrepPresentation.HOST_LEGACY -> {
                        // error throws IllegalStateException, so this branch ends in an exception
                        // instead of host-drawn preparation.
                        error("V3 preparation must not fall back to the legacy UI")
                    }
                }
                true
            }

            // Run and pause share one layout; only the pause button icon and progress differ, and
            // renderTime sets those.
            AITreatmentStatus.STATE_RUN,
            AITreatmentStatus.STATE_PAUSE -> {
                controlsVisibility.clearBlockedKeepingVisibility()
                prepDescription.setAutoScrollEnabled(true)
                showRuntimeUi()
                // When this state came from a content tap, the tap already toggled the controls.
                // Calling showAndSchedule here would undo a hide, so it is skipped and the pending
                // marker is cleared instead.
                if (!shouldSkipControlShow) controlsVisibility.showAndSchedule()
                if (shouldSkipControlShow) pendingContentTapRunState = null
                true
            }

            AITreatmentStatus.STATE_COMPLETE -> {
                // Blocks controls on completion. PREPARE and run states lift the block with
                // clearBlockedKeepingVisibility.
                controlsVisibility.setBlocked(true)
                true
            }

            else -> false
        }
    }

    override fun isAICameraMode(): Boolean = premiumMedia.isAICameraMode

    override fun handlesPremiumModeToggle(): Boolean = premiumMedia.isActive

    /**
     * Thumbnail frames are forwarded only while premium media is active; otherwise the image is
     * dropped.
     */
    override fun updateThumbnailPreviewImage(imageProxy: ImageProxy) {
        if (premiumMedia.isActive) {
            fragment.binding.stepInfoViewGroup.updateThumbnailPreviewImage(imageProxy)
        }
    }

    override fun onMediaContentReady(
        filePath: String,
        subtitleFilePath: String?
    ) {
        // Loads subtitles for the new media first, so that renderRuntimeUi sees the subtitle
        // availability of the new media.
        loadSubtitle(subtitleFilePath)
        premiumMedia.applyLayout()
        if (isRuntimeState()) {
            renderRuntimeUi()
        }
    }

    override fun onStepRegionVideoResolutionStarted(stepIndex: Int) {
        // A result for a step other than the one currently shown is ignored, so it cannot change
        // the current media layout.
        if (stepIndex != fragment.binding.stepView.mCurrentItem) return
        premiumMedia.beginStepRegionVideoResolution()
        updateTopVisibility()
    }

    override fun onStepRegionVideoAvailabilityChanged(
        stepIndex: Int,
        available: Boolean
    ) {
        // Same guard as above: only the shown step may change step-region video availability and
        // the thumbnail or hydration anchoring that depends on it.
        if (stepIndex != fragment.binding.stepView.mCurrentItem) return
        premiumMedia.setStepRegionVideoAvailable(available)
        updateTopVisibility()
    }

    override fun attachFullTreatmentVideoBeforeInitialization(
        playerView: View
    ): Boolean = premiumMedia.attachFullTreatmentVideoBeforeInitialization(playerView)

    /**
     * Updates only the number. The overlay's visibility is controlled by
     * setPreTreatmentCountdownVisible.
     */
    override fun onPreTreatmentCountdownChanged(value: Long) {
        binding.preTreatmentCountdownNumber.text = value.toString()
    }

    override fun showsFullTreatmentVideoAlongsideCamera(): Boolean {
        return AITreatmentV3PremiumMediaInteractionPolicy
            .shouldKeepFullTreatmentVideoActive(premiumMedia.isActive)
    }

    /**
     * Runs on every timeline tick. It keeps the players aligned, advances subtitles to positionMs,
     * rechecks auto-hide eligibility (the subtitle container's eligibility depends on
     * subtitle.shouldShow) and redraws the times.
     */
    override fun onTimelinePositionChanged(positionMs: Long) {
        premiumMedia.synchronizePlayers()
        subtitle.update(positionMs)
        controlsVisibility.updateEligibility()
        renderTime()
    }

    override fun onStepChanged(position: Int) {
        // A step change commits any pending previous or next request, which re-enables navigation
        // and timeline refreshes.
        phaseNavigation.complete()
        refreshSubtitleAtCommittedPosition()
        if (isRuntimeState()) {
            // No camera sync is needed on a step change. Progress is animated so that the ring
            // moves smoothly to the new phase's value.
            ensureRuntimeLayers(syncCamera = false)
            renderRuntimeUi(position, animateProgress = true)
        } else {
            renderPhase(position)
            renderTime()
        }
    }

    override fun onTreatmentChanged() {
        // A treatment change keeps the current index but redraws without animating progress.
        val currentStepIndex = fragment.binding.stepView.mCurrentItem
        if (isRuntimeState()) {
            renderRuntimeUi(currentStepIndex, animateProgress = false)
        } else {
            renderPhase(currentStepIndex)
            renderTime()
        }
    }

    override fun updateContactStatus(
        supported: Boolean,
        inProcess: Boolean
    ) {
        // Stored so that later redraws by renderContactStatus use the same values. The text set
        // here is set again there together with the matching background.
        contactStatusSupported = supported
        contactInProcess = inProcess
        binding.contactStatus.setText(
            if (inProcess) R.string.treatment_in_process else R.string.treatment_ready
        )
        updateTopVisibility()
    }

    override fun updateHydrationResistance(resistance: Int?) {
        hydrationResistance = resistance
        // Converts the raw resistance into a gauge segment using the configured range and segment
        // count. The stored raw value is not read again in this class.
        binding.hydrationGauge.setLevel(AITreatmentV3HydrationLevelPolicy.level(
            resistance = resistance,
            minimumResistance = config.hydrationResistanceMin,
            maximumResistance = config.hydrationResistanceMax,
            levelCount = config.hydrationLevelCount
        ))
    }

    override fun updateFaceRegion(snapshot: AITreatmentFaceRegionSnapshot?) {
        faceRegionSnapshot = snapshot
        renderContactStatus()
    }

    /**
     * A cleared screen is restored at once, so the V3 overlay does not stay in the cleared state.
     */
    override fun onClearScreenChanged(cleared: Boolean) {
        if (cleared) fragment.binding.clearScreenLayout.restoreWithoutAnim()
        updateTopVisibility()
    }

    override fun onClearScreenProgress(
        translationX: Int,
        width: Int,
        wasCleared: Boolean
    ) {
        // When the user drags away from a cleared screen, the overlay is shown again as soon as
        // the content has moved at all.
        if (wasCleared && translationX != 0) {
            binding.aiTreatmentV3Root.isVisible = true
        }
    }

    /**
     * True means the press was consumed. The countdown and a running panel animation swallow it;
     * an open panel is closed; otherwise the host handles back.
     */
    override fun onBackPressed(): Boolean {
        if (binding.preTreatmentCountdown.isVisible) return true
        if (panelTransitionRunning) return true
        if (!volumePanelOpen) return false
        closeVolumePanel()
        return true
    }

    override fun onDestroy() {
        // Undoes the constructor's wiring: loader, progress animation, layout listeners,
        // controllers, image request, clear-screen takeover and both observers.
        subtitleLoader.cancel()
        binding.pauseButton.cancelProgressAnimation()
        contactPositionAnchors.forEach { it.removeOnLayoutChangeListener(contactPositionLayoutListener) }
        binding.volumePanel.dismissArea.setOnClickListener(null)
        volume.destroy()
        panelTransition.destroy(binding.volumePanel.root)
        controlsVisibility.destroy()
        subtitle.destroy()
        prepDescription.destroy()
        premiumMedia.onDestroy()
        runtimeControlRows.destroy()
        Glide.with(binding.prepImage).clear(binding.prepImage)
        binding.aiTreatmentV3Root.isGone = true
        fragment.binding.clearScreenLayout.let { clearScreenLayout ->
            clearScreenLayout.setOnContentTapListener(null)
            clearScreenLayout.setSlideEnabled(true)
            clearScreenLayout.isEnabled = true
        }
        fragment.mViewModelGlobal.state.removeObserver(stateObserver)
        fragment.mViewModelGlobal.massagePhaseEvent.removeObserver(phaseObserver)
    }

    /**
     * With blur enabled, the bottom panel blurs the host's media blur target with a configured
     * radius in dp and a translucent black overlay; otherwise it uses a static fallback drawable.
     * In both cases, the outline rounds the corners by 20dp and clips to them, which is 60px at
     * density 3.
     */
    private fun setupBlur() {
        if (config.enableBottomPanelBlur) {
            binding.bottomPanelBlur
                .setupWith(fragment.binding.mediaBlurTarget, 1f, true)
                .setFrameClearDrawable(fragment.requireActivity().window.decorView.background)
                .setBlurRadius(dp(config.bottomPanelBlurRadiusDp).toFloat())
                .setOverlayColor(Color.argb(Integer.valueOf(0x0D), 0, 0, 0))
        } else {
            binding.bottomPanelBlur.setBackgroundResource(R.drawable.shape_ai_treatment_v3_panel_fallback)
        }
        binding.bottomPanelBlur.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, dp(20).toFloat())
            }
        }
        binding.bottomPanelBlur.clipToOutline = true
        binding.bottomPanelBlur.isVisible = true
    }

    /**
     * Every handler checks the shared flags at tap time. The back button is blocked only by a
     * running panel animation, and the volume button leaves the open-panel check to
     * openVolumePanel.
     */
    private fun setupActions() {
        binding.backButton.setOnClickListener {
            if (panelTransitionRunning) return@setOnClickListener
            fragment.navigateBack()
        }

        binding.subtitleButton.setOnClickListener {
            if (!isRuntimeState() || panelTransitionRunning || volumePanelOpen) return@setOnClickListener
            // The seek position is in seconds and the subtitle controller uses milliseconds, so 42
            // becomes 42000. toggle returns the new enabled state, which picks the logged event.
            val enabled = subtitle.toggle(fragment.getTreatmentSeekPosition() * 1_000L)
            logV3TreatmentEvent(if (enabled) "treatment_activeCC" else "treatment_closeCC")
            updateSubtitleButton()
            updateTopVisibility()
            controlsVisibility.showAndSchedule()
        }
        binding.volumeButton.setOnClickListener {
            if (!isRuntimeState() || panelTransitionRunning) return@setOnClickListener
            fragment.firebaseLogEvent(
                "treatmentVolume_click",
                bundleOf("device_name" to fragment.args.device.showName)
            )
            openVolumePanel()
        }
        binding.settingsButton.setOnClickListener {
            if (!isRuntimeState() || panelTransitionRunning || volumePanelOpen) return@setOnClickListener
            controlsVisibility.showAndSchedule()
            fragment.firebaseLogEvent(
                "treatmentSettings_click",
                bundleOf(
                    "device_name" to fragment.args.device.showName,
                    "SN" to fragment.args.device.serialNumber
                )
            )
            fragment.showSettingDialog()
        }
        binding.volumePanel.closeVolumeButton.setOnClickListener {
            closeVolumePanel()
        }
        binding.volumePanel.dismissArea.setOnClickListener {
            closeVolumePanel()
        }

        // Read before switchTreatmentState changes the run state, so the continue event is logged
        // only when a paused treatment is resumed.
        binding.pauseButton.setOnClickListener {
            val shouldLogContinue =
                fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                if (shouldLogContinue) logTreatmentContinue()
                fragment.switchTreatmentState()
                controlsVisibility.showAndSchedule()
            }
        }
        // The previous and next buttons and their split-layout copies share the same guard and
        // step offsets of -1 and +1.
        binding.previousButton.setOnClickListener {
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                selectAdjacentPhase(-1)
                controlsVisibility.showAndSchedule()
            }
        }
        binding.nextButton.setOnClickListener {
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                selectAdjacentPhase(1)
                controlsVisibility.showAndSchedule()
            }
        }
        binding.splitPreviousButton.setOnClickListener {
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                selectAdjacentPhase(-1)
                controlsVisibility.showAndSchedule()
            }
        }
        binding.splitNextButton.setOnClickListener {
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                selectAdjacentPhase(1)
                controlsVisibility.showAndSchedule()
            }
        }
        binding.splitPauseButton.setOnClickListener {
            val shouldLogContinue =
                fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
            if (isRuntimeState() && !volumePanelOpen && !panelTransitionRunning) {
                if (shouldLogContinue) logTreatmentContinue()
                fragment.switchTreatmentState()
                controlsVisibility.showAndSchedule()
            }
        }
    }

    /**
     * panelTransitionRunning is set before anything else so that concurrent refreshes and taps
     * stop. volumePanelOpen only becomes true in the completion callback, which also clears the
     * transition flag.
     */
    private fun openVolumePanel() {
        if (!isRuntimeState() || volumePanelOpen || panelTransitionRunning) return
        panelTransitionRunning = true
        binding.splitRestoreButton.isVisible = false
        binding.aiTreatmentV3Root.bringToFront()
        // Clear-screen gestures are disabled while the panel is opening and open. The close
        // completion turns them back on.
        fragment.binding.clearScreenLayout.isEnabled = false
        panelTransition.open(binding.volumePanel.root) {
            volumePanelOpen = true
            panelTransitionRunning = false
        }
    }

    private fun closeVolumePanel() {
        if (!volumePanelOpen || panelTransitionRunning) return
        // volumePanelOpen is cleared and updateTopVisibility runs before the transition flag is
        // set. updateTopVisibility returns early while a transition runs, so this is the only
        // point where the top views can be recomputed for the closed panel.
        volumePanelOpen = false
        updateTopVisibility()
        panelTransitionRunning = true
        panelTransition.close(binding.volumePanel.root) {
            fragment.binding.clearScreenLayout.isEnabled = true
            panelTransitionRunning = false
        }
    }

    /**
     * Hides the countdown and enables the top menu before drawing, so that the chrome policies see
     * the countdown as hidden.
     */
    private fun showRuntimeUi() {
        setPreTreatmentCountdownVisible(visible = false)
        setTopMenuInteractionEnabled(enabled = true)
        ensureRuntimeLayers(syncCamera = true)
        renderRuntimeUi()
    }

    /**
     * Inline preparation hides every runtime panel and supplementary top view, keeps the back
     * button and menu at rest, and shows the countdown, which disables both again.
     */
    private fun showV3PreparationContent() {
        ensureRuntimeLayers(syncCamera = true)
        // Shows the host's current countdown value, or an empty text when the state or the value
        // is missing.
        binding.preTreatmentCountdownNumber.text =
            fragment.mViewModelGlobal.state.value?.preTreatmentCountDownValue?.toString().orEmpty()
        binding.phaseHeader.isGone = true
        setPremiumThumbnailPresented(presented = false)
        binding.v3StepTipView.isGone = true
        binding.contactStatus.isGone = true
        binding.hydrationPanel.isGone = true
        binding.subtitleContainer.isGone = true
        fragment.binding.clearScreenLayout.isEnabled = false
        binding.topGradient.isVisible = true
        showAtRest(binding.backButton)
        showAtRest(binding.topMenu)
        binding.bottomPanelBlur.isGone = true
        binding.bottomPanelGlow.isGone = true
        binding.bottomPanel.isGone = true
        binding.splitControls.isGone = true
        binding.playbackControls.isGone = true
        binding.runtimeControls.isGone = true
        setPreTreatmentCountdownVisible(visible = true)

        // The timer starts only when it is not already active, so a repeated PREPARE does not
        // restart the countdown.
        val countdownIsRunning = fragment.countdownTimerBeforeTreatment
            ?.state == IntervalStatus.STATE_ACTIVE
        if (!countdownIsRunning) fragment.startPreTreatmentTimer()
    }

    /**
     * Skipped outside run and pause. The progress policy may also defer it while paused or while a
     * phase change is pending, so the time is not redrawn from a position that has not been
     * committed yet.
     */
    private fun renderTimelineStateIfActive() {
        if (!isRuntimeState()) return
        if (AITreatmentV3ProgressUpdatePolicy.shouldDeferTimelineRefresh(
                isPaused = fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE,
                phaseNavigationPending = phaseNavigation.isPending
            )
        ) return
        ensureRuntimeLayers(syncCamera = false)
        renderTime()
    }

    /**
     * Hides the host's widgets and its camera preparation background and content. Running
     * animations are cancelled first so that they stop changing those views once they are gone.
     */
    private fun ensureRuntimeLayers(syncCamera: Boolean) {
        hideLegacyRuntimeUi()
        val treatmentPrepBackground = fragment.binding.bgTreatmentCameraPrepare
        treatmentPrepBackground.animate().cancel()
        treatmentPrepBackground.shouldDrawOverlay = false
        treatmentPrepBackground.isGone = true
        val treatmentPrepContent = fragment.binding.clTreatmentCameraPrepare.root
        treatmentPrepContent.animate().cancel()
        treatmentPrepContent.isGone = true
        binding.aiTreatmentV3Root.isVisible = true
        // With syncCamera set, the overlay is raised above the host's views and the media layout
        // is applied again.
        if (syncCamera) {
            binding.aiTreatmentV3Root.bringToFront()
            premiumMedia.applyLayout()
        }
    }

    /**
     * The first call paints the media container and pager black and marks preparation as shown.
     * The host idle layout is requested again unless preparation was already shown and both host
     * preparation views are still visible.
     */
    private fun showPremiumCameraPreparation() {
        val wasPremiumPreparationShown = premiumPreparationShown &&
            fragment.binding.bgTreatmentCameraPrepare.isVisible &&
            fragment.binding.clTreatmentCameraPrepare.root.isVisible
        if (!premiumPreparationShown) {
            premiumPreparationShown = true
            fragment.binding.modernMediaContainer.setBackgroundColor(Color.BLACK)
            fragment.binding.vp2Content.setBackgroundColor(Color.BLACK)
        }
        if (!wasPremiumPreparationShown) {
            fragment.showTreatmentIdleLayout()
        }
        hideLegacyRuntimeUi()
        showBackOnlyEntryChrome()
    }

    private fun hideLegacyRuntimeUi() {
        fragment.binding.apply {
            toolbar.isGone = true
            stepView.isGone = true
            stepTipView.isGone = true
            cvStepInfoViewGroup.animate().cancel()
            cvStepInfoViewGroup.alpha = 1f
            cvStepInfoViewGroup.translationY = 0f
            cvStepInfoViewGroup.isGone = true
            clButtontreatmentStatus.isGone = true
            ivPrevioutStep.isGone = true
            ivNextStep.isGone = true
            ivClearScreen.isGone = true
        }
    }

    /**
     * Leaves only the back button usable. The top menu stays visible but dimmed and disabled, and
     * every other overlay view is gone.
     */
    private fun showBackOnlyEntryChrome() {
        controlsVisibility.clearBlockedKeepingVisibility()
        fragment.binding.clearScreenLayout.isEnabled = false
        binding.aiTreatmentV3Root.apply {
            isVisible = true
            bringToFront()
        }
        binding.topGradient.isVisible = true
        setPreTreatmentCountdownVisible(visible = false)

        binding.backButton.apply {
            alpha = 1f
            translationY = 0f
            isVisible = true
            isEnabled = true
            isClickable = true
        }
        showAtRest(binding.topMenu)
        setTopMenuInteractionEnabled(enabled = false)
        binding.phaseHeader.isGone = true
        setPremiumThumbnailPresented(presented = false)
        binding.v3StepTipView.isGone = true
        binding.contactStatus.isGone = true
        binding.hydrationPanel.isGone = true
        binding.splitRestoreButton.isGone = true
        binding.subtitleContainer.isGone = true
        binding.bottomPanelBlur.isGone = true
        binding.bottomPanelGlow.isGone = true
        binding.bottomPanel.isGone = true
        binding.splitControls.isGone = true
    }

    /**
     * Disabled state dims only the menu container to 0.35 alpha. The three buttons lose enabled
     * and clickable but keep their own alpha.
     */
    private fun setTopMenuInteractionEnabled(enabled: Boolean) {
        binding.topMenu.apply {
            isEnabled = enabled
            isClickable = enabled
            alpha = if (enabled) 1f else DISABLED_ENTRY_MENU_ALPHA
        }
        listOf(
            binding.subtitleButton,
            binding.volumeButton,
            binding.settingsButton
        ).forEach { button ->
            button.isEnabled = enabled
            button.isClickable = enabled
        }
    }

    /**
     * Basic preparation draws the runtime UI first and then forces the top and bottom chrome to
     * full visibility. In this mode clear-screen gestures stay off and split controls stay hidden.
     */
    private fun showBasicPreparationChrome() {
        ensureRuntimeLayers(syncCamera = false)
        setPreTreatmentCountdownVisible(visible = false)
        renderRuntimeUi()
        fragment.binding.clearScreenLayout.isEnabled = false
        binding.topGradient.isVisible = true
        showAtRest(binding.backButton)
        showAtRest(binding.topMenu)
        showAtRest(binding.bottomPanelBlur)
        showAtRest(binding.bottomPanelGlow)
        showAtRest(binding.bottomPanel)
        binding.splitControls.isGone = true
    }

    /**
     * Cancels any visibility animation first, so that it cannot change alpha or translation after
     * the view has been reset to its resting position.
     */
    private fun showAtRest(view: View) {
        view.animate().cancel()
        view.alpha = 1f
        view.translationY = 0f
        view.isVisible = true
    }

    /**
     * While the countdown shows, the back button and top menu are disabled, and the countdown is
     * raised and focused. The layout is returned, though callers here ignore it.
     */
    private fun setPreTreatmentCountdownVisible(visible: Boolean): LinearLayout {
        preTreatmentCountdownVisible = visible
        binding.preTreatmentOverlay.isVisible = visible
        binding.backButton.isEnabled = !visible
        setTopMenuInteractionEnabled(enabled = !visible)
        return binding.preTreatmentCountdown.apply {
            isVisible = visible
            if (visible) {
                bringToFront()
                requestFocus()
            } else {
                clearFocus()
            }
        }
    }

    /**
     * The runtime panel policy combines instruction content, the split layout and the control
     * count to decide which bottom panels show and where the playback row attaches.
     */
    private fun renderRuntimeUi(
        stepIndex: Int = fragment.binding.stepView.mCurrentItem,
        animateProgress: Boolean = false
    ) {
        renderPhase(stepIndex)
        val panelState = AITreatmentV3RuntimePanelPolicy.resolve(
            usesInstructionContent = usesInstructionContent(stepIndex),
            isSplit = premiumMedia.isSplit,
            controlCount = currentControlCount
        )
        binding.prepContent.isVisible = panelState.showInstruction
        // When the instruction panel is hidden, the description controller is told to leave the
        // step.
        if (!panelState.showInstruction) prepDescription.leaveStep()
        binding.runtimeControls.isVisible = panelState.showRuntimeControls
        binding.playbackControls.isVisible = panelState.showPlaybackControls
        // The playback row is pinned either to the panel top or below the step-info barrier. The
        // opposite top constraint is unset each time because ConstraintLayout keeps both if both
        // are set.
        binding.playbackControls.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (panelState.anchorPlaybackToPanelTop) {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.stepInfoBottomBarrier.id
            }
        }
        renderTime(animateProgress)
        updateTopVisibility()
    }

    /**
     * Records the index before any lookup. When the mapped step list has no entry at that index,
     * for example with no state or an index of -1, the phase content is cleared and both
     * navigation directions are disabled.
     */
    private fun renderPhase(index: Int) {
        renderedStepIndex = index
        val steps = fragment.mViewModelGlobal.state.value
            ?.let(fragment.mViewModelGlobal::getMappedStepList)
            .orEmpty()
        val step = steps.getOrNull(index)
        if (step == null) {
            clearPhaseContent()
            updatePhaseNavigationState(currentStepIndex = 0, lastStepIndex = -1)
            return
        }

        renderStepTip(step)
        if (step.usesInstructionContent()) {
            renderInstructionStep(index, step)
        } else {
            prepDescription.leaveStep()
        }
        binding.phaseTitle.text = step.phaseTitle()
        // Shows the phase's remaining seconds from the raw seek position. renderTime later
        // rewrites the same text from the clamped position.
        binding.phaseTime.text = AITreatmentDisplayContentPolicy.formatSeconds(
            fragment.getTreatmentPhaseRemainingTime(fragment.getTreatmentSeekPosition()),
            fragment.getString(R.string.seconds_unit_final)
        )
        // Titles of the neighbouring phases, or empty at either end of the list. Blank titles hide
        // their label, and the split "next phase" text is built only from a non-blank title.
        val previous = steps.getOrNull(index - 1)?.phaseTitle().orEmpty()
        val next = steps.getOrNull(index + 1)?.phaseTitle().orEmpty()
        binding.previousTitle.text = previous
        binding.previousTitle.isVisible = previous.isNotBlank()
        binding.nextTitle.text = next
        binding.nextTitle.isVisible = next.isNotBlank()
        binding.splitNextPhase.text = next.takeIf(String::isNotBlank)
            ?.let { fragment.getString(R.string.treatment_split_screen_next, it) }
            .orEmpty()
        binding.splitNextPhase.isVisible =
            AITreatmentV3PremiumMediaInteractionPolicy.shouldShowSplitNextPhase(
                premiumMediaActive = premiumMedia.isActive,
                runtimeState = isRuntimeState(),
                splitMode = premiumMedia.isSplit,
                hasNextTitle = next.isNotBlank()
            )
        updatePhaseNavigationState(currentStepIndex = index, lastStepIndex = steps.lastIndex)

        // Intensity controls come from the view model per step index. Their count feeds the next
        // runtime panel decision, and every renderPhase refreshes the rows.
        val controls = fragment.mViewModelGlobal.getIntensityControls(index)
        currentControlCount = controls.size
        runtimeControlRows.render(controls)
        renderContactStatus()
    }

    private fun renderInstructionStep(index: Int, step: StepX) {
        // The title and description are looked up by key with an empty fallback, and the
        // description controller is told which step index it is showing.
        val instruction = step.v3InstructionContent()
        binding.prepTitle.text = localized(instruction.titleKey, "")
        prepDescription.render(index, localized(instruction.descriptionKey, ""))

        val regionKey = step.AIMode?.faceArea
        val area = fragment.allAreas.firstOrNull { it.regionKey == regionKey }
        // Image priority: the matching face area's region image, then the step icon, then the area
        // text image. The first non-blank one is used. Without an image, the view is hidden, any
        // earlier load is cleared and the text margin drops from 16dp to 0.
        val imageUrl = listOf(
            area?.regionImage,
            step.icon,
            step.areaTextImage
        ).firstOrNull { !it.isNullOrBlank() }
        binding.prepImage.isVisible = imageUrl != null
        binding.prepDescriptionScrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = if (imageUrl != null) dp(16) else 0
        }
        if (imageUrl == null) {
            Glide.with(binding.prepImage).clear(binding.prepImage)
        } else {
            Glide.with(binding.prepImage).load(imageUrl).into(binding.prepImage)
        }
    }

    /**
     * A step without tips clears the tip view and records that there is none. Visibility is
     * decided afterwards by updateStepTipPresentation.
     */
    private fun renderStepTip(step: StepX) {
        val tips = step.stepsTips
        hasStepTip = tips != null
        binding.v3StepTipView.stepTip = tips
        updateStepTipPresentation()
    }

    /**
     * Previous is available from index 1, and next while the index is below the last index. With
     * current 2 and last 4, both are available; at 4, next is not. The cleared values (0, -1)
     * disable both directions.
     */
    private fun updatePhaseNavigationState(currentStepIndex: Int, lastStepIndex: Int) {
        updateNavigationButton(
            button = binding.previousButton,
            icon = binding.previousIcon,
            label = binding.previousLabel,
            available = currentStepIndex > 0
        )
        updateNavigationButton(
            button = binding.splitPreviousButton,
            icon = binding.splitPreviousIcon,
            label = binding.splitPreviousLabel,
            available = currentStepIndex > 0
        )
        updateNavigationButton(
            button = binding.nextButton,
            icon = binding.nextIcon,
            label = binding.nextLabel,
            available = currentStepIndex in 0 until lastStepIndex
        )
        updateNavigationButton(
            button = binding.splitNextButton,
            icon = binding.splitNextIcon,
            label = binding.splitNextLabel,
            available = currentStepIndex in 0 until lastStepIndex
        )
    }

    /**
     * The navigation gate may disable a button even when a target exists. The button reads the
     * label text for accessibility, while the icon and label are excluded so that nothing is
     * announced twice.
     */
    private fun updateNavigationButton(
        button: View,
        icon: View,
        label: TextView,
        available: Boolean
    ) {
        val buttonState = phaseNavigation.buttonState(available)
        button.apply {
            isEnabled = buttonState.enabled
            isClickable = buttonState.clickable
            contentDescription = label.text
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        label.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        val contentAlpha = if (buttonState.enabled) {
            1f
        } else {
            DISABLED_NAVIGATION_CONTENT_ALPHA
        }
        icon.alpha = contentAlpha
        label.alpha = contentAlpha
    }

    /**
     * Total is clamped to at least 0, and the position to the range 0 to total. Example: total
     * 300, position 120 gives remaining 180, "03:00" and a progress fraction of 0.6. A total of 0
     * gives a fraction of 0.
     */
    private fun renderTime(animateProgress: Boolean = false) {
        val total = fragment.getTreatmentTotalTime().coerceAtLeast(0L)
        val current = fragment.getTreatmentSeekPosition().coerceIn(0L, total)
        val remaining = (total - current).coerceAtLeast(0L)
        binding.phaseTime.text = AITreatmentDisplayContentPolicy.formatSeconds(
            fragment.getTreatmentPhaseRemainingTime(current),
            fragment.getString(R.string.seconds_unit_final)
        )
        binding.totalTime.text = formatTime(remaining)
        // Only STATE_RUN counts as running. Pause and every other state show the play icon on the
        // split button.
        val running = fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN
        val actionIcon = if (running) {
            R.drawable.treatment_v2_pause
        } else {
            R.drawable.ic_treatment_v2_play
        }
        binding.pauseButton.setRunning(running)
        val fraction = if (total > 0L) remaining.toFloat() / total.toFloat() else 0f
        // Animation is used only on step changes; timeline ticks set the fraction directly.
        if (animateProgress) {
            binding.pauseButton.animateProgressFraction(fraction)
        } else {
            binding.pauseButton.setProgressFraction(fraction)
        }
        binding.splitPauseIcon.setImageResource(actionIcon)
        binding.splitPauseTime.text = formatTime(remaining)
    }

    /**
     * Recomputes the top bar, phase header, thumbnail, split restore button, step tip and contact
     * status from the shared flags and media state. It returns early during a panel animation, and
     * an open panel hides all of these except the tip and status, which their own policies handle.
     */
    private fun updateTopVisibility() {
        if (panelTransitionRunning) return
        val panelOpen = volumePanelOpen
        val runtime = isRuntimeState()
        val runtimeChromeVisible = AITreatmentV3RuntimeChromePolicy.shouldShow(
            isPremiumActive = premiumMedia.isActive,
            isRuntimeState = runtime,
            preTreatmentCountdownVisible = preTreatmentCountdownVisible
        )
        binding.volumeButton.isVisible = !panelOpen && volume.hasAudioSettings
        binding.phaseHeader.isVisible = !panelOpen && runtimeChromeVisible
        setPremiumThumbnailPresented(
            presented = !panelOpen &&
                AITreatmentV3PremiumMediaInteractionPolicy.shouldShowThumbnail(
                    premiumMediaActive = premiumMedia.isActive,
                    runtimeState = runtime,
                    splitMode = premiumMedia.isSplit,
                    hasStepRegionVideo = premiumMedia.hasStepRegionVideo
                )
        )
        binding.splitRestoreButton.isVisible =
            !panelOpen && runtime && premiumMedia.isSplit
        // The restore button accepts input only while visible, so a hidden button cannot be
        // activated by accessibility actions.
        binding.splitRestoreButton.isEnabled = binding.splitRestoreButton.isVisible
        binding.splitRestoreButton.isClickable = binding.splitRestoreButton.isVisible
        updateStepTipPresentation()
        renderContactStatus()
        if (runtime) controlsVisibility.updateEligibility()
    }

    /**
     * The visibility value comes from the interaction policy. Without premium media, only
     * visibility is touched; with premium media, the thumbnail and its split button accept input
     * and appear to accessibility services only while presented.
     */
    private fun setPremiumThumbnailPresented(presented: Boolean) {
        val premiumThumbnail = binding.premiumThumbnail
        premiumThumbnail.visibility = AITreatmentV3PremiumMediaInteractionPolicy.thumbnailVisibility(
            premiumMediaActive = premiumMedia.isActive,
            presented = presented
        )
        if (!premiumMedia.isActive) return
        premiumThumbnail.alpha = 1f
        // The thumbnail and its split action only accept input while presented.
        premiumThumbnail.isEnabled = presented
        premiumThumbnail.isClickable = presented
        binding.premiumSplitButton.isEnabled = presented
        binding.premiumSplitButton.isClickable = presented
        premiumThumbnail.importantForAccessibility = if (presented) {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    private fun updateSubtitleButton() {
        // The subtitle button needs loaded subtitles and is hidden in split layout, where
        // onPremiumLayoutChanged also suppresses the subtitles.
        binding.subtitleButton.isVisible = subtitle.isAvailable && !premiumMedia.isSplit
        binding.subtitleButton.setImageResource(
            if (subtitle.isEnabled) {
                R.drawable.ic_ai_treatment_v3_subtitles_on
            } else {
                R.drawable.ic_ai_treatment_v3_subtitles_off
            }
        )
    }

    /**
     * The gate decides whether the move is allowed and returns null when it is not; the buttons
     * are then redrawn for the unchanged index. The step count comes from the mapped list, and a
     * count of 0 gives a last index of -1.
     */
    private fun selectAdjacentPhase(delta: Int) {
        if (!isRuntimeState()) return
        val currentIndex = fragment.binding.stepView.mCurrentItem
        val stepCount = fragment.mViewModelGlobal.state.value
            ?.let(fragment.mViewModelGlobal::getMappedStepList)
            ?.size ?: 0
        val targetIndex = phaseNavigation.request(currentIndex, delta, stepCount)
        if (targetIndex == null) {
            updatePhaseNavigationState(currentIndex, stepCount - 1)
            return
        }
        // Logged before the step view is asked to change, using the target phase's analytics name.
        logV3TreatmentEvent(
            name = if (delta > 0) "treatment_Next" else "treatment_Prev",
            targetPhase = fragment.mViewModelGlobal.state.value
                ?.let(fragment.mViewModelGlobal::getMappedStepList)
                ?.getOrNull(targetIndex)
                ?.let(::phaseAnalyticsName)
        )
        // Buttons are redrawn for the target while the request is pending. The step view's later
        // onStepChanged call commits the request.
        updatePhaseNavigationState(targetIndex, stepCount - 1)
        val accepted = fragment.binding.stepView.trySetCurrentStepItem(targetIndex, false)
        if (accepted) return

        // The step view rejected the selection: restore the committed navigation state.
        phaseNavigation.complete()
        updatePhaseNavigationState(currentIndex, stepCount - 1)
    }

    /**
     * Skipped during a panel animation. Contact status shows only in run or pause and when its
     * policy allows for support, the open panel, premium mode, region match and instruction
     * content. The hydration panel is re-anchored and shown under its own policy, and then the
     * status is positioned.
     */
    private fun renderContactStatus() {
        if (panelTransitionRunning) return
        // Holds whether premium media is active. The placement below uses premium placement only
        // when this is true and the face region matches the current step.
        val splitMode = premiumMedia.isActive
        val faceAligned = hasCurrentFaceRegion()
        val runtime = isRuntimeState()
        binding.contactStatus.isVisible = runtime &&
            AITreatmentV3ContactStatusVisibilityPolicy.shouldShowContactStatus(
                supported = contactStatusSupported,
                volumePanelOpen = volumePanelOpen,
                isPremium = splitMode,
                hasCurrentRegion = faceAligned,
                usesInstructionContent = usesInstructionContent(renderedStepIndex)
            )
        binding.contactStatus.setText(
            if (contactInProcess) R.string.treatment_in_process else R.string.treatment_ready
        )
        binding.contactStatus.setBackgroundResource(
            if (contactInProcess) {
                R.drawable.shape_ai_treatment_v3_status_in_process
            } else {
                R.drawable.shape_ai_treatment_v3_status_ready
            }
        )
        positionHydrationPanel()
        binding.hydrationPanel.isVisible = AITreatmentV3HydrationVisibilityPolicy.shouldShow(
            supported = contactStatusSupported,
            isRuntimeState = runtime,
            volumePanelOpen = volumePanelOpen,
            usesInstructionContent = usesInstructionContent(renderedStepIndex)
        )
        // The hydration panel's alpha depends on whether contact is in process and the treatment
        // is running; paused or other states count as not running.
        binding.hydrationPanel.alpha = AITreatmentV3HydrationVisualPolicy.alpha(
            contactInProcess = contactInProcess,
            treatmentRunning = fragment.mViewModelGlobal.runState.value ==
                AITreatmentStatus.STATE_RUN
        )
        positionContactStatus(splitMode, faceAligned)
    }

    private fun positionHydrationPanel() {
        // Anchors the hydration panel below the premium thumbnail or the top menu, as the
        // placement policy picks. Any bottom or top-to-top constraint is cleared so that only the
        // top anchor with an 8dp gap applies.
        val anchorId = when (
            AITreatmentV3HydrationPlacementPolicy.anchor(
                isPremiumActive = premiumMedia.isActive,
                isSplit = premiumMedia.isSplit,
                hasStepRegionVideo = premiumMedia.hasStepRegionVideo
            )
        ) {
            AITreatmentV3HydrationAnchor.PREMIUM_THUMBNAIL -> binding.premiumThumbnail.id
            AITreatmentV3HydrationAnchor.TOP_MENU -> binding.topMenu.id
        }
        binding.hydrationPanel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = anchorId
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            topMargin = dp(8)
        }
    }

    /**
     * Returns false without a snapshot. Otherwise the policy compares the face-area key of the
     * rendered step with the snapshot's key and detection flags.
     */
    private fun hasCurrentFaceRegion(): Boolean {
        val snapshot = faceRegionSnapshot ?: return false
        val requiredRegionKey = fragment.mViewModelGlobal.state.value
            ?.let(fragment.mViewModelGlobal::getMappedStepList)
            ?.getOrNull(renderedStepIndex)
            ?.AIMode
            ?.faceArea
        return AITreatmentV3ContactStatusVisibilityPolicy.hasCurrentRegion(
            currentRegionKey = requiredRegionKey,
            snapshotRegionKey = snapshot.regionKey,
            faceDetected = snapshot.faceDetected,
            regionDetected = snapshot.regionDetected
        )
    }

    private fun positionContactStatus(splitMode: Boolean, faceAligned: Boolean) {
        val status = binding.contactStatus
        // Positioning needs the status visible and a laid-out root. Otherwise it waits for the
        // next layout change on an anchor view.
        if (!status.isVisible || binding.aiTreatmentV3Root.width <= 0 || binding.aiTreatmentV3Root.height <= 0) return
        val rootWidth = binding.aiTreatmentV3Root.width.toFloat()
        val rootHeight = binding.aiTreatmentV3Root.height.toFloat()
        // Uses the laid-out size, or the measured size before the first layout. If both are 0,
        // positioning is retried on the status's next frame.
        val viewWidth = binding.contactStatus.run {
            width.takeIf { it > 0 }?.toFloat() ?: measuredWidth.toFloat()
        }
        val viewHeight = binding.contactStatus.run {
            height.takeIf { it > 0 }?.toFloat() ?: measuredHeight.toFloat()
        }
        if (viewWidth <= 0f || viewHeight <= 0f) {
            binding.contactStatus.post { positionContactStatus(splitMode, faceAligned) }
            return
        }
        val visualMargin = dp(8).toFloat()
        // Premium placement scales the snapshot's vertical bounds into the content height. In
        // split layout this is half the root: with a root height of 2000, a face top of 800
        // becomes 400, and the safe bottom becomes 1000 minus 8dp.
        val position = if (splitMode && faceAligned) {
            val snapshot = faceRegionSnapshot ?: return
            val contentHeight = if (premiumMedia.isSplit) rootHeight / 2f else rootHeight
            val face = snapshot.faceMeshBounds.copy(
                top = snapshot.faceMeshBounds.top * contentHeight / rootHeight,
                bottom = snapshot.faceMeshBounds.bottom * contentHeight / rootHeight
            )
            val region = snapshot.regionBounds.copy(
                top = snapshot.regionBounds.top * contentHeight / rootHeight,
                bottom = snapshot.regionBounds.bottom * contentHeight / rootHeight
            )
            AITreatmentV3ContactStatusPlacementPolicy.premium(
                rootWidth = rootWidth,
                rootHeight = rootHeight,
                statusWidth = viewWidth,
                statusHeight = viewHeight,
                regionBounds = region,
                faceMeshBounds = face,
                safeTop = dp(60).toFloat(),
                safeBottom = contentHeight - dp(8),
                gap = visualMargin
            )
        } else {
            // Basic placement sits above the first visible view among the subtitles and the bottom
            // panel; if neither is visible, it uses the split controls, with an 8dp gap.
            val bottomContainer = when {
                binding.subtitleContainer.isVisible -> binding.subtitleContainer
                binding.bottomPanel.isVisible -> binding.bottomPanel
                else -> binding.splitControls
            }
            AITreatmentV3ContactStatusPlacementPolicy.basic(
                rootWidth = rootWidth,
                statusWidth = viewWidth,
                statusHeight = viewHeight,
                anchorTop = bottomContainer.top.toFloat(),
                gap = visualMargin
            )
        }
        applyContactStatusPosition(
            x = position.x.roundToInt(),
            y = position.y.roundToInt()
        )
    }

    /**
     * Pins the status to the parent's start and top with margins. If it is already pinned at the
     * same offsets, it returns without assigning the params, because assigning them requests a
     * layout, which would trigger the anchor layout listener again.
     */
    private fun applyContactStatusPosition(x: Int, y: Int) {
        val params = binding.contactStatus.layoutParams as? ConstraintLayout.LayoutParams
            ?: return
        if (
            params.startToStart == ConstraintLayout.LayoutParams.PARENT_ID &&
            params.startToEnd == ConstraintLayout.LayoutParams.UNSET &&
            params.topToTop == ConstraintLayout.LayoutParams.PARENT_ID &&
            params.topToBottom == ConstraintLayout.LayoutParams.UNSET &&
            params.marginStart == x &&
            params.topMargin == y
        ) return
        params.apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            marginStart = x
            topMargin = y
        }
        binding.contactStatus.layoutParams = params
    }

    /**
     * The anchor is applied even during a panel animation: the phase header normally, the split
     * guideline in split layout. Only the visibility update waits until the animation ends.
     */
    private fun updateStepTipPresentation() {
        val tipAnchorId = when (
            AITreatmentV3StepTipPresentationPolicy.anchor(isSplit = premiumMedia.isSplit)
        ) {
            AITreatmentV3StepTipAnchor.PHASE_HEADER -> binding.phaseHeader.id
            AITreatmentV3StepTipAnchor.SPLIT_GUIDELINE -> binding.premiumOverlayGuideline.id
        }
        binding.v3StepTipView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = tipAnchorId
            topMargin = dp(15)
        }
        if (panelTransitionRunning) return
        val runtimeChromeVisible = AITreatmentV3RuntimeChromePolicy.shouldShow(
            isPremiumActive = premiumMedia.isActive,
            isRuntimeState = isRuntimeState(),
            preTreatmentCountdownVisible = preTreatmentCountdownVisible
        )
        binding.v3StepTipView.isVisible = AITreatmentV3StepTipPresentationPolicy.shouldShow(
            hasStepTip = hasStepTip,
            volumePanelOpen = volumePanelOpen,
            showRuntimeChrome = runtimeChromeVisible
        )
    }

    /**
     * Empties every phase-dependent view and control row so that no content from a previous step
     * stays on screen when the index has no step.
     */
    private fun clearPhaseContent() {
        hasStepTip = false
        binding.v3StepTipView.stepTip = null
        binding.v3StepTipView.isGone = true
        binding.phaseTitle.text = ""
        binding.phaseTime.text = ""
        binding.previousTitle.text = ""
        binding.nextTitle.text = ""
        binding.splitNextPhase.text = ""
        binding.splitNextPhase.isGone = true
        prepDescription.clear()
        currentControlCount = 0
        runtimeControlRows.render(emptyList())
    }

    /**
     * Only the listed views take part in auto-hide, and only in run or pause with the panel
     * closed. The bottom panel views apply outside split layout and the split controls inside it.
     * The subtitle container also needs subtitles to be showing.
     */
    internal fun isAutoHideControlEligible(view: View): Boolean {
        val runtime = isRuntimeState() && !volumePanelOpen
        return when (view) {
            binding.backButton,
            binding.topMenu -> runtime

            binding.bottomPanel,
            binding.bottomPanelBlur,
            binding.bottomPanelGlow -> runtime && !premiumMedia.isSplit

            binding.splitControls -> runtime && premiumMedia.isSplit
            binding.subtitleContainer -> {
                runtime && !premiumMedia.isSplit && subtitle.shouldShow()
            }
            else -> false
        }
    }

    /**
     * Subtitles are suppressed while the layout is split, and the button follows. A full runtime
     * redraw happens only in run or pause.
     */
    internal fun onPremiumLayoutChanged() {
        subtitle.setSuppressed(premiumMedia.isSplit)
        updateSubtitleButton()
        if (!isRuntimeState()) return
        renderRuntimeUi()
    }

    /**
     * Ignored with the panel open or animating, or outside run and pause. With playback sync
     * enabled, taps are also ignored until the previously requested state arrives.
     */
    internal fun onContentTapped() {
        if (volumePanelOpen || panelTransitionRunning || !isRuntimeState()) return
        if (
            config.syncPlaybackWithControlsOnContentTap &&
            pendingContentTapRunState != null
        ) return
        // toggle returns null when no change happened. Otherwise it returns whether the controls
        // will be visible, and the tap is logged with the current phase.
        val visible = controlsVisibility.toggle() ?: return
        logV3TreatmentEvent(
            name = "treatment_clickScreen",
            currentPhase = fragment.mViewModelGlobal.state.value
                ?.let(fragment.mViewModelGlobal::getMappedStepList)
                ?.getOrNull(fragment.binding.stepView.mCurrentItem)
                ?.let(::phaseAnalyticsName)
        )
        val runState = fragment.mViewModelGlobal.runState.value ?: return
        // The policy may map the new control visibility to a run state, for example pausing when
        // controls appear. When it returns null, playback stays unchanged.
        val targetRunState = AITreatmentV3ContentTapPlaybackPolicy.nextRunState(
            enabled = config.syncPlaybackWithControlsOnContentTap,
            controlsWillBeVisible = visible,
            currentRunState = runState
        ) ?: return
        // Set before the switch so that onStateChanged can recognize the state change this tap
        // caused.
        pendingContentTapRunState = targetRunState
        fragment.switchTreatmentState()
    }

    private fun keepControlsVisible(action: () -> Unit) {
        if (!isRuntimeState() || volumePanelOpen || panelTransitionRunning) return
        action()
        controlsVisibility.showAndSchedule()
    }

    private fun usesInstructionContent(): Boolean =
        usesInstructionContent(fragment.binding.stepView.mCurrentItem)

    /**
     * During PREPARE every index counts as instruction content. Otherwise an index with no mapped
     * step counts as none.
     */
    private fun usesInstructionContent(index: Int): Boolean {
        if (fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PREPARE) {
            return true
        }
        val step = fragment.mViewModelGlobal.state.value
            ?.let(fragment.mViewModelGlobal::getMappedStepList)
            .orEmpty()
            .getOrNull(index)
            ?: return false
        return step.usesInstructionContent()
    }

    private fun StepX.usesInstructionContent(): Boolean =
        AITreatmentDisplayContentPolicy.usesInstructionContent(type)

    /**
     * Run and pause are the only runtime states, and they gate almost every interaction in this
     * class.
     */
    private fun isRuntimeState(): Boolean {
        return fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN ||
            fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
    }

    private fun StepX.phaseTitle(): String =
        AITreatmentDisplayContentPolicy.phaseTitle(subTitle)

    /**
     * The intensity event is logged even when the view model rejects the change. The phase is
     * redrawn only when the view model reports a change.
     */
    private fun setControlEnabled(
        target: AITreatmentIntensityTarget,
        enabled: Boolean
    ) {
        logV3TreatmentEvent("treatment_changeIntensity")
        if (
            fragment.mViewModelGlobal.setStepIntensityEnabled(
                stepIndex = fragment.binding.stepView.mCurrentItem,
                target = target,
                enabled = enabled
            )
        ) {
            renderPhase(fragment.binding.stepView.mCurrentItem)
            controlsVisibility.showAndSchedule()
        }
    }

    /**
     * Same flow as setControlEnabled, but direction is passed to the view model to step the level.
     */
    private fun adjustControl(
        target: AITreatmentIntensityTarget,
        direction: Int
    ) {
        logV3TreatmentEvent("treatment_changeIntensity")
        if (
            fragment.mViewModelGlobal.adjustStepIntensity(
                stepIndex = fragment.binding.stepView.mCurrentItem,
                target = target,
                direction = direction
            )
        ) {
            renderPhase(fragment.binding.stepView.mCurrentItem)
            controlsVisibility.showAndSchedule()
        }
    }

    /**
     * Each event carries membership as 1 or 0, the treatment title key, the device name and the
     * serial number. Phase names are added only when present, under current_phase or phase.
     */
    private fun logV3TreatmentEvent(
        name: String,
        currentPhase: String? = null,
        targetPhase: String? = null
    ) {
        val treatment = fragment.mViewModelGlobal.state.value?.treatment
        val params: Bundle = bundleOf(
            "membership" to if (fragment.args.device.isSubscriptionActive()) 1 else 0,
            "treatment_name" to treatment?.titleKey,
            "device_name" to fragment.args.device.showName,
            "SN" to fragment.args.device.serialNumber
        )
        currentPhase?.let { params.putString("current_phase", it) }
        targetPhase?.let { params.putString("phase", it) }
        fragment.firebaseLogEvent(name, params)
    }

    private fun logTreatmentContinue() {
        fragment.firebaseLogEvent(
            "treatmentContinue_click",
            bundleOf(
                "SN" to fragment.args.device.serialNumber,
                "device_name" to fragment.args.device.showName,
                "current_phase" to currentPhaseName()
            )
        )
    }

    /**
     * Null when there is no state or no step at the current item.
     */
    private fun currentPhaseName(): String? =
        fragment.mViewModelGlobal.state.value?.let { fragment.mViewModelGlobal.getMappedStepList(it) }
            ?.getOrNull(fragment.binding.stepView.mCurrentItem)
            ?.let(::phaseAnalyticsName)

    /**
     * The subtitle key is preferred over the displayed subtitle, and blank values count as
     * missing. A step with neither yields null.
     */
    private fun phaseAnalyticsName(step: StepX): String? =
        step.subTitleKey?.takeIf { it.isNotBlank() } ?: step.subTitle?.takeIf { it.isNotBlank() }

    /**
     * Blank or null keys skip the lookup. The display policy then picks between the resolved text
     * and the fallback.
     */
    internal fun localized(key: String?, fallback: String): String {
        val localized = key?.takeIf(String::isNotBlank)
            ?.let { fragment.getTextByKey(it) }
        return AITreatmentDisplayContentPolicy.localizedOrFallback(
            key = key,
            resolvedText = localized,
            fallback = fallback
        )
    }

    /**
     * Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05". Locale.US
     * keeps the digits ASCII.
     */
    private fun formatTime(seconds: Long): String {
        return String.format(
            Locale.US,
            "%02d:%02d",
            seconds / 60,
            seconds % 60
        )
    }

    private fun refreshSubtitleAtCommittedPosition() {
        // Seconds to milliseconds, so that subtitles match the committed seek position rather than
        // a stale tick.
        subtitle.update(fragment.getTreatmentSeekPosition() * MILLIS_PER_SECOND)
    }

    /**
     * Cancels any earlier load and clears the current subtitles first, so that a late result for
     * the old media cannot appear. A blank or null path leaves the subtitle button hidden.
     */
    private fun loadSubtitle(path: String?) {
        subtitleLoader.cancel()
        subtitle.clear()
        updateSubtitleButton()
        if (path.isNullOrBlank()) return
        subtitleLoader.load(path) { timeline ->
            subtitle.load(timeline)
            refreshSubtitleAtCommittedPosition()
            updateSubtitleButton()
        }
    }

    /**
     * Converts dp to pixels with truncation: at a density of 2.625, 8dp gives 21px.
     */
    private fun dp(value: Int): Int {
        return (value * fragment.resources.displayMetrics.density).toInt()
    }
}
