/*
 * Runs an AI-guided treatment screen. It resolves a Treatment, either taken from
 * PreparedAITreatmentStore or looked up through the view model, and picks a TreatmentUiVersion for
 * it. Most of the UI is handed to an AITreatmentRenderer, which starts as a fallback and is
 * replaced once the treatment resolves. View model LiveData drives rendering, video setup, step
 * navigation and run-state changes; a run state that arrives before the renderer is ready is held
 * and replayed later. Video content waits until the renderer is ready and any page-replacement
 * transition has finished. Seeks are tracked in absolute seconds against a cached
 * AITreatmentTimeline, and for PAGE_TREATMENTS_BEAR3 sensor readings reach the renderer through a
 * main-thread handler and a contact transition guard.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.clj.fastble.exception.BleException
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.PreparedAITreatmentStore
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.resolveTreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.adapter.AITreatmenrFragmentAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.base.BaseAITreatmentPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.animateMoveUpFromButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.isPlay
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.setupCameraPrepareView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.setupClearScreenLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.setupViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.shouldReleaseInitialVideoFrame
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showTreatmentIdleLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showTreatmentPrepareLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showTreatmentStartLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.updateSmarllPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.setStepAudioPlayerAndPlay
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showDisconnectedMessage
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showPermissionRationaleDiaglog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showSettingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.startBgAudio
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.startPreTreatmentTimer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.startStepTimer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.startTreatmentCountDownTimer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.toggleVolumeButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors.Bear3TreatmentContactUiTransitionGuard
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.sensors.Bear3TreatmentSensorController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.media.AITreatmentInitialFrameController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.AITreatmentRendererFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentFaceRegionSnapshot
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentHostBehaviorPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRenderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.media.AITreatmentStepMediaRequestPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep.AITreatmentPrepTipsController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentMediaPosition
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentSeekPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentTimeline
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils.AudioPlayerHelper
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.GlobalCommonTreatmentSettingsDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.PageReplacementTransition
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFileNameWithSuffix
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.launcher.RequestPermissionLauncher
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.CameraXViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readAllTreatmentRegionListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.removeSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalAICommonTreatmentFragment :
    BaseViewBindingFragment<GlobalAiCommonTreatmentFragmentBinding>() {
    private val TAG = "GlobalAICommonTreatmentFragment"

    /**
     * Areas from the locally stored treatment region list, used to find a step's region video by
     * regionKey. Because the value is lazy, a null context on first access leaves it empty for the
     * rest of the fragment's life.
     */
    val allAreas by lazy {
        context
            ?.let { it.readAllTreatmentRegionListLocal() }
            ?.areas
            .orEmpty()
    }
    val requestPermissionLauncher = RequestPermissionLauncher(this)

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Read only once, when cameraSelector is built below. Changing it later still changes which
     * preview and analysis use cases the child fragments are asked for in
     * updateBindPreviewUseCase, but the selector itself is not rebuilt.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    private var cameraSelector: CameraSelector =
        CameraSelector
            .Builder()
            .requireLensFacing(lensFacing)
            .build()

    val args: GlobalAICommonTreatmentFragmentArgs by navArgs()
    val commonArgs by lazy { args.commonArgs }
    /**
     * False when commonArgs or its isPremiumMode flag is null. It gates camera use, initial-frame
     * handling and the prepared direct entry.
     */
    private val isPremiumModeValue by lazy { args.commonArgs?.isPremiumMode ?: false }
    /**
     * Assigned in onViewCreated. Any call that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModelGlobal: GlobalAICommonTreatmentViewModel
    /**
     * Set to a fallback renderer in onViewCreated and replaced by the resolved one in
     * initializeResolvedRenderer. onDestroyView swaps it back to a fallback, so later calls still
     * find an initialized renderer.
     */
    lateinit var renderer: AITreatmentRenderer
    /**
     * Holds the same region list as allAreas. beforeOnStepChangeTaskStart uses it to match a
     * step's faceArea to an Area.
     */
    val treatmentAreas by lazy {
        context
            ?.let { it.readAllTreatmentRegionListLocal() }
            ?.areas
            .orEmpty()
    }
    /**
     * Finger paths from the local region list, matched by patheKey against each step's fingerPath
     * keys when a step visual snapshot is built.
     */
    val treatmentPaths by lazy {
        context
            ?.let { it.readAllTreatmentRegionListLocal() }
            ?.pathes
            .orEmpty()
    }
    /**
     * Created on the first DeviceReady and reused on later ones. onDestroyView sets it back to
     * null.
     */
    private var bear3SensorController: Bear3TreatmentSensorController? = null

    /**
     * Last stable contact state. syncRendererContactStatus passes it to the renderer again when a
     * new renderer is created.
     */
    private var contactInProcess = false

    /**
     * Cached so that a renderer created after the reading arrived still receives it in
     * initializeResolvedRenderer. It is cleared when contact is lost.
     */
    private var latestHydrationResistance: Int? = null

    /**
     * Latest face region snapshot, replayed to a newly created renderer the same way as the
     * hydration resistance.
     */
    private var pendingFaceRegionSnapshot: AITreatmentFaceRegionSnapshot? = null

    val stepAudioPlayer = AudioPlayerHelper()
    val backgroundAudioPlayer = AudioPlayerHelper()
    var needCameraOn = false
    val backgroundAudioVolumeReduction = 0.4F
    var isVolumeEnabled = true
    /**
     * Volumes kept in the range 0 to 1. loadPersistedAudioVolumes overwrites them from
     * SharedPreferences, and persistAudioVolume stores them.
     */
    var backgroundAudioVolume = 1.0F
    var guideAudioVolume = 1.0F
    /**
     * These timers are paused by pauseTreatmentTask and closed by clearResources. The count of
     * treatmentDurationTimer is treated as the remaining treatment seconds, which
     * getTreatmentAlreadyExecutedDuration subtracts from the total.
     */
    var countdownTimerBeforeTreatment: Interval? = null
    var treatmentDurationTimer: Interval? = null
    var stepDurationTimer: Interval? = null
    var treatmentSettingsDialog: GlobalCommonTreatmentSettingsDialog? = null
    var treatmentFragmentAdapter: AITreatmenrFragmentAdapter? = null
    /**
     * Rebuilt by treatmentTimeline only when timelineSignature changes.
     */
    private var cachedTreatmentTimeline: AITreatmentTimeline? = null
    private var timelineSignature: TreatmentTimelineSignature? = null
    /**
     * Its callback does nothing. onDestroyView dismisses it with state loss allowed if it is still
     * added.
     */
    var popUpFragment: PopUpFragment = PopUpFragment.newInstance { _, _ -> }
    private var initialFrameController: AITreatmentInitialFrameController? = null
    /**
     * Only posts delayed retries of updateChildViewRunStatus. onDestroyView removes them.
     */
    private val childViewStatusHandler = Handler(Looper.getMainLooper())
    /**
     * Carries both re-posted sensor callbacks and the guard's expiry runnables, so
     * removeCallbacksAndMessages(null) in onDestroyView cancels both at once.
     */
    private val bear3SensorUiHandler = Handler(Looper.getMainLooper())
    /**
     * Smooths contact readings: submit feeds raw states in, and only stable changes reach
     * notifyRendererContactStatus. The expiry timer is scheduled on bear3SensorUiHandler, and the
     * callback does nothing once the view is gone.
     */
    private val bear3ContactUiTransitionGuard = Bear3TreatmentContactUiTransitionGuard(
        scheduleTransitionExpiry = bear3SensorUiHandler::postDelayed,
        cancelTransitionExpiry = bear3SensorUiHandler::removeCallbacks,
        onStableContactChanged = { inProcess ->
            if (canUseViewLifecycle()) {
                notifyRendererContactStatus(inProcess)
            }
        }
    )
    /**
     * Created in onViewCreated. updateTreatmentRunState and onDestroyView check isInitialized
     * before they use it.
     */
    private lateinit var prepTipsController: AITreatmentPrepTipsController
    /**
     * True once a resolved renderer exists, or once resolution has failed. Until then
     * updateTreatmentRunState only stores the newest state in pendingRendererRunState, so earlier
     * states are overwritten.
     */
    private var rendererReady = false
    /**
     * Makes sure renderRegistration configures the renderer only for the first non-null treatment,
     * even if the callback fires again.
     */
    private var rendererResolutionConsumed = false
    private var pendingRendererRunState: AITreatmentStatus? = null
    /**
     * Newest video Content waiting for consumePendingVideoContent; a later emission replaces it.
     */
    private var pendingVideoContent: VideoViewState.Content? = null
    private var fullTreatmentVideoPath: String? = null
    private var treatmentUiVersion: TreatmentUiVersion = TreatmentUiVersion.V1
    /**
     * Whether this view was created while a page-replacement transition was running. Media setup
     * is then delayed until the transition ends and one animation frame has passed.
     */
    private var waitsForPageReplacementTransition = false
    private var pageReplacementTransitionCompleted = true
    private var pageReplacementMediaInitializationAllowed = true
    private var pendingVideoInitialization = false
    private var cameraProviderObservationStarted = false
    /**
     * Absolute treatment second requested by a seek, together with the step it falls in.
     * onStepChange drops both when it reaches a different step, and startTreatmentByIndex clears
     * them once they have been used.
     */
    private var pendingTreatmentSeekSecond: Long? = null
    private var pendingTreatmentSeekStepIndex: Int? = null
    /**
     * Second to resume from when a step change happened while not running. It is read by the
     * immediate branch of startTreatmentByIndex.
     */
    private var suspendedTreatmentStartSecond: Long? = null
    /**
     * Incremented for each new step visual snapshot, and the value is passed on to the child
     * fragments.
     */
    private var stepVisualGeneration = 0L
    /**
     * Incremented for each step media request and in onDestroyView, so a suspended
     * renderStepMediaPresentation that finishes late sees a changed value and does not bind.
     */
    private var stepMediaRequestGeneration = 0L
    private var currentStepVisualSnapshot: StepVisualSnapshot? = null
    /**
     * Read in onCreate. It makes onCreateView drop layout transitions and hides the legacy chrome
     * until the renderer resolves.
     */
    private var usesPreparedDirectEntry = false

    /**
     * The four observers below are registered with observeForever, so they are not tied to the
     * view lifecycle. removeObservers, called from clearResources, is what detaches them.
     */
    private val stateObserver = Observer<GlobalCommonTreatmentViewState> { state ->
        state?.let { render(it) }
    }

    private val videoStateObserver = Observer<VideoViewState> { videoState ->
        observeVideoState(videoState)
    }

    private val massagePhaseEventObserver = Observer<MassageProgramPhase> { phase ->
        navigateToCurrentStep(phase)
    }

    private val runStateEventObserver = Observer<AITreatmentStatus> { runState ->
        updateTreatmentRunState(runState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only checks the store; the prepared data is consumed later in onViewCreated. Setting the
        // flag before super.onCreate makes it available to every callback that follows,
        // onCreateView included.
        usesPreparedDirectEntry = PreparedAITreatmentStore.hasPrepared(args.treatmentKey)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also { rootView ->
        if (usesPreparedDirectEntry && rootView is ViewGroup) {
            // Prepared entries show the root without layout transition animations.
            rootView.layoutTransition = null
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): GlobalAiCommonTreatmentFragmentBinding {
        return GlobalAiCommonTreatmentFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Wraps the context in CommonLibConfig.themeResId so views inflated by the base class use that
     * theme.
     */
    override fun getThemeContext(): Context = ContextThemeWrapper(context, CommonLibConfig.themeResId)

    override fun getThemeStyle(): ThemeStyle.DORREFEN = ThemeStyle.DORREFEN

    /**
     * The renderer forwarders below do nothing if no renderer has been assigned yet.
     */
    fun notifyRendererClearScreenChanged(cleared: Boolean) {
        if (::renderer.isInitialized) renderer.onClearScreenChanged(cleared)
    }

    fun notifyRendererClearScreenProgress(
        translationX: Int,
        width: Int,
        wasCleared: Boolean
    ) {
        if (::renderer.isInitialized) {
            renderer.onClearScreenProgress(translationX, width, wasCleared)
        }
    }

    /**
     * False until a renderer exists. Otherwise it reports whether that renderer uses per-type
     * audio channels.
     */
    fun usesConfiguredAudioChannels(): Boolean {
        return ::renderer.isInitialized && renderer.capabilities.usesConfiguredAudioChannels
    }

    fun isPremiumMode(): Boolean = isPremiumModeValue

    /**
     * Opened again on each access through requireContext, which throws if the fragment is
     * detached.
     */
    private val treatmentAudioPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("treatment_audio_preferences", Context.MODE_PRIVATE)

    /**
     * Stored values are clamped to the range 0 to 1, so a stored 1.3 becomes 1.0. The defaults are
     * the current field values, so with nothing stored the volumes stay as they are.
     */
    fun loadPersistedAudioVolumes(
        backgroundDefault: Float = backgroundAudioVolume,
        guideDefault: Float = guideAudioVolume
    ) {
        backgroundAudioVolume = treatmentAudioPreferences
            .getFloat("background_music_volume", backgroundDefault)
            .coerceIn(0F, 1F)
        guideAudioVolume = treatmentAudioPreferences
            .getFloat("guide_voice_volume", guideDefault)
            .coerceIn(0F, 1F)
    }

    /**
     * Only "backgroundMusic" and "guideVoice" map to keys; any other type returns without writing.
     * The value is clamped before storage, so 1.5 is saved as 1.0, and apply writes
     * asynchronously.
     */
    fun persistAudioVolume(type: String, volume: Float) {
        val key = when (type) {
            "backgroundMusic" -> "background_music_volume"
            "guideVoice" -> "guide_voice_volume"
            else -> return
        }
        treatmentAudioPreferences
            .edit()
            .putFloat(key, volume.coerceIn(0F, 1F))
            .apply()
    }

    /**
     * Reports true whenever configured channels do not apply: no renderer yet, a renderer without
     * configured channels, or no treatment or audioSettings. Otherwise it checks for a setting of
     * that type, so an empty list gives false.
     */
    fun hasConfiguredAudioType(type: String): Boolean {
        if (!::renderer.isInitialized || !renderer.capabilities.usesConfiguredAudioChannels) return true
        return mViewModelGlobal.state.value?.treatment?.audioSettings
            ?.any { it.type == type }
            ?: return true
    }

    /**
     * A null phase does nothing. The roadmap analytics event is sent only for phase 0 under the V1
     * UI.
     */
    private fun navigateToCurrentStep(phase: MassageProgramPhase? = null) {
        phase?.let {
            updateTreatmentPhaseDisplay(programPhase = phase)
            if (phase.phaseNumber == 0 && treatmentUiVersion == TreatmentUiVersion.V1) {
                firebaseLogEvent(
                    "treatmentRoadMap_display",
                    bundleOf(
                        "device_name" to args.device.showName,
                        "SN" to args.device.serialNumber
                    )
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, for example on the back stack, so per-view
        // state is reset here before a new view is wired up.
        rendererReady = false
        rendererResolutionConsumed = false
        pendingRendererRunState = null
        contactInProcess = false
        latestHydrationResistance = null
        pendingFaceRegionSnapshot = null
        treatmentUiVersion = TreatmentUiVersion.V1
        pendingVideoContent = null
        val rootView = requireActivity().findViewById<View>(android.R.id.content)
        // Decides at view creation whether to wait for the page-replacement transition. When there
        // is none, both gates are open right away.
        waitsForPageReplacementTransition = PageReplacementTransition.isRunning(rootView)
        pageReplacementTransitionCompleted = !waitsForPageReplacementTransition
        pageReplacementMediaInitializationAllowed = !waitsForPageReplacementTransition
        pendingVideoInitialization = false
        cameraProviderObservationStarted = false
        if (waitsForPageReplacementTransition) {
            // When the transition ends, media setup is allowed one animation frame later. Video
            // content that arrived in the meantime, marked by pendingVideoInitialization, is
            // consumed then.
            PageReplacementTransition.runAfterTransition(rootView) {
                pageReplacementTransitionCompleted = true
                // Media initialization is allowed from the next animation frame on.
                binding.root.postOnAnimation {
                    pageReplacementMediaInitializationAllowed = true
                    if (pendingVideoInitialization && canUseViewLifecycle()) {
                        pendingVideoInitialization = false
                        consumePendingVideoContent()
                    }
                }
            }
        }
        // Shows an initial video frame over the media area, with a gray gradient drawable as
        // fallback, until playback takes over.
        initialFrameController = AITreatmentInitialFrameController(
            imageView = binding.initialVideoFrame,
            fallbackRes = R.drawable.shape_gray_gradient_bg
        )
        handleBackPressedEnable = true
        mViewModelGlobal =
            ViewModelProvider(
                this,
                viewModelFactory
            )[GlobalAICommonTreatmentViewModel::class.java]
        // A prep-tips child reports back through the "treatment_prep_tips_result" fragment result.
        // An "action" of "start" moves the treatment into the run state.
        prepTipsController = AITreatmentPrepTipsController(this)
        childFragmentManager.setFragmentResultListener(
            "treatment_prep_tips_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("action") == "start") {
                animateMoveUpToRunState()
            }
        }
        // For prepared entries the legacy toolbar, step views and buttons stay invisible until the
        // real renderer decides what to show.
        if (usesPreparedDirectEntry) {
            hideLegacyChromeUntilRendererResolved()
        }
        // A fallback renderer is installed first so that initView, setListeners and early
        // run-state handling always find an initialized renderer.
        renderer = AITreatmentRendererFactory.createFallback(this)
        mViewModelGlobal.init(args.device, args.treatmentKey)

        val preparedTreatment = PreparedAITreatmentStore.consume(args.treatmentKey)
        val preparedVideoPath = PreparedAITreatmentStore.consumeVideoPath(args.treatmentKey)
        // A prepared treatment fixes the UI version early. For V3 outside premium mode, the
        // prepared video is shown as the initial frame before the pager exists.
        preparedTreatment?.let { treatmentUiVersion = resolveTreatmentUiVersion(it) }
        if (preparedTreatment != null && treatmentUiVersion == TreatmentUiVersion.V3 && !isPremiumMode()) {
            preparedVideoPath?.let { initialFrameController?.showVideo(it) }
        }
        // Called once the treatment is resolved. Null means resolution failed. Only the first
        // non-null result re-parents the media view, sets needCameraOn (treatment flag 1 and
        // premium mode) and creates the resolved renderer.
        val renderRegistration: (Treatment?) -> Unit = { treatment ->
            if (canUseViewLifecycle()) {
                if (treatment == null) {
                    handleTreatmentResolveFailure()
                } else if (!rendererResolutionConsumed) {
                    rendererResolutionConsumed = true
                    treatmentUiVersion = resolveTreatmentUiVersion(treatment)
                    configureMediaHierarchy(treatmentUiVersion.usesDirectAiTreatmentEntry)
                    needCameraOn = treatment.needCameraOn == 1 && isPremiumMode()
                    binding.stepInfoViewGroup.setFloatingLayersVisible(needCameraOn)
                    initializeResolvedRendererForEntry(treatment)
                }
            }
        }
        // A prepared treatment skips the lookup. Otherwise findTreatment searches by device,
        // targetIndex and treatmentKey, and the same callback handles both paths.
        if (preparedTreatment != null) {
            mViewModelGlobal.usePreparedTreatment(preparedTreatment, renderRegistration)
        } else {
            mViewModelGlobal.findTreatment(
                device = args.device,
                actionType = commonArgs?.targetIndex,
                titleKey = args.treatmentKey,
                callback = renderRegistration
            )
        }
        // Runs after the fallback renderer and the view model are in place. The video request
        // comes last, after setObservers has attached the video state observer.
        initView()
        setListeners()
        setObservers()
        mViewModelGlobal.getTreatmentVideo()
    }

    /**
     * False before a view exists, after it is destroyed, or when the fragment is detached.
     * INITIALIZED is the lowest non-destroyed state, so any live view lifecycle passes.
     */
    private fun canUseViewLifecycle(): Boolean {
        val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return false
        return isAdded && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
    }

    /**
     * Marks the renderer ready so later run states go to the fallback renderer instead of waiting.
     * It also shows the toolbar for going back, disables clear screen and posts the error popup.
     */
    private fun handleTreatmentResolveFailure() {
        rendererReady = true
        pendingRendererRunState = null
        binding.toolbar.visibility = View.VISIBLE
        binding.clearScreenLayout.isEnabled = false
        binding.root.post {
            if (canUseViewLifecycle()) {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }
        }
    }

    /**
     * The glasses tip and floating layer show only when the treatment's hasGlasses is "1" and the
     * camera is permitted and in use. Both views share one visibility.
     */
    private fun initView() {
        val includeGlasses = mViewModelGlobal.state.value
            ?.treatment
            ?.hasGlasses == "1"
        val needsCamera = includeGlasses && hasCameraPermissionAndUse()
        binding.clTreatmentCameraPrepare.tvPrepareTips.text =
            CommonEventDisposeUtils.languageInterface?.getText(
                mViewModelGlobal.state.value
                    ?.treatment
                    ?.glassesTipKey
            )
        // 如果有设置眼镜提示，但未开启相机权限时，不显示眼镜提示界面
        binding.clTreatmentCameraPrepare.tvPrepareTips.visibility =
            if (needsCamera) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.clTreatmentCameraPrepare.ivFloatingLayer.visibility = binding.clTreatmentCameraPrepare.tvPrepareTips.visibility
        setupCameraPrepareView()
        setupClearScreenLayout()
    }

    /**
     * Builds the pager and subtitles for the video. The starting run state depends on the camera:
     * usable camera gives IDLE; camera wanted but not permitted goes straight to RUN through
     * animateMoveUpToRunState; no camera gives PREPARE.
     */
    private fun initViewByFile(videoPath: String, subtitlePath: String?) {
        fullTreatmentVideoPath = videoPath
        this.setupViewPager2(videoPath)
        binding.stepInfoViewGroup.setupSubtitleList(subtitlePath)
        notifyRendererMediaContentReady(videoPath, subtitlePath)
        if (needCameraOn) initializeCameraAfterDirectEntryTransition()
        mViewModelGlobal.isAICameraModeEvent.value = hasCameraPermissionAndUse()
        when {
            hasCameraPermissionAndUse() -> mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_IDLE)
            needCameraOn -> animateMoveUpToRunState()
            else -> mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_PREPARE)
        }
    }

    /**
     * Repeats the view-lifecycle check because this can run from an asynchronous callback. The
     * previous renderer is destroyed, and the new one gets the cached contact, resistance and face
     * region. It then gets a pending run state through the full handler, or only the current state
     * via onStateChanged.
     */
    private fun initializeResolvedRenderer(treatment: Treatment) {
        val lifecycleOwner = viewLifecycleOwnerLiveData.value
        if (!isAdded || lifecycleOwner == null ||
            !lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        ) {
            return
        }
        if (::renderer.isInitialized) renderer.onDestroy()
        renderer = AITreatmentRendererFactory.create(treatmentUiVersion, this, treatment)
        if (treatmentUiVersion == TreatmentUiVersion.V1) binding.toolbar.visibility = View.VISIBLE
        rendererReady = true
        syncRendererContactStatus()
        renderer.updateHydrationResistance(latestHydrationResistance)
        renderer.updateFaceRegion(pendingFaceRegionSnapshot)
        pendingRendererRunState?.let { runState ->
            pendingRendererRunState = null
            updateTreatmentRunState(runState)
        } ?: mViewModelGlobal.runState.value?.let { runState ->
            renderer.onStateChanged(runState)
        }
    }

    /**
     * A prepared V3 entry outside premium mode with no run state yet posts PREPARE, so the prepare
     * flow starts without waiting for video. Any queued video content is consumed afterwards.
     */
    private fun initializeResolvedRendererForEntry(treatment: Treatment) {
        initializeResolvedRenderer(treatment)
        if (usesPreparedDirectEntry &&
            treatmentUiVersion == TreatmentUiVersion.V3 &&
            !isPremiumMode() &&
            mViewModelGlobal.runState.value == null
        ) {
            mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_PREPARE)
        }
        consumePendingVideoContent()
    }

    internal val isPageReplacementEntry: Boolean
        get() = waitsForPageReplacementTransition

    /**
     * Runs the action at once if the transition is done. Otherwise it registers it with the
     * transition. If there is no content root, or registration returns false, the transition is
     * treated as complete and the action runs now.
     */
    internal fun runAfterPageReplacementTransition(action: () -> Unit) {
        if (pageReplacementTransitionCompleted) {
            action()
            return
        }
        val rootView = activity?.findViewById<View>(android.R.id.content)
        val registered = rootView?.let {
            PageReplacementTransition.runAfterTransition(it) {
                pageReplacementTransitionCompleted = true
                if (canUseViewLifecycle()) action()
            }
        } ?: false
        if (!registered) {
            pageReplacementTransitionCompleted = true
            if (canUseViewLifecycle()) action()
        }
    }

    /**
     * Both video callbacks hide the initial frame only under the V3 UI.
     */
    fun onTreatmentVideoFirstFrameRendered() {
        if (treatmentUiVersion == TreatmentUiVersion.V3 && canUseViewLifecycle()) {
            initialFrameController?.hide()
        }
    }

    fun onTreatmentVideoPlaceholderReady() {
        if (treatmentUiVersion == TreatmentUiVersion.V3 && canUseViewLifecycle()) {
            initialFrameController?.hide()
        }
    }

    /**
     * The full treatment player comes from the first VideoPreViewFragment among the adapter's
     * fragments. It is null when there is no adapter or no such fragment.
     */
    fun fullTreatmentVideoPlayerView(): View? =
        treatmentFragmentAdapter
            ?.fragments
            ?.filterIsInstance<VideoPreViewFragment>()
            ?.firstOrNull()
            ?.fullTreatmentPlayerViewOrNull()

    /**
     * Converts the current seek position in seconds to absolute milliseconds and passes the
     * tolerance on to the player.
     */
    fun synchronizeFullTreatmentVideo(toleranceMillis: Long = 0L) {
        val positionMillis = AITreatmentMediaPosition.absoluteMillis(getTreatmentSeekPosition())
        treatmentFragmentAdapter?.fragments
            ?.filterIsInstance<VideoPreViewFragment>()
            ?.firstOrNull()
            ?.synchronizeTreatmentPositionMillis(positionMillis, toleranceMillis)
    }

    fun setFullTreatmentVideoCropAnchorY(anchorY: Float?) {
        treatmentFragmentAdapter?.fragments
            ?.filterIsInstance<VideoPreViewFragment>()
            ?.firstOrNull()
            ?.setSplitCropAnchorY(anchorY)
    }

    /**
     * Region clips run on step-local time, so the treatment position is turned into an offset
     * inside the current step. Nothing happens when the current index has no step.
     */
    fun synchronizeStepRegionVideo(toleranceMillis: Long = 0L) {
        val position = binding.stepView.mCurrentItem
        val step = mViewModelGlobal.state.value?.treatment?.steps?.getOrNull(position) ?: return
        val stepStart = getStepStartTime(position)
        val localMillis = AITreatmentMediaPosition.stepLocalMillis(
            treatmentPositionSeconds = getTreatmentSeekPosition(),
            stepStartSeconds = stepStart,
            stepDurationSeconds = (step.time ?: 0).toLong()
        )
        binding.stepInfoViewGroup.synchronizeRegionVideoPositionMillis(
            localMillis,
            toleranceMillis
        )
    }

    /**
     * Moves vp2Content under modernMediaContainer at index 0, or under rootView just above
     * mediaBlurTarget. It is re-parented only if the parent differs. A 0x0 size with all four
     * parent constraints makes it fill its parent. If mediaBlurTarget is not a child, indexOfChild
     * gives -1 and the view is inserted at 0.
     */
    private fun configureMediaHierarchy(useModernBlurTarget: Boolean) {
        val mediaParent = if (useModernBlurTarget) binding.modernMediaContainer else binding.rootView
        val mediaView = binding.vp2Content
        if (mediaView.parent !== mediaParent) {
            (mediaView.parent as? ViewGroup)?.removeView(mediaView)
            val layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if (mediaParent === binding.rootView) {
                val blurTargetIndex = binding.rootView.indexOfChild(binding.mediaBlurTarget)
                binding.rootView.addView(mediaView, blurTargetIndex + 1, layoutParams)
            } else {
                binding.modernMediaContainer.addView(mediaView, 0, layoutParams)
            }
        }
        binding.mediaBlurTarget.visibility = if (useModernBlurTarget) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Three gates apply in order: the renderer must be ready, media setup must be allowed
     * (otherwise the content is marked to retry after the transition), and content must be
     * waiting. The pending content is cleared before initViewByFile, so it is used only once.
     */
    private fun consumePendingVideoContent() {
        if (!rendererReady) return
        if (!pageReplacementMediaInitializationAllowed) {
            pendingVideoInitialization = true
            return
        }
        val content = pendingVideoContent ?: return
        pendingVideoInitialization = false
        pendingVideoContent = null
        initViewByFile(content.filePath, content.subtitleFilePath)
    }

    /**
     * Observes the process camera provider once and binds the camera use cases when resumed.
     */
    private fun initializeCameraAfterDirectEntryTransition() {
        // The flag keeps a second call on the same view from adding another observer.
        // onDestroyView resets it.
        if (cameraProviderObservationStarted) return
        cameraProviderObservationStarted = true
        val mCameraXViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[CameraXViewModel::class.java]
        mCameraXViewModel.processCameraProvider.observe(viewLifecycleOwner) { provider: ProcessCameraProvider ->
            cameraProvider = provider
            // Binding waits until the fragment is resumed. Every new provider emission rebinds the
            // use cases.
            lifecycleScope.launchWhenResumed {
                updateBindPreviewUseCase()
            }
        }
    }

    fun notifyRendererMediaContentReady(filePath: String, subtitleFilePath: String?) {
        if (::renderer.isInitialized) renderer.onMediaContentReady(filePath, subtitleFilePath)
    }

    fun notifyRendererTimelinePositionChanged(positionMs: Long) {
        if (::renderer.isInitialized) renderer.onTimelinePositionChanged(positionMs)
    }

    /**
     * Applies only to PAGE_TREATMENTS_BEAR3. Losing contact also clears the hydration resistance.
     * The new state goes to every child fragment and then to the renderer.
     */
    fun notifyRendererContactStatus(inProcess: Boolean) {
        if (!supportsContactHydrationFeature()) return
        contactInProcess = inProcess
        if (!inProcess) notifyRendererHydrationResistance(null)
        treatmentFragmentAdapter?.fragments?.forEach { fragment ->
            fragment.updateContactVisualStatus(inProcess)
        }
        syncRendererContactStatus()
    }

    /**
     * The reading is cached before it is forwarded, so a renderer created later still receives it.
     */
    fun notifyRendererHydrationResistance(resistance: Int?) {
        if (!supportsContactHydrationFeature()) return
        latestHydrationResistance = resistance
        if (::renderer.isInitialized) renderer.updateHydrationResistance(resistance)
    }

    fun notifyRendererFaceRegion(snapshot: AITreatmentFaceRegionSnapshot?) {
        if (!supportsContactHydrationFeature()) return
        pendingFaceRegionSnapshot = snapshot
        if (::renderer.isInitialized) renderer.updateFaceRegion(snapshot)
    }

    /**
     * Contact is reported as supported only for PAGE_TREATMENTS_BEAR3, together with the last
     * stable contact state.
     */
    private fun syncRendererContactStatus() {
        if (::renderer.isInitialized) {
            renderer.updateContactStatus(
                supported = args.actionType == DeviceNavigateUtils.PAGE_TREATMENTS_BEAR3,
                inProcess = contactInProcess
            )
        }
    }

    /**
     * Logs whether mirror or animation mode is active and whether the camera is permitted, then
     * posts RUN. A renderer that owns the step info UI gets the card GONE; one that defers it gets
     * it INVISIBLE. Both reset alpha and translation so a cancelled animation leaves no partial
     * values. Otherwise the card slides up from the status button over 500 ms, then auto-scrolling
     * starts.
     */
    fun animateMoveUpToRunState() {
        FbAnalyzeUtils.logEvent(
            "AIT_inProcess",
            bundleOf(
                "device_name" to args.device.showName,
                "type" to (if (mViewModelGlobal.isAICameraModeEvent.value == true) "mirror" else "animation"),
                "camera" to (if (hasCameraPermission()) "on" else "off")
            )
        )
        mViewModelGlobal.runState.postValue(AITreatmentStatus.STATE_RUN)
        if (renderer.capabilities.ownsIndependentStepInfoUi) {
            binding.cvStepInfoViewGroup.animate().cancel()
            binding.cvStepInfoViewGroup.alpha = 1f
            binding.cvStepInfoViewGroup.translationY = 0f
            binding.cvStepInfoViewGroup.visibility = View.GONE
            return
        }
        if (renderer.capabilities.defersStepInfoUntilRendererLayout) {
            binding.cvStepInfoViewGroup.animate().cancel()
            binding.cvStepInfoViewGroup.alpha = 1f
            binding.cvStepInfoViewGroup.translationY = 0f
            binding.cvStepInfoViewGroup.visibility = View.INVISIBLE
            return
        }
        animateMoveUpFromButton(
            moveView = binding.cvStepInfoViewGroup,
            fixedView = binding.clButtontreatmentStatus,
            startDelay = 0L,
            duration = 500L
        ) {
            binding.stepInfoViewGroup.updateAutoScrolling()
        }
    }

    /**
     * INVISIBLE rather than GONE, so the hidden views keep their layout space.
     */
    private fun hideLegacyChromeUntilRendererResolved() {
        binding.toolbar.visibility = View.INVISIBLE
        binding.stepView.visibility = View.INVISIBLE
        binding.stepTipView.visibility = View.INVISIBLE
        binding.cvStepInfoViewGroup.visibility = View.INVISIBLE
        binding.clButtontreatmentStatus.visibility = View.INVISIBLE
        binding.ivPrevioutStep.visibility = View.INVISIBLE
        binding.ivNextStep.visibility = View.INVISIBLE
        binding.ivClearScreen.visibility = View.INVISIBLE
    }

    /**
     * Does nothing until a provider has arrived. All use cases are unbound first, then the first
     * preview and analysis use cases offered by any child fragment are bound to the view
     * lifecycle.
     */
    fun updateBindPreviewUseCase() {
        cameraProvider?.let { cameraProvider ->
            cameraProvider.unbind()
            val fragments = treatmentFragmentAdapter?.fragments.orEmpty()
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                fragments.firstNotNullOfOrNull { fragment ->
                    fragment.getPreviewUseCase(lensFacing)
                },
                fragments.firstNotNullOfOrNull { fragment ->
                    fragment.getImageAnalysis(lensFacing)
                }
            )
        }
    }

    /**
     * The left toolbar button goes back, right0 toggles volume and the right button opens
     * settings. The clear-screen icon forwards to the placeholder, which marks the toggle as
     * tap-initiated.
     */
    private fun setListeners() {
        binding.toolbar.setClickListenersLeft { navigateBack() }
        binding.toolbar.rightBtn?.setBackgroundResource(R.drawable.icon_treatment_settings)
        binding.toolbar.setClickListenersRight0 {
            toggleVolumeButton()
        }
        binding.clButtontreatmentStatus.setSafeOnClickListener { switchTreatmentState() }
        binding.ivClearScreenPlaceholder.setSafeOnClickListener {
            onClearScreenClickFlag = true
            binding.clearScreenLayout.toggle()
        }
        binding.ivClearScreen.setSafeOnClickListener {
            binding.ivClearScreenPlaceholder.performClick()
        }
        binding.toolbar.setClickListenersRight {
            firebaseLogEvent(
                "treatmentSettings_click",
                bundleOf(
                    "device_name" to args.device.showName,
                    "SN" to args.device.serialNumber
                )
            )
            showSettingDialog()
        }
        binding.ivPrevioutStep.setSafeOnClickListener {
            binding.stepView.onPrevStepViewClick()
        }
        binding.ivNextStep.setSafeOnClickListener {
            binding.stepView.onNextStepViewClick()
        }

        binding.clTreatmentCameraPrepare.ivCameraEnter.setSafeOnClickListener {
            FbAnalyzeUtils.logEvent(
                "AIT_guidance_enterClick",
                bundleOf(
                    "device_name" to args.device.showName
                )
            )
            animateMoveUpToRunState()
        }
        // Checked against whichever renderer is assigned when setListeners runs. The mode listener
        // asks for camera permission before switching modes, and only when the treatment needs the
        // camera.
        if (!renderer.handlesPremiumModeToggle()) {
            binding.stepInfoViewGroup.onModeChangeListener = {
                if (needCameraOn) {
                    requestCameraPermission {
                        switchAICameraMode()
                    }
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER", "unused")
    private fun clearStartNotShowAgain(view: View): Boolean {
        removeSpValue(
            filename = "start_not_show_again_settings",
            key = "start_not_show_again_settings" + args.treatmentKey
        )
        return true
    }

    /**
     * A null value counts as false, so the first toggle turns camera mode on. The
     * isAICameraModeEvent observer then switches the pager page.
     */
    private fun switchAICameraMode() {
        mViewModelGlobal.isAICameraModeEvent.value =
            !(
                mViewModelGlobal.isAICameraModeEvent.value
                    ?: false
            )
        if (mViewModelGlobal.isAICameraModeEvent.value == true) {
            FbAnalyzeUtils.logEvent(
                "AIT_changeToMirrorMode",
                bundleOf("device_name" to args.device.showName)
            )
        } else {
            FbAnalyzeUtils.logEvent(
                "AIT_changeToAnimationMode",
                bundleOf("device_name" to args.device.showName)
            )
        }
    }

    /**
     * RUN becomes PAUSE, and any other state, null included, becomes RUN. postValue delivers the
     * change on the main thread later.
     */
    fun switchTreatmentState() {
        val newRunState =
            when (mViewModelGlobal.runState.value) {
                AITreatmentStatus.STATE_RUN -> AITreatmentStatus.STATE_PAUSE
                else -> AITreatmentStatus.STATE_RUN
            }
        mViewModelGlobal.runState.postValue(newRunState)
    }

    /**
     * A pending retry is cancelled first. If any child fragment is not yet added, a retry is
     * scheduled 500 ms later and the loop stops, leaving earlier children already updated. A child
     * counts as selected when it is the current pager page, or when it is page 0 and the renderer
     * shows the full video next to the camera.
     */
    fun updateChildViewRunStatus() {
        childViewStatusHandler.removeCallbacks(childViewStatusRetry)
        val playing = isPlay()
        treatmentFragmentAdapter?.fragments?.forEachIndexed { index, childFragment ->
            if (!childFragment.isAdded) {
                childViewStatusHandler.postDelayed(childViewStatusRetry, 500)
                return
            }

            childFragment.replayCurrentStepVisual()
            childFragment.updateTreatmentRunStatus(
                isSelect = index == binding.vp2Content.currentItem ||
                    (index == 0 && renderer.showsFullTreatmentVideoAlongsideCamera()),
                isStart = playing
            )
        }
        if (treatmentFragmentAdapter != null &&
            shouldReleaseInitialVideoFrame(
                treatmentUiVersion = treatmentUiVersion,
                isPremiumMode = isPremiumMode(),
                previewPlaybackActive = playing
            )
        ) {
            initialFrameController?.hide()
        }
        updateSmarllPlayer()
    }

    private val childViewStatusRetry = Runnable {
        if (canUseViewLifecycle()) updateChildViewRunStatus()
    }

    /**
     * The generation is taken before the lookup, which can suspend. canBind then rejects the
     * result if a newer request started, the step changed or the view went away. The region video
     * is found through the Area whose regionKey equals the step's faceArea.
     */
    private suspend fun renderStepMediaPresentation(
        step: StepX,
        stepIndex: Int,
        treatmentPositionSeconds: Long
    ) {
        val requestGeneration = ++stepMediaRequestGeneration
        renderer.onStepRegionVideoResolutionStarted(stepIndex)
        val faceAreaKey = step.AIMode?.faceArea
        val regionVideo = allAreas
            .firstOrNull { it.regionKey == faceAreaKey }
            ?.regionVideo
        val localRegionVideoPath = regionVideo
            ?.let { videoName ->
                val isCommonFile = CommonConfig.handle.isCommonFile(videoName)
                mViewModelGlobal.getMediaContentByFileName(
                    name = videoName.getFileNameWithSuffix(),
                    ignoreLanguageDir = isCommonFile
                )?.filepath
            }
        if (!AITreatmentStepMediaRequestPolicy.canBind(
                requestGeneration = requestGeneration,
                currentGeneration = stepMediaRequestGeneration,
                requestStepIndex = stepIndex,
                currentStepIndex = binding.stepView.mCurrentItem,
                hasActiveView = canUseViewLifecycle()
            )
        ) return

        // Region clips use step-local time; the full-video fallback uses absolute treatment time.
        val selectedVideo = AITreatmentStepMediaRequestPolicy.selectVideo(
            regionVideoPath = localRegionVideoPath,
            fullTreatmentVideoPath = fullTreatmentVideoPath,
            allowFullTreatmentFallback = renderer.capabilities.usesFullTreatmentVideoAsStepFallback
        )
        // With a step starting at 100 s and the treatment at 130 s, a region clip is placed
        // relative to the step start, while the full-video fallback is placed at the 130 s mark.
        val positionMillis = if (selectedVideo.usesTreatmentAbsolutePosition) {
            AITreatmentMediaPosition.absoluteMillis(treatmentPositionSeconds)
        } else {
            AITreatmentMediaPosition.stepLocalMillis(
                treatmentPositionSeconds = treatmentPositionSeconds,
                stepStartSeconds = getStepStartTime(stepIndex),
                stepDurationSeconds = (step.time ?: 0).toLong()
            )
        }
        binding.stepInfoViewGroup.setupStepInfo(
            device = args.device,
            treatment = mViewModelGlobal.state.value?.treatment,
            step = step,
            regionVideoPath = selectedVideo.path,
            regionVideoPositionMillis = positionMillis,
            targetIndex = args.actionType,
            playWhenReady = (this@GlobalAICommonTreatmentFragment).isPlay()
        )
        // The renderer hears whether a real region video was resolved, separately from whether the
        // full video was used as fallback.
        renderer.onStepRegionVideoAvailabilityChanged(
            stepIndex = stepIndex,
            available = AITreatmentStepMediaRequestPolicy.hasResolvedRegionVideo(
                regionVideo,
                localRegionVideoPath
            )
        )
    }

    /**
     * The renderer gets the first chance to consume back. Otherwise resources are cleared and the
     * treatment finishes.
     */
    override fun onBackPressed() {
        if (::renderer.isInitialized && renderer.onBackPressed()) return
        navigateBack()
    }

    /**
     * False when the fragment has no context.
     */
    fun hasCameraPermission(): Boolean {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * needCameraOn already requires premium mode; premium mode is checked again here as well.
     */
    fun hasCameraPermissionAndUse() = hasCameraPermission() && needCameraOn && isPremiumMode()

    /**
     * Runs the action at once with permission. Otherwise the rationale dialog is shown and
     * receives the action.
     */
    private fun requestCameraPermission(action: () -> Unit) {
        if (hasCameraPermission()) action() else {
            (this@GlobalAICommonTreatmentFragment).showPermissionRationaleDiaglog(action)
        }
    }

    /**
     * The view model takes the start in milliseconds. Command work is offloaded only when a
     * renderer exists and the policy allows it for its capabilities. Background music starts only
     * from second 0; a mid-treatment start resumes the existing players.
     */
    private fun startTreatmentTask(startTimeSecond: Long) {
        mViewModelGlobal.startTreatment(
            startTime = startTimeSecond * 1000L,
            offloadCommandWork = ::renderer.isInitialized &&
                AITreatmentHostBehaviorPolicy.shouldOffloadTreatmentCommandWork(renderer.capabilities)
        )
        if (startTimeSecond == 0L) {
            lifecycleScope.launch(Dispatchers.Main) {
                val backgroundMusic =
                    mViewModelGlobal.state.value
                        ?.treatment
                        ?.audio
                (this@GlobalAICommonTreatmentFragment).startBgAudio(backgroundMusic)
            }
        }
        (this@GlobalAICommonTreatmentFragment).startTreatmentCountDownTimer(startTimeSecond)
        stepAudioPlayer.resumeFromCurrentPosition()
        backgroundAudioPlayer.resumeFromCurrentPosition()
        mViewModelGlobal.state.value?.let { render(it) }
    }

    /**
     * Only acts in RUN. Without a deferred step task, the elapsed time is total minus remaining,
     * where a missing timer counts as the full total: total 600 with count 450 restarts at 150,
     * and no timer restarts at 0. With a deferred task, the step timer is closed and the task
     * starts the step afresh.
     */
    private fun resumeTreatmentTask() {
        if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN) {
            if (suspendStartTreatmentByIndexTask == null) {
                stepDurationTimer?.resume()
                val remaining = treatmentDurationTimer?.count ?: getTreatmentTotalTime()
                startTreatmentTask(
                    getTreatmentTotalTime() - remaining
                )
            } else {
                stepDurationTimer?.close()
                suspendStartTreatmentByIndexTask?.invoke()
                suspendStartTreatmentByIndexTask = null
            }
        }
        updateChildViewRunStatus()
        mViewModelGlobal.state.value?.let { render(it) }
    }

    /**
     * Stops the device treatment and pauses every timer and both players, then refreshes the
     * children and the button text.
     */
    fun pauseTreatmentTask() {
        mViewModelGlobal.reallyStopTreatment()
        countdownTimerBeforeTreatment?.pause()
        treatmentDurationTimer?.pause()
        stepDurationTimer?.pause()
        stepAudioPlayer.pause()
        backgroundAudioPlayer.pause()
        updateChildViewRunStatus()
        mViewModelGlobal.state.value?.let { render(it) }
    }

    /**
     * Set when the clear-screen toggle comes from a tap on the placeholder or icon.
     */
    var onClearScreenClickFlag = false
    /**
     * Set by startTreatmentByIndex when a step changes while not running. resumeTreatmentTask runs
     * it once and clears it.
     */
    var suspendStartTreatmentByIndexTask: (() -> Unit)? = null

    private fun setObservers() {
        // Camera mode shows pager page 1 and animation mode page 0, without smooth scrolling.
        mViewModelGlobal.isAICameraModeEvent.observe(viewLifecycleOwner) { isAICameraMode ->
            binding.vp2Content.setCurrentItem(
                if (isAICameraMode == true) {
                    1
                } else {
                    0
                },
                false
            )
        }

        // DeviceReady starts the sensor notifications. Disconnected stops them, resets the contact
        // UI, releases players, timers and observers, and shows the disconnection popup.
        mViewModelGlobal.connectionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ConnectionState.DeviceReady -> startBear3SensorNotifications()
                ConnectionState.Disconnected -> {
                    stopBear3SensorNotifications(resetUi = true)
                    clearResources()
                    (this@GlobalAICommonTreatmentFragment).showDisconnectedMessage(getString(R.string.error_device_disconnected),
                        getString(R.string.connection_losst))
                }
                else -> Unit
            }
        }
        // A device phase transition starts the contact transition guard, so contact readings
        // during the change do not flicker the UI.
        mViewModelGlobal.phaseTransitionStartingEvent.observe(viewLifecycleOwner) {
            beginBear3ContactStepTransition()
        }

        mViewModelGlobal.state.observeForever(stateObserver)
        mViewModelGlobal.videoState.observeForever(videoStateObserver)
        mViewModelGlobal.massagePhaseEvent.observeForever(massagePhaseEventObserver)
        mViewModelGlobal.runState.observeForever(runStateEventObserver)

        // On pause, only leaving to the home screen logs the treatment_leave event; an activity
        // that is finishing or other navigation only logs to Logcat.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    val activity = activity as? NavHostActivity
                    when {
                        activity != null && activity.isFinishing -> {
                            Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                        }
                        activity != null && activity.isLeavingToHome -> {
                            Log.d("LifecycleOwner", "退出到桌面")
                            logTreatmentBack("treatment_leave")
                        }
                        else -> {
                            Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
                        }
                    }
                }
            }
        )
    }

    /**
     * The button shows pause while the duration timer is not paused (including when there is no
     * timer) and continue when it is paused, followed by minutes and formatted seconds in
     * full-width parentheses.
     */
    private fun render(viewState: GlobalCommonTreatmentViewState) {
        binding.toolbar.titleText?.text = viewState.treatmentTitle
        binding.clTreatmentCameraPrepare.textCountdownNumber?.text =
            viewState.preTreatmentCountDownValue.toString()
        if (::renderer.isInitialized) {
            renderer.onPreTreatmentCountdownChanged(viewState.preTreatmentCountDownValue)
        }
        val minutesLeft = viewState.treatmentMinutesUntilFinished.toString()
        val secondsLeft = mViewModelGlobal.getFormattedSeconds(viewState.treatmentSecondsUntilFinished)
        binding.buttonStopTreatment?.text =
            String.format(
                "%s（%s:%s）",
                getString(if (treatmentDurationTimer?.state != IntervalStatus.STATE_PAUSE) R.string.pause_treatment else R.string.treatments_continue),
                minutesLeft,
                secondsLeft
            )
    }

    /**
     * An empty file path is treated as an error. Otherwise V3 outside premium mode shows the
     * initial frame from the file, and the content is queued and consumed once the gates allow.
     * Loading is ignored.
     */
    private fun observeVideoState(videoState: VideoViewState) = when (videoState) {
        is VideoViewState.Content -> {
            if (videoState.filePath != "") {
                if (treatmentUiVersion == TreatmentUiVersion.V3 && !isPremiumMode()) {
                    initialFrameController?.showVideo(videoState.filePath)
                }
                pendingVideoContent = videoState
                consumePendingVideoContent()
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }
        }

        is VideoViewState.Error -> {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_video)
            )
        }

        is VideoViewState.Loading -> { // Do nothing
        }
    }

    /**
     * The step at this position is taken from the treatment, or from the step view's data when the
     * treatment has none. A pending seek inside this step sets the start second used for media and
     * subtitles.
     */
    suspend fun onStepChange(position: Int) {
        if (pendingTreatmentSeekStepIndex != position) {
            pendingTreatmentSeekSecond = null
            pendingTreatmentSeekStepIndex = null
        }
        if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE) {
            // 切换或者重新开始后，将音频重置到初始位置
            stepAudioPlayer.seekTo(0)
        }
        Log.d("onStepChange", "onStepChange:$position")
        val steps = binding.stepView.getDatas().orEmpty()
        // Renderers that replace step navigation hide both arrows. Otherwise the previous arrow is
        // hidden on the first step and the next arrow on the last.
        if (renderer.capabilities.hidesLegacyStepNavigation) {
            binding.ivPrevioutStep.visibility = View.GONE
            binding.ivNextStep.visibility = View.GONE
        } else {
            binding.ivPrevioutStep.setInvisible(position == 0)
            binding.ivNextStep.setInvisible(position == steps.size - 1)
        }

        val step = (
            mViewModelGlobal.state.value
                ?.treatment
                ?.steps ?: steps
            )[position]
        val stepStartSeconds = pendingTreatmentSeekSecond ?: getStepStartTime(position)
        renderStepMediaPresentation(step, position, stepStartSeconds)
        // Subtitles are repositioned to the start second in milliseconds, so 130 s becomes 130000.
        if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN || mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE) {
            // 在进行或暂停时都更新字幕，确保字幕状态正确
            val resumePositionMillis = stepStartSeconds * 1000L
            binding.stepInfoViewGroup.updateSrtFile(resumePositionMillis)
        }
        // Timeline-aware renderers get their step timer from startTreatmentByIndex, which knows
        // the seek offset. Other renderers get the full step duration here.
        if (!renderer.capabilities.usesTimelineAwareStepTimer) {
            (this@GlobalAICommonTreatmentFragment).startStepTimer(position,
                binding.stepView.treatmentStepAdapter?.data?.get(position)?.time?.toLong())
        }
        // The device step starts immediately only in RUN. In any other state it is deferred until
        // the treatment resumes.
        binding.stepView.getCurrentStep()?.let {
            startTreatmentByIndex(
                position,
                mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN
            )
        }
        updateChildViewRunStatus()
        renderer.onStepChanged(position)
    }

    /**
     * Changing to a different step while running starts the contact transition guard. A snapshot
     * of the step's area, finger paths, blink flag, loop count and start time in milliseconds is
     * stored and replayed on every child. A null step does nothing.
     */
    fun beforeOnStepChangeTaskStart(position: Int, step: StepX?) {
        step?.let {
            if (currentStepVisualSnapshot?.stepIndex != null &&
                currentStepVisualSnapshot?.stepIndex != position
            ) {
                beginBear3ContactStepTransition()
            }
            if (renderer.capabilities.ownsStepTipUi || mViewModelGlobal.isIdleState() || mViewModelGlobal.isPrepareState()) {
                binding.stepTipView.visibility = View.INVISIBLE
            } else {
                binding.stepTipView.stepTip = it.stepsTips
            }
            val area =
                treatmentAreas.find { area ->
                    area.regionKey == step.AIMode?.faceArea
                }
            // Unknown path keys become nulls here; replayCurrentStepVisual filters them out.
            val pathes =
                (step.AIMode?.fingerPath ?: emptyList())
                    .map { pathKey ->
                        treatmentPaths.find { path -> path.patheKey == pathKey }
                    }
            stepVisualGeneration += 1
            val visualSnapshot = StepVisualSnapshot(
                generation = stepVisualGeneration,
                stepIndex = position,
                startTime = (pendingTreatmentSeekSecond ?: getStepStartTime(position)) * 1000L,
                isFlash = step.AIMode?.faceAreaBlink == 1,
                area = area,
                pathes = pathes,
                loopNumber = step.AIMode?.loopNumber
            )
            currentStepVisualSnapshot = visualSnapshot
            treatmentFragmentAdapter?.fragments?.forEach { childFragment ->
                childFragment.replayCurrentStepVisual()
            }
        }
    }

    /**
     * Renders the media presentation of the first step without starting the step task.
     */
    suspend fun renderInitialStepPresentation(step: StepX) {
        renderStepMediaPresentation(
            step = step,
            stepIndex = 0,
            treatmentPositionSeconds = getStepStartTime(0)
        )
    }

    /**
     * Skips children without a view. Children added later receive the same snapshot through
     * updateChildViewRunStatus.
     */
    private fun BaseAITreatmentPreViewFragment.replayCurrentStepVisual() {
        if (!isAdded || view == null) return
        currentStepVisualSnapshot?.let { snapshot ->
            applyStepVisualSnapshot(
                generation = snapshot.generation,
                startTime = snapshot.startTime,
                isFlash = snapshot.isFlash,
                area = snapshot.area,
                pathes = snapshot.pathes.filterNotNull(),
                loopNumber = snapshot.loopNumber
            )
        }
    }

    /**
     * Holds one step's visual state so it can be applied again to any child fragment, including
     * ones created after the step changed.
     */
    private data class StepVisualSnapshot(
        val generation: Long,
        val stepIndex: Int,
        val startTime: Long,
        val isFlash: Boolean,
        val area: Area?,
        val pathes: List<Pathe?>,
        val loopNumber: Int?
    )

    /**
     * Data class equality compares the intro time and the step durations element by element, so
     * the timeline is rebuilt only when a value actually changes.
     */
    private data class TreatmentTimelineSignature(
        val introTime: Long,
        val stepDurations: List<Long>
    )

    /**
     * Resets the step's time display and clears the phase event to EMPTY, which
     * updateTreatmentPhaseDisplay ignores, so a stale phase cannot move the step view.
     */
    private fun startTreatmentByIndex(
        position: Int,
        isImmediate: Boolean
    ) {
        binding.stepView.treatmentStepAdapter
            ?.updateStepTime(
                position,
                binding.stepView.treatmentStepAdapter
                    ?.data
                    ?.get(position)
                    ?.time
                    ?.toLong() ?: 0L
            )
        mViewModelGlobal.massagePhaseEvent.value = MassageProgramPhase.EMPTY

        /**
         * Start second precedence is the pending seek, then a deferred restart, then the step
         * start. For a step starting at 100 s lasting 60 s, a start at 130 gives a 30 s step
         * timer, and a start at 170 clamps to 0.
         */
        if (isImmediate) {
            val stepStart = getStepStartTime(position)
            val startSecond = pendingTreatmentSeekSecond
                ?: suspendedTreatmentStartSecond ?: stepStart
            startTreatmentTask(startSecond)
            val stepDurationSeconds =
                binding.stepView.treatmentStepAdapter
                    ?.data
                    ?.getOrNull(position)
                    ?.time
                    ?.toLong() ?: 0L
            if (renderer.capabilities.usesTimelineAwareStepTimer) {
                startStepTimer(
                    stepIndex = position,
                    durationSecond = (
                        stepDurationSeconds - (startSecond - stepStart)
                        ).coerceIn(0L, stepDurationSeconds)
                )
            } else if (stepDurationTimer?.state != IntervalStatus.STATE_ACTIVE) {
                // A step whose start was deferred got no timer in onStepChanged: it starts with its full duration.
                startStepTimer(position, stepDurationSeconds)
            }
            pendingTreatmentSeekSecond = null
            suspendedTreatmentStartSecond = null
        } else {
            suspendStartTreatmentByIndexTask = {
                // Runs when the treatment is resumed.
                startTreatmentByIndex(position, true)
            }
            val restartSecond = pendingTreatmentSeekSecond
                ?: getStepStartTime(position)
            suspendedTreatmentStartSecond = restartSecond
            val remainingSeconds = (getTreatmentTotalTime() - restartSecond)
                .coerceIn(0L, getTreatmentTotalTime())
            treatmentDurationTimer?.count = remainingSeconds

            mViewModelGlobal.updateMinutesAndSecondsLeft(
                remainingSeconds
            )
            pendingTreatmentSeekSecond = null
            pendingTreatmentSeekStepIndex = null
            mViewModelGlobal.state.value?.let(::render)
        }
    }

    /**
     * Elapsed seconds: a pending seek wins. RUN or PAUSE without a duration timer gives 0.
     * Otherwise the remaining time comes from the timer, else from the state's minutes and
     * seconds, else the total. State at 4 min 30 s with a total of 600 gives remaining 270 and
     * elapsed 330.
     */
    fun getTreatmentAlreadyExecutedDuration(): Long {
        val totalSeconds = getTreatmentTotalTime()
        pendingTreatmentSeekSecond?.let { pending ->
            return pending.coerceIn(0L, totalSeconds)
        }
        if (treatmentDurationTimer == null && (
                mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN ||
                    mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
                )
        ) {
            // 当处于RUN_STATE或PAUSE_STATE且treatmentDurationTimer为null时，返回0作为默认已执行时长
            return 0
        }
        val remainingSeconds = treatmentDurationTimer?.count
            ?: mViewModelGlobal.state.value
                ?.let { state ->
                    state.treatmentMinutesUntilFinished * 60 +
                        state.treatmentSecondsUntilFinished
                }?.toLong()
            ?: totalSeconds
        return (totalSeconds - remainingSeconds).coerceIn(0L, totalSeconds)
    }

    fun getTreatmentSeekPosition(): Long {
        val totalSeconds = getTreatmentTotalTime()
        // A pending seek target takes precedence over the elapsed treatment time.
        return (pendingTreatmentSeekSecond ?: getTreatmentAlreadyExecutedDuration())
            .coerceIn(0L, totalSeconds)
    }

    /**
     * False when no bounds exist: a total of 0 or less, or no phase containing the current second
     * when restricted. The final decision is left to AITreatmentSeekPolicy.
     */
    fun canSeekTreatmentBy(
        deltaSeconds: Long,
        restrictToCurrentPhase: Boolean = false
    ): Boolean {
        val currentSecond = getTreatmentSeekPosition()
        val totalSeconds = getTreatmentTotalTime()
        val bounds = getTreatmentSeekBoundsAt(currentSecond, restrictToCurrentPhase) ?: return false
        return AITreatmentSeekPolicy.canSeek(
            currentPosition = currentSecond,
            deltaSeconds = deltaSeconds,
            totalTime = totalSeconds,
            phaseStart = bounds.start,
            phaseEnd = bounds.end
        )
    }

    /**
     * Unrestricted seeks may use the whole treatment from 0 to the total. Restricted seeks use the
     * bounds of the phase containing the current second.
     */
    private fun getTreatmentSeekBoundsAt(
        currentSecond: Long,
        restrictToCurrentPhase: Boolean
    ): AITreatmentTimeline.PhaseBounds? = if (restrictToCurrentPhase) {
        getTreatmentPhaseBoundsAt(currentSecond)
    } else {
        val totalSeconds = getTreatmentTotalTime()
        if (totalSeconds <= 0L) null else AITreatmentTimeline.PhaseBounds(0L, totalSeconds)
    }

    private fun getTreatmentPhaseBoundsAt(currentSecond: Long): AITreatmentTimeline.PhaseBounds? =
        treatmentTimeline().phaseBoundsAt(currentSecond)

    fun getTreatmentTotalTime(): Long = treatmentTimeline().totalTime

    fun getStepStartTime(position: Int): Long = treatmentTimeline().stepStart(position)

    fun getTreatmentPhaseRemainingTime(currentSecond: Long): Long =
        treatmentTimeline().phaseRemainingAt(currentSecond)

    // The timeline is rebuilt only when the intro time or the step durations change.
    private fun treatmentTimeline(): AITreatmentTimeline {
        val treatment = mViewModelGlobal.state.value?.treatment
        val introDurationSeconds = treatment?.introTime?.toLong() ?: 0L
        val stepDurations = treatment?.steps
            .orEmpty()
            .map { it.time?.toLong() ?: 0L }
        val signature = TreatmentTimelineSignature(
            introTime = introDurationSeconds,
            stepDurations = stepDurations
        )
        if (cachedTreatmentTimeline == null || timelineSignature != signature) {
            timelineSignature = signature
            cachedTreatmentTimeline = AITreatmentTimeline.of(
                introTime = signature.introTime,
                stepDurations = signature.stepDurations
            )
        }
        return cachedTreatmentTimeline ?: AITreatmentTimeline.of(0L, emptyList())
    }

    /**
     * Returns the new position, or the unchanged current position when the seek is not possible.
     */
    fun seekTreatmentBy(
        deltaSeconds: Long,
        restrictToCurrentPhase: Boolean = false
    ): Long = seekTreatmentByIfPossible(deltaSeconds, restrictToCurrentPhase)
        ?: getTreatmentSeekPosition()

    /**
     * A null target from the policy means no seek. Otherwise the treatment restarts at the target
     * and the clamped target is returned.
     */
    fun seekTreatmentByIfPossible(
        deltaSeconds: Long,
        restrictToCurrentPhase: Boolean = false
    ): Long? {
        val currentSecond = getTreatmentSeekPosition()
        val totalSeconds = getTreatmentTotalTime()
        val bounds = getTreatmentSeekBoundsAt(currentSecond, restrictToCurrentPhase) ?: return null
        val targetSecond = AITreatmentSeekPolicy.targetPosition(
            currentPosition = currentSecond,
            deltaSeconds = deltaSeconds,
            totalTime = totalSeconds,
            phaseStart = bounds.start,
            phaseEnd = bounds.end
        ) ?: return null
        restartTreatmentAt(targetSecond)
        return targetSecond.coerceIn(0L, totalSeconds)
    }

    fun restartCurrentTreatmentStep() {
        restartTreatmentAt(getStepStartTime(binding.stepView.mCurrentItem))
    }

    /**
     * Does nothing without steps or when the clamped second maps to no step. The seek is recorded
     * first so the step change path starts from the exact second.
     */
    private fun restartTreatmentAt(targetSecond: Long) {
        val steps = mViewModelGlobal.state.value?.treatment?.steps.orEmpty()
        if (steps.isEmpty()) return

        val timeline = treatmentTimeline()
        val targetSecondClamped = targetSecond.coerceIn(0L, timeline.totalTime)
        val targetStepIndex = timeline.stepIndexAt(targetSecondClamped) ?: return
        pendingTreatmentSeekSecond = targetSecondClamped
        pendingTreatmentSeekStepIndex = targetStepIndex

        // The step view fires no change for its current item, so for the same step a running
        // treatment is stopped and the visuals and onStepChange are rerun by hand. A different
        // step is reached by moving the step view.
        if (binding.stepView.mCurrentItem == targetStepIndex) {
            if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN) {
                beginBear3ContactStepTransition()
                mViewModelGlobal.stopTreatment()
            }
            beforeOnStepChangeTaskStart(targetStepIndex, steps[targetStepIndex])
            viewLifecycleOwner.lifecycleScope.launch {
                onStepChange(targetStepIndex)
            }
        } else {
            binding.stepView.setCurrentStepItem(targetStepIndex, true)
        }
    }

    /**
     * clearResources calls this from navigateBack, disconnection and onDestroyView, so it can run
     * more than once; removing an observer that is not registered has no effect.
     */
    private fun removeObservers() {
        mViewModelGlobal.state.removeObserver(stateObserver)
        mViewModelGlobal.videoState.removeObserver(videoStateObserver)
        mViewModelGlobal.massagePhaseEvent.removeObserver(massagePhaseEventObserver)
        mViewModelGlobal.runState.removeObserver(runStateEventObserver)
    }

    /**
     * Phases other than EMPTY and END move the step view to the phase number, but only when it
     * differs from the current item and the treatment has that many steps. The step's audio plays
     * only while running.
     */
    private fun updateTreatmentPhaseDisplay(programPhase: MassageProgramPhase) {
        when (programPhase.phaseNumber) {
            MassageProgramPhase.EMPTY.phaseNumber -> Unit // 初始值不處理
            MassageProgramPhase.END.phaseNumber -> Unit
            else -> {
                val steps =
                    mViewModelGlobal.state.value
                        ?.treatment
                        ?.steps
                if (binding.stepView.mCurrentItem != programPhase.phaseNumber &&
                    (steps?.size ?: 0) > programPhase.phaseNumber
                ) {
                    Log.d("onStepChange", "programPhase.phaseNumbe=$programPhase.phaseNumbe")
                    binding.stepView.setCurrentStepItem(
                        programPhase.phaseNumber,
                        true
                    )
                }
                if (mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN) {
                    this.setStepAudioPlayerAndPlay(programPhase.phaseNumber)
                }
            }
        }
    }

    /**
     * Before the renderer is ready, only the newest state is kept and clear screen stays disabled.
     * After that the renderer handles the state first, and its return value decides whether the
     * legacy layouts are shown. Prep tips are cancelled on any state other than PREPARE.
     */
    private fun updateTreatmentRunState(it: AITreatmentStatus) {
        if (!rendererReady) {
            pendingRendererRunState = it
            if (usesPreparedDirectEntry) hideLegacyChromeUntilRendererResolved()
            binding.clearScreenLayout.isEnabled = false
            return
        }
        val rendererHandledState = renderer.onStateChanged(it)
        if (it != AITreatmentStatus.STATE_PREPARE && ::prepTipsController.isInitialized) {
            prepTipsController.cancel()
        }
        when (it) {
            AITreatmentStatus.STATE_IDLE -> {
                binding.clearScreenLayout.isEnabled = false
                if (!rendererHandledState) showTreatmentIdleLayout()
            }

            AITreatmentStatus.STATE_RUN -> {
                binding.clearScreenLayout.isEnabled = true
                if (!rendererHandledState) showTreatmentStartLayout()
                resumeTreatmentTask()
            }

            AITreatmentStatus.STATE_PAUSE -> {
                val stepInfo =
                    binding.stepView.treatmentStepAdapter
                        ?.getCurrentStep()
                val currentPhaseStr =
                    stepInfo?.subTitleKey?.takeIf {
                        it.isNotBlank()
                    } ?: stepInfo?.subTitle
                firebaseLogEvent(
                    "treatmentPause_click",
                    bundleOf(
                        "device_name" to args.device.showName,
                        "SN" to args.device.serialNumber,
                        "current_phase" to currentPhaseStr
                    )
                )
                // When the renderer handled the pause, the task is paused directly. Otherwise the
                // settings dialog is opened with true.
                if (rendererHandledState) {
                    pauseTreatmentTask()
                } else {
                    this.showSettingDialog(true)
                }
            }

            AITreatmentStatus.STATE_COMPLETE -> {
                navigateBack(true)
            }

            AITreatmentStatus.STATE_PREPARE -> {
                binding.clearScreenLayout.isEnabled = false
                val prepTips = mViewModelGlobal.state.value?.treatment?.treatmentPrepTips
                // With prep tips, the pre-treatment countdown is closed and the tips are shown;
                // their "start" result later moves to RUN. Without tips, the legacy prepare layout
                // and countdown run only if the renderer did not take over.
                if (prepTips != null) {
                    countdownTimerBeforeTreatment?.close()
                    if (!rendererHandledState) {
                        showTreatmentPrepareLayout()
                        binding.clTreatmentCameraPrepare.layoutCountdown.visibility = View.INVISIBLE
                    }
                    prepTipsController.show(prepTips)
                } else if (!rendererHandledState) {
                    showTreatmentPrepareLayout()
                    startPreTreatmentTimer()
                    updateSmarllPlayer()
                }
            }
        }
        // Step tips stay hidden while idle or preparing, or when the renderer shows its own.
        when {
            renderer.capabilities.ownsStepTipUi ||
                mViewModelGlobal.isIdleState() ||
                mViewModelGlobal.isPrepareState() -> binding.stepTipView.visibility = View.INVISIBLE
            else -> binding.stepTipView.stepTip = binding.stepView.getCurrentStep()?.stepsTips
        }
    }

    /**
     * Contact, hydration and face-region features apply only to PAGE_TREATMENTS_BEAR3.
     */
    internal fun supportsContactHydrationFeature(): Boolean {
        return args.actionType == DeviceNavigateUtils.PAGE_TREATMENTS_BEAR3
    }

    /**
     * Starts the guard only in PAGE_TREATMENTS_BEAR3 while running with a live view, so
     * transitions outside a running treatment leave contact handling unchanged.
     */
    private fun beginBear3ContactStepTransition() {
        if (supportsContactHydrationFeature() &&
            mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN &&
            canUseViewLifecycle()
        ) {
            bear3ContactUiTransitionGuard.beginStepTransition()
        }
    }

    /**
     * The controller is created once and started on every DeviceReady. Each callback is re-posted
     * to the main handler. Null resistance readings are not forwarded; losing contact clears the
     * resistance instead.
     */
    private fun startBear3SensorNotifications() {
        if (!supportsContactHydrationFeature()) return
        val controller = bear3SensorController ?: Bear3TreatmentSensorController(
            device = mViewModelGlobal.getBleDevice(args.device),
            listener = object : Bear3TreatmentSensorController.Listener {
                override fun onContactChanged(inProcess: Boolean) {
                    dispatchBear3SensorUi {
                        bear3ContactUiTransitionGuard.submit(inProcess)
                    }
                }

                override fun onResistanceChanged(resistance: Int?) {
                    resistance?.let { value ->
                        dispatchBear3SensorUi { notifyRendererHydrationResistance(value) }
                    }
                }

                override fun onSubscriptionFailure(
                    characteristic: String,
                    exception: BleException
                ) {
                    Log.w(TAG, "BEAR3 $characteristic Notify 订阅失败：${exception.description}")
                }
            }
        ).also { bear3SensorController = it }
        controller.start()
    }

    /**
     * With resetUi, the guard reset goes through the same handler as sensor events, so it runs
     * after callbacks already queued.
     */
    private fun stopBear3SensorNotifications(resetUi: Boolean) {
        bear3SensorController?.stop(false)
        if (resetUi) {
            dispatchBear3SensorUi { bear3ContactUiTransitionGuard.resetImmediately() }
        }
    }

    /**
     * The action is dropped if the view is gone by the time the posted runnable runs.
     */
    private fun dispatchBear3SensorUi(action: () -> Unit) {
        bear3SensorUiHandler.post {
            if (canUseViewLifecycle()) action()
        }
    }

    fun firebaseLogEvent(
        eventName: String,
        bundle: Bundle
    ) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Resources are released at once, while finishing the treatment waits until the fragment is
     * resumed. The COMPLETE state passes true.
     */
    fun navigateBack(isAutoCompleted: Boolean = false) {
        clearResources()
        lifecycleScope.launchWhenResumed {
            finishTreatment(isAutoCompleted)
        }
    }

    /**
     * The duration is the absolute difference between the duration timer's start and its current
     * count, or null without a timer.
     */
    internal fun logTreatmentBack(eventName: String) {
        firebaseLogEvent(
            eventName,
            bundleOf(
                "treatment_name" to mViewModelGlobal.state.value?.treatment?.titleKey,
                "device_name" to args.device.showName,
                "duration" to treatmentDurationTimer?.let { abs(it.start - it.count) }
            )
        )
    }

    /**
     * The generation bump invalidates in-flight media requests. Sensors stop without a UI reset
     * because the view is going away, and queued sensor and guard callbacks are removed. All
     * per-view flags return to their defaults. The renderer is destroyed after the media view is
     * moved back to rootView and is replaced by a fallback. super runs last so the binding stays
     * usable for these steps.
     */
    override fun onDestroyView() {
        if (::prepTipsController.isInitialized) prepTipsController.cancel()
        stepMediaRequestGeneration += 1
        stopBear3SensorNotifications(resetUi = false)
        bear3SensorController = null
        bear3ContactUiTransitionGuard.clear()
        bear3SensorUiHandler.removeCallbacksAndMessages(null)
        latestHydrationResistance = null
        pendingVideoInitialization = false
        cameraProviderObservationStarted = false
        waitsForPageReplacementTransition = false
        pageReplacementTransitionCompleted = true
        pageReplacementMediaInitializationAllowed = true
        childViewStatusHandler.removeCallbacks(childViewStatusRetry)
        pendingRendererRunState = null
        rendererReady = false
        rendererResolutionConsumed = false
        pendingVideoContent = null
        fullTreatmentVideoPath = null
        currentStepVisualSnapshot = null
        initialFrameController?.clear()
        initialFrameController = null
        if (::renderer.isInitialized) {
            renderer.onDestroy()
            configureMediaHierarchy(false)
            renderer = AITreatmentRendererFactory.createFallback(this)
        }
        clearResources()
        mViewModelGlobal.reallyStopTreatment()
        mViewModelGlobal.unregisterMonitor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        binding.stepInfoViewGroup.releasePlayer()
        treatmentFragmentAdapter?.fragments?.forEach { fragment ->
            fragment.release()
        }
        super.onDestroyView()
    }

    /**
     * Detaches the forever observers, releases both audio players and closes all three timers. It
     * runs from navigateBack, disconnection and onDestroyView.
     */
    fun clearResources() {
        removeObservers()
        stepAudioPlayer.release()
        backgroundAudioPlayer.release()
        countdownTimerBeforeTreatment?.close()
        treatmentDurationTimer?.close()
        stepDurationTimer?.close()
    }

    private companion object {
        @Deprecated("Full treatment video page index")
        const val FULL_TREATMENT_VIDEO_PAGE = 0
    }
}

/**
 * Same preference file and key names as the strings written inline in treatmentAudioPreferences
 * and persistAudioVolume.
 */
private const val BACKGROUND_MUSIC_VOLUME_KEY = "background_music_volume"
private const val GUIDE_VOICE_VOLUME_KEY = "guide_voice_volume"
private const val TREATMENT_AUDIO_PREFERENCES = "treatment_audio_preferences"
