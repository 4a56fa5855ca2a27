/*
 * Drives the V2 treatment runtime screen on top of a host fragment. It inflates the V2 layout from
 * a stub, takes over shared host views and builds helper controllers for time, volume, phases,
 * premium media, visibility and panel transitions. Those helpers get lambdas that read this
 * class's mutable flags, so they always see the current values. Updates arrive from two LiveData
 * observers (treatment state, phase events) and from host callbacks (run state, clear screen,
 * contact, step change), and most of these paths end in updatePhase, time rendering and a
 * seek-button refresh. Panels open and close in two steps: the request sets
 * panelTransitionRunning, the transition controller animates, and onPanelTransitionFinished clears
 * the flag. Primary actions are ignored until then. onDestroy undoes what init set up and restores
 * the host state captured at construction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentV2FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showSettingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentDisplayContentPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRenderer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentRendererCapabilities
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep.AITreatmentPrepPresentation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep.AITreatmentPrepPresentationPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.media.AITreatmentV2PremiumMediaController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels.AITreatmentV2PanelTransitionController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels.AITreatmentV2PhaseController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.panels.AITreatmentV2VolumeController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.timeline.AITreatmentV2TimeAnimator
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.ui.AITreatmentV2VisibilityController
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewState
import eightbitlab.com.blurview.BlurView
import java.util.Locale
import kotlin.math.abs

/**
 * AI Treatment V2 renderer。
 *
 * 这个类是 V2 UI 的总编排点：
 * - 订阅 host ViewModel 的状态与相位事件，把设备状态转换成 V2 控件。
 * - 管理面板、媒体分屏、清屏遮罩、播放控制与 host 旧控件的显示权。
 * - 创建时通过 [AITreatmentV2LegacySharedState] 捕获共享 view 状态，销毁时恢复。
 */
internal class AITreatmentV2Renderer(
    private val fragment: GlobalAICommonTreatmentFragment,
    config: AITreatmentV2UiConfig = AITreatmentV2UiConfig()
) : AITreatmentRenderer {
    override val capabilities: AITreatmentRendererCapabilities =
        AITreatmentRendererCapabilities.MODERN_V2

    /** 归一化后的 V2 配置。 */
    private val config = config.normalized()
    /** 由 host ViewStub inflate 出的 V2 根布局 binding。 */
    private val binding = GlobalAiCommonTreatmentV2FragmentBinding.bind(
        fragment.binding.vsAiTreatmentV2.inflate()
    )
    /** 创建时捕获的 host 共享状态，销毁时恢复。 */
    private val legacySharedState = AITreatmentV2LegacySharedState.capture(fragment)
    /** 配置开启且 Android 12+ 时的底部面板 blur view；否则为 null。 */
    private val bottomPanelBlurView: BlurView?
    /** 驱动剩余时间与相位时间文本的动画。 */
    private val timeAnimator: AITreatmentV2TimeAnimator
    /** 音量面板控制器。 */
    private val volumeController: AITreatmentV2VolumeController
    /** 渲染相位列表，并回调用户选择。 */
    private val phaseController: AITreatmentV2PhaseController
    /** Premium 分屏媒体控制器。 */
    private val premiumMediaController: AITreatmentV2PremiumMediaController
    /** 管理 host 旧控件与 V2 控件的显示/隐藏权。 */
    private val visibilityController: AITreatmentV2VisibilityController
    /** 负责面板进出场动画。 */
    private val panelTransitionController: AITreatmentV2PanelTransitionController

    /** 相位或音量面板已打开。 */
    private var panelOpen = false
    /** 面板进入或退出动画进行中，期间锁定输入。 */
    private var panelTransitionRunning = false
    /** opening 动画的一次性 blur source 清空已执行。 */
    private var panelBlurSourceCleaned = false
    /** 当前处于清屏状态。 */
    private var clearScreenActive = false
    /** 清屏手势正在恢复中。 */
    private var clearScreenRestoring = false
    /** 设备当前处于接触（治疗进行中）状态。 */
    private var contactInProcess = false
    /** 当前支持显示接触状态标记。 */
    private var contactStatusSupported = false
    /** true 表示当前相位展示说明/准备内容；这些阶段不显示接触状态标记。 */
    private var preparationPhase = true
    /** seek 按钮自行发起动画跳转，跳过 ViewModel frame 更新避免双重动画。 */
    private var suppressTimeRender = false
    /** 上次渲染的相位索引；相位未变时不刷新面板选中项。 */
    private var renderedPhaseIndex = -1

    /** 清屏切换时重置面板状态；进入清屏后恢复切换前记录的视图可见性。 */
    override fun onClearScreenChanged(cleared: Boolean) {
        // The snapshot is taken before any of the forced visibilities below, and only when
        // entering cleared mode. It is handed back at the end so views the clear layout had hidden
        // keep that state instead of the baseline set here.
        val restoredVisibility = if (cleared) captureClearViewVisibility() else emptyList()
        // Any running panel animation is cancelled first so its end callback cannot show or hide
        // views after the flags below have been reset.
        cancelPanelTransition()
        clearScreenActive = cleared
        clearScreenRestoring = false
        panelOpen = false
        panelTransitionRunning = false
        binding.clearButton.setImageResource(
            if (cleared) R.drawable.treatment_v2_clear_clean else R.drawable.treatment_v2_clear_normal
        )
        // Sets a fixed baseline: both panels and the panel blur are hidden, the host's own clear
        // icon and status bar stay hidden, and the clear gesture is re-enabled because opening a
        // panel disables it.
        binding.clearButton.visibility = View.VISIBLE
        binding.phasesPanel.visibility = View.GONE
        binding.volumePanel.root.visibility = View.GONE
        binding.panelBlurView.visibility = View.GONE
        binding.normalOverlay.visibility = View.VISIBLE
        fragment.binding.ivClearScreen.visibility = View.GONE
        fragment.binding.clButtontreatmentStatus.visibility = View.GONE
        fragment.binding.clearScreenLayout.isEnabled = true
        setClearedOverlayState(cleared)
        // In premium mode the media controller owns the step info card layout. Otherwise a cleared
        // screen hides the card and a restored one shows it.
        if (premiumMediaController.isActive) {
            premiumMediaController.applyLayout()
            premiumMediaController.updateRuntimeVisibility()
        } else if (cleared) {
            fragment.binding.cvStepInfoViewGroup.visibility = View.GONE
        } else if (!panelOpen) {
            fragment.binding.cvStepInfoViewGroup.visibility = View.VISIBLE
        }
        // Leaving cleared mode re-runs updatePhase, so entry buttons, contact status and hydration
        // are re-evaluated with clearScreenActive now false.
        if (!cleared) {
            updatePhase(fragment.binding.stepView.mCurrentItem)
        } else {
            restoreClearViewVisibility(restoredVisibility)
        }
    }

    /** 清屏手势恢复过程中临时显示底部信息层。 */
    override fun onClearScreenProgress(
        translationX: Int,
        width: Int,
        wasCleared: Boolean
    ) {
        // A width of zero or less means the layout has not been measured, so there is no drag
        // ratio to judge and the event is ignored.
        if (width <= 0) return
        // Restoring means the screen was cleared and the drag has not yet covered the full width.
        // Example: width 1080 and translationX -300 gives true; translationX 1080 gives false.
        val restoring = wasCleared &&
            abs(translationX) < width

        // Work is done only when the restoring flag flips, so the many progress events in one drag
        // do not reapply visibility every frame.
        if (restoring == clearScreenRestoring) return
        clearScreenRestoring = restoring

        if (restoring) {
            if (premiumMediaController.isActive) {
                // In premium split mode the step info card is left to the media controller; only
                // the single-view premium layout shows it here.
                if (!premiumMediaController.isSplit) {
                    fragment.binding.cvStepInfoViewGroup.visibility = View.VISIBLE
                }
                binding.bottomPanel.visibility = View.VISIBLE
                premiumMediaController.updateRuntimeVisibility()
            } else {
                fragment.binding.cvStepInfoViewGroup.visibility = View.VISIBLE
                binding.bottomPanel.visibility = View.VISIBLE
                updateBottomPanelBlurVisibility()
            }
            return
        }

        // Once restoring ends, views are hidden again only if the screen is still in cleared mode.
        // A completed restore is handled by onClearScreenChanged instead.
        if (!clearScreenActive) return
        if (premiumMediaController.isActive) {
            premiumMediaController.updateRuntimeVisibility()
        } else {
            fragment.binding.cvStepInfoViewGroup.visibility = View.GONE
            binding.bottomPanel.visibility = View.GONE
            updateBottomPanelBlurVisibility()
        }
    }

    private fun captureClearViewVisibility(): List<Pair<View, Int>> {
        return visibilityController.captureClearViewVisibility()
    }

    private fun restoreClearViewVisibility(visibility: List<Pair<View, Int>>) {
        visibilityController.restoreClearViewVisibility(visibility)
    }

    /** 准备态由策略决定：交还 host、使用弹窗，或（V2 不支持的）内联内容。 */
    private fun handlePrepareState(): Boolean {
        // Only the presence of prep tips is passed to the policy; their content does not affect
        // the choice.
        val treatmentPrepTips = fragment.mViewModelGlobal.state.value?.treatment?.treatmentPrepTips
        return when (AITreatmentPrepPresentationPolicy.resolve(TreatmentUiVersion.V2, treatmentPrepTips != null)) {
            // Returning false tells the host that this renderer did not handle the state, so the
            // host renders its own preparation UI.
            AITreatmentPrepPresentation.HOST_LEGACY -> false
            // The V2 root is hidden while the dialog is shown, and any pre-treatment countdown is
            // closed. A null timer is skipped by the safe call.
            AITreatmentPrepPresentation.MODERN_DIALOG -> {
                binding.aiTreatmentV2Root.visibility = View.GONE
                fragment.countdownTimerBeforeTreatment?.close()
                true
            }
            // error() throws IllegalStateException, so this presentation must not be resolved for
            // the V2 UI version.
            AITreatmentPrepPresentation.MODERN_INLINE ->
                error("V2 does not support inline preparation content")
        }
    }

    /** 释放 V2 资源并恢复 host 共享视图状态。 */
    override fun onDestroy() {
        // Animations and the time animator are stopped before the observers are removed, so no
        // pending frame writes into views that are about to be restored.
        volumeController.destroy()
        cancelPanelTransition()
        panelBlurSourceCleaned = false
        timeAnimator.cancel()
        phaseController.onDestroy()
        fragment.mViewModelGlobal.state.removeObserver(stateObserver)
        fragment.mViewModelGlobal.massagePhaseEvent.removeObserver(phaseObserver)
        // An active clear state is undone without animation while the V2 views are still
        // registered with the clear layout. They are unregistered only after that.
        if (fragment.binding.clearScreenLayout.ifCleared()) {
            fragment.binding.clearScreenLayout.restoreWithoutAnim()
        }
        fragment.binding.clearScreenLayout.removeClearViews(*v2ExclusiveClearViews())
        // The bottom blur view is detached from whatever parent attachBottomPanelBlur added it to.
        // Without the blur it is null and nothing happens.
        bottomPanelBlurView?.let { (it.parent as? ViewGroup)?.removeView(it) }

        premiumMediaController.onDestroy()
        // The step tip view is moved back before the shared state is restored, because the restore
        // expects the host hierarchy.
        restoreStepTipView()
        // 退出时关闭 shared StepInfoViewGroup 的分屏预览与 modern player 行为。
        fragment.binding.stepInfoViewGroup.setPremiumSplitPreview(false, false)
        fragment.binding.stepInfoViewGroup.setModernPlayerBehaviorEnabled(false)
        binding.aiTreatmentV2Root.visibility = View.GONE
        // The captured host state is restored last so it wins over any visibility or layout
        // changes made by the steps above.
        legacySharedState.restore(fragment)
    }

    /** 把 StepTipView 放回 host 的 layoutTreatment，并重新交给清屏布局管理。 */
    private fun restoreStepTipView() {
        val stepTip = fragment.binding.stepTipView
        // Reparenting is skipped when the view is already in layoutTreatment. Otherwise it is
        // removed first, because adding a view that still has a parent throws.
        if (stepTip.parent != fragment.binding.layoutTreatment) {
            (stepTip.parent as? ViewGroup)?.removeView(stepTip)
            fragment.binding.layoutTreatment.addView(stepTip)
        }
        // attachStepTipView unregistered this view from the clear layout, so it is registered
        // again for host-side clear handling.
        fragment.binding.clearScreenLayout.addClearViews(stepTip)
    }

    /** prepare 交给准备态策略；run/pause 显示 V2 运行界面。 */
    override fun onStateChanged(state: AITreatmentStatus): Boolean {
        // The Boolean result tells the host whether V2 handled the state. States other than
        // prepare, run and pause return false and stay with the host.
        return when (state) {
            AITreatmentStatus.STATE_PREPARE -> handlePrepareState()
            AITreatmentStatus.STATE_RUN, AITreatmentStatus.STATE_PAUSE -> {
                showRuntime(state)
                true
            }
            else -> false
        }
    }

    override fun isAICameraMode(): Boolean = premiumMediaController.isAICameraMode

    /** Premium 模式激活时由 V2 处理模式切换。 */
    override fun handlesPremiumModeToggle(): Boolean = premiumMediaController.isActive

    override fun updateThumbnailPreviewImage(imageProxy: ImageProxy) {
        // Camera frames are forwarded to the thumbnail preview only in premium mode; in basic mode
        // they are dropped.
        if (!premiumMediaController.isActive) return
        fragment.binding.stepInfoViewGroup.updateThumbnailPreviewImage(imageProxy)
    }

    override fun updateContactStatus(supported: Boolean, inProcess: Boolean) {
        // The flags are stored, not just rendered, because updatePhase calls renderContactStatus
        // on every phase change and needs the last reported values.
        contactStatusSupported = supported
        contactInProcess = inProcess
        renderContactStatus()
    }

    override fun onStepChanged(position: Int) {
        // Outside pause the state observer drives the time text; this path only covers a step
        // picked while paused.
        if (fragment.mViewModelGlobal.runState.value != AITreatmentStatus.STATE_PAUSE) {
            return
        }

        val totalElapsedSeconds = fragment.getTreatmentSeekPosition()
        // Remaining treatment time is total minus elapsed, clamped at zero. Example: total 600 and
        // elapsed 650 gives 0 instead of -50.
        val treatmentSeconds = (fragment.getTreatmentTotalTime() - totalElapsedSeconds).coerceAtLeast(0L)
        val phaseSeconds = getPhaseRemainingSecondsAt(totalElapsedSeconds)
        // Any running animation is cancelled so the new values are shown at once instead of being
        // overwritten by a stale animation frame.
        timeAnimator.cancel()
        timeAnimator.renderFromState(treatmentSeconds, phaseSeconds)
        updateSeekButtonState()
        updatePhase(position)
    }

    /** 面板打开时返回键先关闭面板。 */
    override fun onBackPressed(): Boolean {
        if (!panelOpen) return false
        closePanels()
        return true
    }

    /** ViewModel 状态变化时刷新 V2 UI。 */
    private val stateObserver = Observer<GlobalCommonTreatmentViewState> { state ->
        renderTreatmentState(state)
    }

    /** 设备相位事件到达时刷新相位信息。 */
    private val phaseObserver = Observer<MassageProgramPhase> { event ->
        if (event.phaseNumber >= 0) {
            // Negative phase numbers are skipped. Any other number is used directly as the step
            // index, and updatePhase ignores indices outside the mapped step list.
            updatePhase(event.phaseNumber)
        }
    }

    /**
     * Order matters here. The controllers are built before setupBottomPanelBlur, which calls into
     * visibilityController. The step tip view is attached before setupV2ClearScreen re-registers
     * it as a V2 clear view. The observers are registered last, so every controller exists before
     * the first callback.
     */
    init {
        // The BlurView is created only when the config enables it and the device runs Android 12
        // (API 31) or newer.
        bottomPanelBlurView = if (config.enableBottomPanelBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurView(fragment.requireContext())
        } else {
            null
        }
        // The animator reports each intermediate value through updateTreatmentTimeTexts, which
        // writes both time labels.
        timeAnimator = AITreatmentV2TimeAnimator(config, ::updateTreatmentTimeTexts)
        volumeController = AITreatmentV2VolumeController(fragment, binding.volumePanel, binding.volumeButton)
        phaseController = AITreatmentV2PhaseController(
            fragment,
            binding.phasesContainer,
            binding.phasesScroll,
            binding.phasesTitle,
            config,
            ::dp,
            ::getPhaseTitle,
            { actualIndex ->
                if (!panelTransitionRunning) {
                    // A tapped phase moves the host step view with animation, refreshes the phase
                    // labels, then closes the panel. Taps during a panel animation are dropped.
                    fragment.binding.stepView.setCurrentStepItem(actualIndex, true)
                    updatePhase(actualIndex)
                    closePanels()
                }
            }
        )
        // Flags are passed as lambdas, not values, so the media controller reads the renderer's
        // current state each time it decides on visibility.
        premiumMediaController = AITreatmentV2PremiumMediaController(
            fragment,
            binding,
            config,
            ::dp,
            { panelOpen },
            { panelTransitionRunning },
            { clearScreenActive },
            { clearScreenRestoring },
            ::updateBottomPanelBlurVisibility
        )
        // The visibility controller gets the same live flag readers plus premium state. This lets
        // it decide which host and V2 views may show without holding its own copy of the state.
        visibilityController = AITreatmentV2VisibilityController(
            fragment,
            binding,
            bottomPanelBlurView,
            config,
            ::dp,
            { panelOpen },
            { panelTransitionRunning },
            { panelBlurSourceCleaned },
            { volumeController.hasAudioSettings },
            { clearScreenActive },
            { clearScreenRestoring },
            { premiumMediaController.isActive },
            { premiumMediaController.isSplit },
            { premiumMediaController.isAnimating },
            premiumMediaController::updateRuntimeVisibility
        )
        // Duration, enable flag, margin, motion view lists and screen height are read lazily on
        // each transition. Blur cleanup and the finish step are called back into this class.
        panelTransitionController = AITreatmentV2PanelTransitionController(
            binding.aiTreatmentV2Root,
            binding.panelBlurView,
            { config.panelTransitionDurationMs },
            { config.enablePanelTransitions },
            { dp(config.panelMotionMarginDp) },
            ::panelTopMotionViews,
            ::panelBottomMotionViews,
            { bottomPanelBlurView },
            { listOf(binding.phasesPanel, binding.volumePanel.root) },
            { fragment.resources.displayMetrics.heightPixels },
            ::onOpeningBlurSourceCleanup,
            ::onPanelTransitionFinished
        )
        setupPanelBlur()
        setupBottomPanelBlur()
        // Must run before setupV2ClearScreen: it removes stepTipView from the clear layout, and
        // v2ExclusiveClearViews then adds it back as a V2 view.
        attachStepTipView()
        applyV2StepInfoStyle()
        // 绑定分屏模式下使用的 PlayerView。
        fragment.binding.stepInfoViewGroup.bindPremiumSplitPlayerView(fragment.binding.premiumSplitPlayerView)
        setupActions()
        premiumMediaController.setupModeChangeListener()
        setupV2ClearScreen()
        // Both observers follow the fragment's view lifecycle, and onDestroy also removes them
        // explicitly.
        fragment.mViewModelGlobal.state.observe(fragment.viewLifecycleOwner, stateObserver)
        fragment.mViewModelGlobal.massagePhaseEvent.observe(fragment.viewLifecycleOwner, phaseObserver)
    }

    /**
     * V2 媒体卡片样式：卡片背景透明、圆角来自 V2 config，并启用 modern player 行为。
     */
    private fun applyV2StepInfoStyle() {
        fragment.binding.stepInfoCard.apply {
            setCardBackgroundColor(Color.TRANSPARENT)
            // dp truncates, e.g. 16 dp at density 2.75 gives 44 px.
            radius = dp(config.stepInfoRadiusDp).toFloat()
        }
        fragment.binding.stepInfoViewGroup.setModernPlayerBehaviorEnabled(true)
    }

    /**
     * 将 host layout 中的 StepTipView 移入 V2 normalOverlay，显示在 nextPhase 下方；
     * 清屏时随 V2 专属清屏视图一起隐藏。
     */
    private fun attachStepTipView() {
        val stepTip = fragment.binding.stepTipView
        // The view is unregistered before reparenting; setupV2ClearScreen later registers it again
        // as part of the V2 set.
        fragment.binding.clearScreenLayout.removeClearViews(stepTip)
        (stepTip.parent as? ViewGroup)?.removeView(stepTip)
        binding.normalOverlay.addView(stepTip)
        // New layout params keep only width and height, dropping the host's constraints and
        // margins, which refer to views outside normalOverlay.
        stepTip.layoutParams = ConstraintLayout.LayoutParams(
            stepTip.layoutParams.width,
            stepTip.layoutParams.height
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // The constraint points at nextPhase by id, so it only resolves because nextPhase is a
            // sibling inside normalOverlay.
            topToBottom = binding.nextPhase.id
            setMargins(dp(15), dp(8), 0, 0)
        }
    }

    // ---- 面板 Blur（光学模糊层） ----

    /** 面板背景的模糊层，不接收点击与无障碍焦点，默认隐藏。 */
    private fun setupPanelBlur() {
        // The blur samples mediaBlurTarget. Cleared frames are filled with the window background,
        // and the overlay argb(38, 0, 0, 0) adds about 15% black on top.
        binding.panelBlurView.setupWith(fragment.binding.mediaBlurTarget, 1f, true)
            .setFrameClearDrawable(fragment.requireActivity().window.decorView.background)
            .setBlurRadius(dp(3).toFloat())
            .setOverlayColor(Color.argb(38, 0, 0, 0))
        binding.panelBlurView.isClickable = false
        binding.panelBlurView.isFocusable = false
        binding.panelBlurView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.panelBlurView.visibility = View.GONE
    }

    /** 把 V2 专属视图和 step info 卡片交给清屏布局统一隐藏。 */
    private fun setupV2ClearScreen() {
        // cvStepInfoViewGroup is registered here in addition to the V2-only views, so the clear
        // gesture also hides the host's step info card.
        fragment.binding.clearScreenLayout.addClearViews(
            *v2ExclusiveClearViews(),
            fragment.binding.cvStepInfoViewGroup
        )
        // The overlay itself takes no clicks or focus; only its child controls react to input.
        binding.normalOverlay.isClickable = false
        binding.normalOverlay.isFocusable = false
    }

    /** 隶属于 V2 视觉层、必须随清屏隐藏的视图。 */
    private fun v2ExclusiveClearViews(): Array<View> {
        // A fresh array is built on each call. Registration in setupV2ClearScreen and removal in
        // onDestroy use the same list, so both cover the same views. The bottom blur view is
        // included only when it exists.
        return buildList {
            addAll(
                listOf(
                    binding.v2Scrim,
                    binding.phasesButton,
                    binding.volumeButton,
                    binding.settingsButton,
                    binding.phaseTitle,
                    binding.phaseTime,
                    binding.nextPhase,
                    fragment.binding.stepTipView,
                    binding.hydrationPanel,
                    binding.bottomPanel,
                    binding.contactStatus,
                    binding.phasesPanel,
                    binding.volumePanel.root,
                    binding.premiumSplitTopAction,
                    binding.premiumSplitRestoreIcon
                )
            )
            bottomPanelBlurView?.let { add(it) }
        }.toTypedArray()
    }

    /**
     * Lays out the basic (non-premium) runtime: host chrome is hidden and the step info card is
     * pinned to the bottom with configured height and margins.
     */
    private fun prepareBasicLegacyMediaContainer() {
        val groupBinding = fragment.binding
        groupBinding.clearScreenLayout.visibility = View.VISIBLE
        // The clear gesture stays disabled while a panel is open, matching what showPhasesPanel
        // and showVolumePanel set.
        groupBinding.clearScreenLayout.isEnabled = !panelOpen
        groupBinding.toolbar.visibility = View.GONE
        groupBinding.stepView.visibility = View.GONE
        groupBinding.clButtontreatmentStatus.visibility = View.GONE
        groupBinding.ivPrevioutStep.visibility = View.GONE
        groupBinding.ivNextStep.visibility = View.GONE
        groupBinding.ivClearScreen.visibility = View.GONE
        groupBinding.cvStepInfoViewGroup.visibility = View.VISIBLE
        groupBinding.cvStepInfoViewGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = dp(config.basicInfoHeightDp)
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // bottomToTop is unset so an earlier anchor above another view cannot conflict with
            // pinning the card to the parent bottom.
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomMargin = dp(config.basicInfoBottomMarginDp)
        }
        groupBinding.stepInfoCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Zero width and height mean match-constraints, so the inner card fills the group
            // minus the horizontal basic margins.
            width = 0
            height = 0
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(dp(config.basicInfoMarginDp), 0, dp(config.basicInfoMarginDp), 0)
        }
        groupBinding.stepInfoViewGroup.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.phaseTitle.visibility = View.VISIBLE
        binding.phaseTime.visibility = View.VISIBLE
        binding.nextPhase.visibility = View.VISIBLE
        binding.bottomPanel.setBackgroundResource(R.drawable.shape_ai_treatment_v2_bottom_panel)
    }

    /**
     * Internal because it is also handed to the premium media controller as a callback; it
     * recomputes bottom blur visibility from the current flags.
     */
    internal fun updateBottomPanelBlurVisibility() {
        visibilityController.updateBottomPanelBlurVisibility()
    }

    private fun setupBottomPanelBlur() {
        visibilityController.attachBottomPanelBlur()
    }

    // ---- 面板开关 ----

    /**
     * panelOpen 或动画进行中时忽略所有入口，避免连续 open 导致布局和动画错乱。
     */
    private fun showPhasesPanel() {
        if (panelOpen || panelTransitionRunning) return
        // Flags are set before any view change so the blur and visibility logic run below already
        // see the panel as open and animating.
        panelOpen = true
        panelTransitionRunning = true
        panelBlurSourceCleaned = false
        // 每次打开面板时按当前步骤重建相位列表。
        phaseController.rebuild(fragment.binding.stepView.mCurrentItem)
        setLegacyStepInfoVisibleForPanel(false)
        binding.volumePanel.root.visibility = View.GONE
        // The other panel is hidden, and its alpha is reset so a later open does not start from a
        // leftover faded value.
        binding.volumePanel.root.alpha = 1f
        binding.panelBlurView.visibility = View.VISIBLE
        // The blur and the phases panel start fully transparent, and the transition controller
        // fades them in.
        binding.panelBlurView.alpha = 0f
        binding.phasesPanel.visibility = View.VISIBLE
        binding.phasesPanel.alpha = 0f
        // The panel stays non-clickable until onPanelTransitionFinished for the opening, so taps
        // during the fade do nothing.
        binding.phasesPanel.isClickable = false
        fragment.binding.clearScreenLayout.isEnabled = false
        updateBottomPanelBlurVisibility()
        animatePanelTransition(opening = true, contentPanel = binding.phasesPanel)
    }

    /**
     * Mirrors showPhasesPanel for the volume panel, without a list rebuild.
     */
    private fun showVolumePanel() {
        if (panelOpen || panelTransitionRunning) return
        panelOpen = true
        panelTransitionRunning = true
        panelBlurSourceCleaned = false
        setLegacyStepInfoVisibleForPanel(false)
        binding.phasesPanel.visibility = View.GONE
        binding.phasesPanel.alpha = 1f
        binding.panelBlurView.visibility = View.VISIBLE
        binding.panelBlurView.alpha = 0f
        binding.volumePanel.root.visibility = View.VISIBLE
        binding.volumePanel.root.alpha = 0f
        binding.volumePanel.root.isClickable = false
        fragment.binding.clearScreenLayout.isEnabled = false
        updateBottomPanelBlurVisibility()
        animatePanelTransition(opening = true, contentPanel = binding.volumePanel.root)
    }

    private fun closePanels() {
        // Closing is ignored when nothing is open or an animation is still running; panelOpen
        // itself is cleared only when the closing animation finishes.
        if (!panelOpen || panelTransitionRunning) return
        panelTransitionRunning = true
        panelBlurSourceCleaned = false
        // The bottom info layer is made visible before the animation so it is already in place
        // while the panel fades out.
        binding.normalOverlay.visibility = View.VISIBLE
        if (premiumMediaController.isActive) {
            premiumMediaController.updateRuntimeVisibility()
        } else {
            fragment.binding.cvStepInfoViewGroup.visibility = View.VISIBLE
            binding.bottomPanel.visibility = View.VISIBLE
            updateBottomPanelBlurVisibility()
        }
        // The closing panel is picked by visibility: if the phases panel is not visible, the
        // volume panel is assumed.
        val contentPanel = if (binding.phasesPanel.visibility == View.VISIBLE) {
            binding.phasesPanel
        } else {
            binding.volumePanel.root
        }
        val inactivePanel = if (contentPanel == binding.phasesPanel) {
            binding.volumePanel.root
        } else {
            binding.phasesPanel
        }
        // Only the chosen panel is kept visible, so just one panel takes part in the closing
        // animation.
        inactivePanel.visibility = View.GONE
        contentPanel.visibility = View.VISIBLE
        animatePanelTransition(opening = false, contentPanel = contentPanel)
    }

    private fun animatePanelTransition(opening: Boolean, contentPanel: View) {
        panelTransitionController.start(opening, contentPanel)
    }

    /**
     * opening 动画期间停用底部面板 blur，并刷新面板 blur。
     */
    internal fun onOpeningBlurSourceCleanup() {
        // The flag is read by the visibility controller through a lambda. Opening, closing and
        // cancel reset it to false, so this cleanup applies once per transition.
        panelBlurSourceCleaned = true
        bottomPanelBlurView?.apply {
            alpha = 0f
            visibility = View.GONE
            setBlurEnabled(false)
        }
        // Invalidating now and again on the next animation frame makes the panel blur redraw its
        // source without the bottom blur layer.
        binding.panelBlurView.invalidate()
        binding.panelBlurView.postInvalidateOnAnimation()
        updateBottomPanelBlurVisibility()
    }

    /** opening 结束后隐藏底部信息并开放面板点击；closing 结束后把 alpha/clickable/可见性写回初始值。 */
    internal fun onPanelTransitionFinished(opening: Boolean, contentPanel: View) {
        if (opening) {
            binding.normalOverlay.visibility = View.GONE
            binding.clearButton.visibility = View.GONE
            fragment.binding.cvStepInfoViewGroup.visibility = View.GONE
            binding.bottomPanel.visibility = View.GONE
            contentPanel.isClickable = true
            // Input unlocks only once the opening animation is done; panelOpen stays true until a
            // close finishes.
            panelTransitionRunning = false
            updateBottomPanelBlurVisibility()
        } else {
            binding.phasesPanel.visibility = View.GONE
            binding.volumePanel.root.visibility = View.GONE
            binding.panelBlurView.visibility = View.GONE
            binding.panelBlurView.alpha = 1f
            binding.phasesPanel.alpha = 1f
            binding.volumePanel.root.alpha = 1f
            binding.phasesPanel.isClickable = false
            binding.volumePanel.root.isClickable = false
            binding.normalOverlay.visibility = View.VISIBLE
            binding.clearButton.visibility = View.VISIBLE
            // All three panel flags are reset together so a new open is accepted right away.
            panelOpen = false
            panelTransitionRunning = false
            panelBlurSourceCleaned = false
            setLegacyStepInfoVisibleForPanel(true)
            fragment.binding.clearScreenLayout.isEnabled = true
            // Outside premium mode the bottom panel is shown here; in premium mode the media
            // controller decides through updateRuntimeVisibility.
            if (!premiumMediaController.isActive) {
                binding.bottomPanel.visibility = View.VISIBLE
                updateBottomPanelBlurVisibility()
            }
            premiumMediaController.updateRuntimeVisibility()
            // Refreshing the phase brings the entry buttons and contact status back, now that
            // panelOpen is false.
            updatePhase(fragment.binding.stepView.mCurrentItem)
        }
    }

    /** 面板动画中随顶部移动的视图。 */
    internal fun panelTopMotionViews(): List<View> {
        return visibilityController.panelTopMotionViews()
    }

    /** 面板动画中随底部移动的视图。 */
    internal fun panelBottomMotionViews(): List<View> {
        return visibilityController.panelBottomMotionViews()
    }

    /** 结束当前面板动画。 */
    private fun cancelPanelTransition() {
        // Only the animation and the blur-cleanup flag are reset; callers set panelOpen and
        // panelTransitionRunning themselves.
        panelTransitionController.cancel()
        panelBlurSourceCleaned = false
    }

    private fun setClearedOverlayState(cleared: Boolean) {
        visibilityController.setClearedOverlayState(cleared)
    }

    /** 面板打开或清屏时切换 host 旧 StepInfoViewGroup 的可见性。 */
    private fun setLegacyStepInfoVisibleForPanel(visible: Boolean) {
        visibilityController.setLegacyStepInfoVisibleForPanel(visible)
    }

    // ---- 时间动画同步 ----

    private fun renderTreatmentState(state: GlobalCommonTreatmentViewState) {
        // The volume controller is set up lazily on the first state that carries a treatment, and
        // only once.
        if (!volumeController.isInitialized && state.treatment != null) {
            volumeController.initialize()
        }

        // Remaining treatment time in seconds. Example: 4 minutes and 30 seconds gives 270.
        val treatmentSeconds = state.treatmentMinutesUntilFinished * 60L + state.treatmentSecondsUntilFinished
        // In run or pause with a whole-treatment timer, the phase time comes from the seek
        // position. Otherwise it falls back to the step timer count, then the current step's
        // configured time, then 0.
        val phaseSeconds = if (fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN ||
            fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
        ) {
            if (fragment.treatmentDurationTimer != null) {
                getPhaseRemainingSecondsAt(fragment.getTreatmentSeekPosition())
            } else {
                fragment.stepDurationTimer?.count ?: (
                    fragment.binding.stepView.treatmentStepAdapter?.data
                        ?.getOrNull(fragment.binding.stepView.mCurrentItem)?.time ?: 0
                    ).toLong()
            }
        } else {
            fragment.stepDurationTimer?.count ?: (
                fragment.binding.stepView.treatmentStepAdapter?.data
                    ?.getOrNull(fragment.binding.stepView.mCurrentItem)?.time ?: 0
                ).toLong()
        }

        // During a seek the animator already targets the new values, so a state update delivered
        // inside that call is not applied as a jump.
        if (!suppressTimeRender) {
            timeAnimator.renderFromState(treatmentSeconds, phaseSeconds)
        }
        updateSeekButtonState()
        updatePhase(fragment.binding.stepView.mCurrentItem)
        // While a panel is open or the screen is cleared, the host step info is hidden again on
        // every state update.
        if (panelOpen || clearScreenActive) {
            setLegacyStepInfoVisibleForPanel(false)
        }
    }

    private fun seekTreatmentWithAnimation(deltaSeconds: Long) {
        suppressTimeRender = true
        // The flag is cleared in finally so time rendering resumes even if the seek throws.
        val targetElapsedSeconds = try {
            fragment.seekTreatmentByIfPossible(deltaSeconds, config.restrictSeekToCurrentPhase)
        } finally {
            suppressTimeRender = false
        }
        // A null result means the seek was not possible; only the button state is refreshed.
        if (targetElapsedSeconds == null) {
            updateSeekButtonState()
            return
        }
        // The animation targets the values after the seek. Example: total 600 and target elapsed
        // 150 animate the treatment time toward 450.
        animateTreatmentTime(
            (fragment.getTreatmentTotalTime() - targetElapsedSeconds).coerceAtLeast(0L),
            getPhaseRemainingSecondsAt(targetElapsedSeconds)
        )
        updateSeekButtonState()
    }

    /** 仅在 run/pause 且配置开启时，按能否 seek 启用快退/快进按钮。 */
    private fun updateSeekButtonState() {
        val running = fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN ||
            fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
        val seekEnabled = config.enableSeekControls && running
        // Rewind is checked with the negated configured seconds, so both directions use the same
        // fragment check and phase restriction.
        val canRewind = seekEnabled &&
            fragment.canSeekTreatmentBy(-config.rewindSeekSeconds, config.restrictSeekToCurrentPhase)
        val canForward = seekEnabled &&
            fragment.canSeekTreatmentBy(config.forwardSeekSeconds, config.restrictSeekToCurrentPhase)
        binding.rewindButton.isEnabled = canRewind
        binding.forwardButton.isEnabled = canForward
        binding.rewindButton.isClickable = canRewind
        binding.forwardButton.isClickable = canForward
        // Disabled buttons are dimmed to the configured alpha as well as made non-clickable.
        binding.rewindButton.alpha = if (canRewind) 1f else config.disabledControlAlpha
        binding.forwardButton.alpha = if (canForward) 1f else config.disabledControlAlpha
    }

    private fun animateTreatmentTime(targetTreatmentSeconds: Long, targetPhaseSeconds: Long) {
        timeAnimator.animateTo(targetTreatmentSeconds, targetPhaseSeconds)
    }

    /**
     * Used as the animator callback, so it runs on every animation frame. The pause button shows
     * total remaining time as mm:ss, and the phase label uses the policy's format with the seconds
     * unit string.
     */
    internal fun updateTreatmentTimeTexts(treatmentSeconds: Long, phaseSeconds: Long) {
        binding.pauseButton.text = formatTime(treatmentSeconds)
        binding.phaseTime.text = AITreatmentDisplayContentPolicy.formatSeconds(
            phaseSeconds,
            fragment.getString(R.string.seconds_unit_final)
        )
    }

    private fun getPhaseRemainingSecondsAt(totalElapsedSeconds: Long): Long {
        return fragment.getTreatmentPhaseRemainingTime(totalElapsedSeconds)
    }

    // ---- 操作按钮 ----

    private fun showRuntime(state: AITreatmentStatus) {
        // Camera preparation views from the prepare state are hidden as soon as the runtime is
        // shown.
        fragment.binding.bgTreatmentCameraPrepare.visibility = View.GONE
        fragment.binding.clTreatmentCameraPrepare.root.visibility = View.GONE
        // The media container layout is prepared before the V2 root becomes visible, so the first
        // visible frame already has the runtime layout.
        if (premiumMediaController.isActive) {
            premiumMediaController.prepareLegacyMediaContainer()
            premiumMediaController.applyLayout()
        } else {
            prepareBasicLegacyMediaContainer()
        }
        binding.aiTreatmentV2Root.visibility = View.VISIBLE
        if (premiumMediaController.isActive) {
            premiumMediaController.updateRuntimeVisibility()
        } else {
            binding.clearButton.visibility = View.VISIBLE
            updateBottomPanelBlurVisibility()
        }
        // When the runtime is shown again while cleared, the cleared overlay state is applied
        // again.
        if (clearScreenActive) {
            setClearedOverlayState(true)
        }
        if (panelOpen || clearScreenActive) {
            setLegacyStepInfoVisibleForPanel(false)
        }
        if (!panelOpen && !clearScreenActive && !premiumMediaController.isSplit) {
            // Auto-scroll is posted so it runs after layout. The run state is checked again then,
            // because it may change before the posted block executes.
            fragment.binding.cvStepInfoViewGroup.post {
                if (fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_RUN ||
                    fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PAUSE
                ) {
                    fragment.binding.stepInfoViewGroup.updateAutoScrolling()
                }
            }
        }
        // The icon shows pause while running and play while paused.
        binding.pauseButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (state == AITreatmentStatus.STATE_RUN) R.drawable.treatment_v2_pause else R.drawable.ic_treatment_v2_play,
            0,
            0,
            0
        )
        updatePhase(fragment.binding.stepView.mCurrentItem)
        updateSeekButtonState()
    }

    /**
     * 绑定 V2 控制按钮；面板打开或面板动画进行中时忽略主要操作。
     */
    private fun setupActions() {
        binding.backButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            fragment.navigateBack()
        }
        binding.pauseButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            fragment.switchTreatmentState()
        }
        binding.rewindButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            seekTreatmentWithAnimation(-config.rewindSeekSeconds)
        }
        binding.forwardButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            seekTreatmentWithAnimation(config.forwardSeekSeconds)
        }
        binding.restartButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            // The animator is cancelled before restarting so a running seek animation cannot
            // overwrite the restarted step's time.
            timeAnimator.cancel()
            fragment.restartCurrentTreatmentStep()
        }
        binding.clearButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            // The flag is set before toggling so the host can tell a button-driven toggle from a
            // gesture.
            fragment.onClearScreenClickFlag = true
            fragment.binding.clearScreenLayout.toggle()
        }
        premiumMediaController.setupClearScreenGesture(binding.premiumSplitTopAction)
        // The restore icon is not gated by canHandlePrimaryAction.
        binding.premiumSplitRestoreIcon.setOnClickListener {
            premiumMediaController.restoreCameraLayout()
        }
        // Panel buttons skip the primary-action gate because showPhasesPanel, showVolumePanel and
        // closePanels check the panel flags themselves.
        binding.phasesButton.setOnClickListener { showPhasesPanel() }
        binding.closePhasesButton.setOnClickListener { closePanels() }
        binding.volumeButton.setOnClickListener { showVolumePanel() }
        binding.volumePanel.closeVolumeButton.setOnClickListener { closePanels() }
        binding.settingsButton.setOnClickListener {
            if (!canHandlePrimaryAction()) return@setOnClickListener
            // The log event carries the device's display name and serial number.
            fragment.firebaseLogEvent(
                "treatmentSettings_click",
                bundleOf(
                    "device_name" to fragment.args.device.showName,
                    "SN" to fragment.args.device.serialNumber
                )
            )
            fragment.showSettingDialog()
        }
    }

    /** 面板打开或面板动画进行中时不处理主要操作。 */
    private fun canHandlePrimaryAction(): Boolean = !panelOpen && !panelTransitionRunning

    // ---- 相位信息 ----

    private fun updatePhase(index: Int) {
        val state = fragment.mViewModelGlobal.state.value
        val steps = state?.let { fragment.mViewModelGlobal.getMappedStepList(it) } ?: emptyList()
        // An index outside the mapped steps, or a missing state, returns early and leaves the
        // labels and renderedPhaseIndex unchanged.
        val step = steps.getOrNull(index) ?: return
        // Instruction steps count as preparation, which hides the contact status and hydration
        // panel in renderContactStatus.
        preparationPhase = AITreatmentDisplayContentPolicy.usesInstructionContent(step.type)
        val phaseChanged = renderedPhaseIndex != index
        renderedPhaseIndex = index
        binding.phaseTitle.text = getPhaseTitle(step)
        // 清屏或面板完全打开时隐藏入口按钮。
        val showEntries = !clearScreenActive && (!panelOpen || panelTransitionRunning)
        binding.phasesButton.visibility = if (showEntries) View.VISIBLE else View.GONE
        binding.volumeButton.visibility =
            if (showEntries && volumeController.hasAudioSettings) View.VISIBLE else View.GONE
        binding.settingsButton.visibility = if (showEntries) View.VISIBLE else View.GONE
        renderContactStatus()
        // The next-phase label is hidden when there is no following step or its title is blank,
        // e.g. on the last index getOrNull returns null and the text becomes empty.
        val nextTitle = steps.getOrNull(index + 1)?.let { getPhaseTitle(it) }.orEmpty()
            .takeIf { it.isNotBlank() }
        val nextText = nextTitle?.let { fragment.getString(R.string.treatment_split_screen_next, it) } ?: ""
        binding.nextPhase.text = nextText
        binding.nextPhase.visibility = if (nextText.isBlank()) View.GONE else View.VISIBLE
        // The phase count is shown 1-based, e.g. index 2 of 5 steps formats with 3 and 5.
        binding.phasesButton.text = fragment.getString(R.string.treatment_phases_format, index + 1, steps.size)
        phaseController.updateTitle(index, steps.size)
        // Selection changes only when the panel is visible and the index differs from the last
        // rendered one, so repeated state updates do not reselect the same item.
        if (binding.phasesPanel.visibility == View.VISIBLE && phaseChanged) {
            phaseController.updateSelection(index)
        }
    }

    private fun renderContactStatus() {
        // The contact badge is hidden only in premium split mode, while the hydration panel below
        // is hidden whenever premium mode is active.
        val premiumSplit = premiumMediaController.isActive && premiumMediaController.isSplit
        val showContactStatus = config.enableContactStatus && contactStatusSupported && !clearScreenActive &&
            (!panelOpen || panelTransitionRunning) && !preparationPhase && !premiumSplit
        binding.contactStatus.visibility = if (showContactStatus) View.VISIBLE else View.GONE
        // Text and background are updated even when the badge is hidden, so they are already
        // correct when it becomes visible.
        binding.contactStatus.setText(
            if (contactInProcess) R.string.treatment_in_process else R.string.treatment_ready
        )
        binding.contactStatus.setBackgroundResource(
            if (contactInProcess) R.drawable.shape_ai_treatment_v2_status_in_process
            else R.drawable.shape_ai_treatment_v2_status_ready
        )
        val showHydration = config.enableContactStatus && contactStatusSupported && !clearScreenActive &&
            (!panelOpen || panelTransitionRunning) && !preparationPhase && !premiumMediaController.isActive
        binding.hydrationPanel.visibility = if (showHydration) View.VISIBLE else View.GONE
    }

    /**
     * Internal because the phase controller uses it as a callback to label list items.
     */
    internal fun getPhaseTitle(step: StepX): String {
        return AITreatmentDisplayContentPolicy.phaseTitle(step.subTitle)
    }

    private fun formatTime(totalSeconds: Long): String {
        // Negative input is clamped to zero. Minutes do not wrap at 60, e.g. 3725 seconds formats
        // as 62:05.
        val safeSeconds = totalSeconds.coerceAtLeast(0L)
        return String.format(Locale.getDefault(), "%02d:%02d", safeSeconds / 60, safeSeconds % 60)
    }

    internal fun dp(value: Int): Int {
        // Converts dp to pixels and truncates toward zero, e.g. 15 dp at density 2.625 gives
        // 39.375, which becomes 39.
        return (value * fragment.resources.displayMetrics.density).toInt()
    }

}
