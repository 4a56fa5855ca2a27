/*
 * Extension helpers for GlobalAICommonTreatmentFragment that set up and animate the treatment
 * screen's views. They configure the clear-screen gesture layout, the content pager and the step
 * pager, switch view visibility for the idle, countdown and running phases, and animate the step
 * info card with fades, slides and height changes. Most helpers share the fragment's binding,
 * mViewModelGlobal and renderer.capabilities. When the renderer does not own a piece of UI, the
 * host views handle it. Selecting a step in the pager leads to onStepChange, either at once or
 * partway through the card's collapse-and-expand animation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.clearscreen.ClearScreenLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.clearscreen.SlideDirection
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.TransparentOverlayView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.TreatmentUiVersion
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.adapter.AITreatmenrFragmentAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.AITreatmentHostBehaviorPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.IntervalStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

import kotlinx.coroutines.launch

/**
 * Registers the overlay views that the clear-screen gesture hides, then reports enter and exit
 * events to analytics and forwards slide progress to the renderer.
 */
internal fun GlobalAICommonTreatmentFragment.setupClearScreenLayout() {
    binding.clearScreenLayout.apply {
        // A toolbar button can be null, so titleText is passed again in its place. The argument
        // list keeps the same length either way.
        addClearViews(
            binding.stepView,
            binding.stepTipView,
            binding.ivPrevioutStep,
            binding.ivNextStep,
            binding.cvStepInfoViewGroup,
            binding.clButtontreatmentStatus,
            binding.toolbar.titleText,
            binding.toolbar.rightBtn0 ?: binding.toolbar.titleText,
            binding.toolbar.rightBtn ?: binding.toolbar.titleText
        )
        binding.clearScreenLayout.setSlideDirection(SlideDirection.RIGHT)
        // Sets the slide direction first, then starts in the restored, non-cleared state without
        // animation.
        binding.clearScreenLayout.restoreWithoutAnim()
        binding.clearScreenLayout.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
            override fun onCleared() {
                // onClearScreenClickFlag decides whether the event is logged as "click" or
                // "slide". It is reset straight after, so the next gesture that did not set it is
                // logged as "slide".
                FbAnalyzeUtils.logEvent("AIT_changeToPureMode", bundleOf("device_name" to args.device.showName, "type" to if (onClearScreenClickFlag) "click" else "slide"))
                onClearScreenClickFlag = false
                // The host's ivClearScreen button is shown only when the renderer does not draw
                // its own clear-screen UI. This keeps two controls from appearing together.
                if (!renderer.capabilities.ownsClearScreenUi) {
                    binding.ivClearScreen.setVisible(true)
                }
                // The renderer is told after the host views are updated, in both the cleared and
                // restored callbacks.
                notifyRendererClearScreenChanged(cleared = true)
            }

            override fun onRestored() {
                FbAnalyzeUtils.logEvent("AIT_exitPureMode", bundleOf("device_name" to args.device.showName, "type" to if (onClearScreenClickFlag) "click" else "slide"))
                onClearScreenClickFlag = false
                if (!renderer.capabilities.ownsClearScreenUi) {
                    binding.ivClearScreen.setVisible(false)
                }
                notifyRendererClearScreenChanged(cleared = false)
            }

            override fun onSlideProgress(translationX: Int, width: Int, wasCleared: Boolean) {
                // Slide progress is passed through unchanged. wasCleared reports the state the
                // slide began from.
                notifyRendererClearScreenProgress(translationX, width, wasCleared)
            }
        })
        // Registers the step info pager and the step pager with the clear-screen layout.
        binding.clearScreenLayout.setViewPager2(
            listOf(binding.stepInfoViewGroup.vp2Container, binding.stepView.stepViewPager)
        )
    }
}

/**
 * Returns true only when all three states match: the run state is STATE_RUN and both timers are
 * STATE_ACTIVE. A null in any argument gives false. For example, (STATE_RUN, STATE_ACTIVE, null)
 * returns false.
 */
internal fun isTreatmentPreviewPlaybackActive(
    runState: AITreatmentStatus?,
    stepTimerState: IntervalStatus?,
    treatmentTimerState: IntervalStatus?,
): Boolean {
    return runState == AITreatmentStatus.STATE_RUN &&
        stepTimerState == IntervalStatus.STATE_ACTIVE &&
        treatmentTimerState == IntervalStatus.STATE_ACTIVE
}

/**
 * Returns true only for V3 UI in non-premium mode while preview playback is active. Any other
 * TreatmentUiVersion returns false.
 */
internal fun shouldReleaseInitialVideoFrame(
    treatmentUiVersion: TreatmentUiVersion,
    isPremiumMode: Boolean,
    previewPlaybackActive: Boolean,
): Boolean {
    return treatmentUiVersion == TreatmentUiVersion.V3 &&
        !isPremiumMode &&
        previewPlaybackActive
}

/**
 * Reads the current run state and both timers' states, passing null for a timer that does not
 * exist yet. The final decision is left to AITreatmentHostBehaviorPolicy, together with the
 * renderer's capabilities.
 */
internal fun GlobalAICommonTreatmentFragment.isPlay(): Boolean {
    return AITreatmentHostBehaviorPolicy.isPreviewPlaybackActive(
        runState = mViewModelGlobal.runState.value,
        stepTimerState = stepDurationTimer?.state,
        treatmentTimerState = treatmentDurationTimer?.state,
        capabilities = renderer.capabilities,
    )
}

/**
 * The thumbnail is treated as the player type only while the content pager shows page index 1.
 */
internal fun GlobalAICommonTreatmentFragment.updateSmarllPlayer() {
    binding.stepInfoViewGroup.updateThumbnailPreview(
        isPlayerType = binding.vp2Content.currentItem == 1,
        isPlay = isPlay()
    )
}

/**
 * Positions the camera-prepare image block and text around the square reported by the transparent
 * overlay. This only happens once the image block has a non-zero size.
 */
internal fun GlobalAICommonTreatmentFragment.setupCameraPrepareView() {
    binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.apply {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // The listener removes itself on the first layout with a real size, so the
                    // square listener is attached only once.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val overlayView = this@setupCameraPrepareView.binding.bgTreatmentCameraPrepare
                    overlayView.onSquarePositionChangeListener = (object : TransparentOverlayView.OnSquarePositionChangeListener {
                        override fun onSquarePositionChanged(left: Int, top: Int, right: Int, bottom: Int) {
                            binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                // Places the image block 25dp above the square's top edge. For
                                // example, with top = 800 px, a block height of 200 px and
                                // dp2px(25) = 75, the top margin is 800 − 75 − 200 = 525 px. This
                                // relies on the block's height being measured, which the guard
                                // above ensures.
                                topMargin = top - DensityUtils.dp2px(25) - binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.height
                                marginStart = left + DensityUtils.dp2px(35)
                                // Both side margins are derived from left, so the block is inset
                                // by the same amount on each side.
                                marginEnd = left + DensityUtils.dp2px(35)
                            }
                            binding.clTreatmentCameraPrepare.llPrepareTextContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                // The text block starts 30dp below the square's bottom edge and
                                // shares its horizontal inset.
                                topMargin = bottom + DensityUtils.dp2px(30)
                                marginStart = left
                                marginEnd = left
                            }
                            binding.clTreatmentCameraPrepare.ivFloatingLayer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            }
                        }
                    })

                    // Set only after the image block has a size and the square listener is
                    // attached.
                    binding.bgTreatmentCameraPrepare.verticalPositionRatio = 0.43f
                }
            }
        })
    }
}

/**
 * Creates the content adapter for filePath and wires page changes to restyling. The step pager is
 * bound only once, using the view model's current state.
 */
internal fun GlobalAICommonTreatmentFragment.setupViewPager2(filePath: String) {
    // Two pages on each side of the current page are kept alive rather than being recreated when
    // the page changes.
    binding.vp2Content.offscreenPageLimit = 2
    treatmentFragmentAdapter = AITreatmenrFragmentAdapter(this, filePath = filePath)
    binding.vp2Content.adapter = treatmentFragmentAdapter
    // Swiping is disabled, so the content page changes only through code that sets currentItem.
    binding.vp2Content.isUserInputEnabled = false
    binding.vp2Content.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    binding.vp2Content.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Restyles the page first, then updates the run status of the child views.
            updatePageUIStyle()
            updateChildViewRunStatus()
        }
    })

    // Nothing is bound when the state is null. The adapter null check stops a repeated call from
    // binding the step pager a second time.
    mViewModelGlobal.state.value?.let {
        if (binding.stepView.treatmentStepAdapter == null) {
            val stepList = mViewModelGlobal.getMappedStepList(it)
            binding.stepView.setDatas(args.device, mViewModelGlobal.state.value?.treatment, stepList, object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // position indexes stepList directly. The step pager's pages must therefore
                    // match the mapped list one to one.
                    beforeOnStepChangeTaskStart(position, stepList[position])
                    // A phase change counts only when a phase event exists and its phaseNumber
                    // differs from the selected position. For example, phase 2 with position 3
                    // stops the treatment, phase 3 with position 3 does not, and a null event
                    // never does.
                    val shouldStopBeforePhaseChange = AITreatmentHostBehaviorPolicy.shouldStopBeforePhaseChange(
                        phaseChanged = mViewModelGlobal.massagePhaseEvent.value?.phaseNumber != null &&
                            mViewModelGlobal.massagePhaseEvent.value?.phaseNumber != position
                    )
                    if (shouldStopBeforePhaseChange) {
                        mViewModelGlobal.stopTreatment()
                    }
                    // Either refresh the step at once, or run the change through the card's
                    // collapse-and-expand animation, as the policy decides.
                    if (AITreatmentHostBehaviorPolicy.shouldRefreshStepInfoImmediately(
                            runState = mViewModelGlobal.runState.value,
                            capabilities = renderer.capabilities,
                        )
                    ) {
                        viewLifecycleOwner.lifecycleScope.launch { onStepChange(position) }
                    } else {
                        // The lifecycle scope is captured when the step is selected. The coroutine
                        // launched later from the animation callback is then tied to the view
                        // lifecycle.
                        val stepScope = viewLifecycleOwner.lifecycleScope
                        animateResizeAndRefresh(
                            binding.cvStepInfoViewGroup,
                            onUpdated = { stepScope.launch { onStepChange(position) } },
                            onEnd = {}
                        )
                    }
                }
            }, renderer.capabilities.programmaticStepSelectionBypassesThrottle)
            // With an empty step list nothing is set up here. Otherwise the first step gets the
            // same pre-step task, at index 0, and is then rendered in a coroutine.
            stepList.firstOrNull()?.let { firstStep ->
                beforeOnStepChangeTaskStart(0, firstStep)
                viewLifecycleOwner.lifecycleScope.launch {
                    renderInitialStepPresentation(firstStep)
                }
            }
        }
    }
}

/**
 * Restyles the stop button, the volume button, the toolbar and the step arrows for the current
 * content page.
 */
internal fun GlobalAICommonTreatmentFragment.updatePageUIStyle() {
    // The stop button text is white for the global configuration and uses a separate color
    // otherwise.
    if (CommonLibConfig.isGlobalType()) {
        binding.buttonStopTreatment.setTextColor(resources.getColor(R.color.white))
    } else {
        binding.buttonStopTreatment.setTextColor(resources.getColor(R.color.color_F7F0D6))
    }
    setUpVolumeButton()
    // Both branches set the same toolbar colors. Only the arrow icons differ: page 1 uses the
    // plain arrows, and any other page uses the gray ones.
    if (binding.vp2Content.currentItem == 1) {
        binding.toolbar.titleText.setTextColor(resources.getColor(R.color.white))
        binding.toolbar.leftBtn.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.toolbar.rightBtn?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
        binding.toolbar.rightBtn0?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
        binding.ivPrevioutStep.setImageResource(R.drawable.icon_ai_treatment_left_arrow)
        binding.ivNextStep.setImageResource(R.drawable.icon_ai_treatment_right_arrow)
    } else {
        binding.toolbar.titleText.setTextColor(resources.getColor(R.color.white))
        binding.toolbar.leftBtn.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.toolbar.rightBtn?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
        binding.toolbar.rightBtn0?.backgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
        binding.ivPrevioutStep.setImageResource(R.drawable.icon_ai_treatment_left_arrow_gray)
        binding.ivNextStep.setImageResource(R.drawable.icon_ai_treatment_right_arrow_gray)
    }
}

/**
 * 显示 idle UI；有摄像头权限时显示拍摄引导内容。
 */
internal fun GlobalAICommonTreatmentFragment.showTreatmentIdleLayout() {
    // The prepare background and the before-start group are shown, with the countdown hidden. The
    // countdown stays INVISIBLE, so it keeps its place in the layout.
    binding.bgTreatmentCameraPrepare.visibility = View.VISIBLE
    binding.clTreatmentCameraPrepare.clBeforeStartLayout.visibility = View.VISIBLE
    binding.clTreatmentCameraPrepare.layoutCountdown.visibility = View.INVISIBLE

    // The guidance views are shown only when hasCameraPermissionAndUse() returns true, and only
    // that case logs the guidance analytics event.
    if (hasCameraPermissionAndUse()) {
        FbAnalyzeUtils.logEvent("AIT_guidance_display", bundleOf("device_name" to args.device.showName))
        binding.clTreatmentCameraPrepare.tvPrepareTitle.visibility = View.VISIBLE
        binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.visibility = View.VISIBLE
        binding.clTreatmentCameraPrepare.llPrepareTextContent.visibility = View.VISIBLE
        binding.clTreatmentCameraPrepare.ivCameraEnter.visibility = View.VISIBLE
    } else {
        binding.clTreatmentCameraPrepare.tvPrepareTitle.visibility = View.INVISIBLE
        binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.visibility = View.INVISIBLE
        binding.clTreatmentCameraPrepare.llPrepareTextContent.visibility = View.INVISIBLE
        binding.clTreatmentCameraPrepare.ivCameraEnter.visibility = View.INVISIBLE
    }

    binding.clearScreenLayout.visibility = View.VISIBLE
    binding.vp2Content.visibility = View.VISIBLE
    // The step pager, the info card and the status buttons stay INVISIBLE until the start layout
    // shows them.
    binding.stepView.visibility = View.INVISIBLE
    binding.cvStepInfoViewGroup.visibility = View.INVISIBLE
    binding.clButtontreatmentStatus.visibility = View.INVISIBLE

    // The toolbar's right buttons are disabled while idle. showTreatmentStartLayout enables them
    // again.
    binding.toolbar.rightBtn0?.isEnabled = false
    binding.toolbar.rightBtn?.isEnabled = false

    // The title and button tints are grayed out. updatePageUIStyle, which runs from the start
    // layout, restores them.
    val grayColor = resources.getColor(R.color.gray_A9A9A9)
    binding.toolbar.titleText.setTextColor(grayColor)
    binding.toolbar.rightBtn0?.backgroundTintList = ColorStateList.valueOf(grayColor)
    binding.toolbar.rightBtn?.backgroundTintList = ColorStateList.valueOf(grayColor)
    binding.bgTreatmentCameraPrepare.apply {
        // Whether the overlay is drawn is decided after the first layout with a non-zero size. The
        // permission is read again at that point, and the listener removes itself so this runs
        // once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.bgTreatmentCameraPrepare.shouldDrawOverlay = hasCameraPermissionAndUse()
                }
            }
        })
    }

}

/**
 * 显示 preparing UI（倒计时）。
 */
internal fun GlobalAICommonTreatmentFragment.showTreatmentPrepareLayout() {
    // Same view set as the idle layout, but the countdown is shown, the guidance views are hidden
    // regardless of permission, and the overlay is switched off at once.
    binding.bgTreatmentCameraPrepare.visibility = View.VISIBLE
    binding.bgTreatmentCameraPrepare.shouldDrawOverlay = false
    binding.clTreatmentCameraPrepare.clBeforeStartLayout.visibility = View.VISIBLE
    binding.clTreatmentCameraPrepare.layoutCountdown.visibility = View.VISIBLE

    binding.clTreatmentCameraPrepare.tvPrepareTitle.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.llPrepareTextContent.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.ivCameraEnter.visibility = View.INVISIBLE

    binding.clearScreenLayout.visibility = View.VISIBLE
    binding.vp2Content.visibility = View.VISIBLE
    binding.stepView.visibility = View.INVISIBLE
    binding.cvStepInfoViewGroup.visibility = View.INVISIBLE
    binding.clButtontreatmentStatus.visibility = View.INVISIBLE

    binding.toolbar.rightBtn0?.isEnabled = false
    binding.toolbar.rightBtn?.isEnabled = false

    val grayColor = resources.getColor(R.color.gray_A9A9A9)
    binding.toolbar.titleText.setTextColor(grayColor)
    binding.toolbar.rightBtn0?.backgroundTintList = ColorStateList.valueOf(grayColor)
    binding.toolbar.rightBtn?.backgroundTintList = ColorStateList.valueOf(grayColor)
}

internal fun GlobalAICommonTreatmentFragment.showTreatmentStartLayout() {
    // Hides the whole camera-prepare group, including the countdown and guidance views.
    binding.bgTreatmentCameraPrepare.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.clBeforeStartLayout.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.layoutCountdown.visibility = View.INVISIBLE

    binding.clTreatmentCameraPrepare.tvPrepareTitle.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.clPrepareTopImgLayout.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.llPrepareTextContent.visibility = View.INVISIBLE
    binding.clTreatmentCameraPrepare.ivCameraEnter.visibility = View.INVISIBLE

    binding.clearScreenLayout.visibility = View.VISIBLE
    binding.vp2Content.visibility = View.VISIBLE
    if (renderer.capabilities.ownsIndependentStepInfoUi) {
        // renderer 自己负责步骤信息 UI 时，隐藏宿主的 stepView 与信息卡，避免重复显示。
        binding.stepView.visibility = View.GONE
        binding.cvStepInfoViewGroup.visibility = View.GONE
        binding.clButtontreatmentStatus.visibility = View.GONE
    } else {
        // Without an independent renderer step UI, the host's step pager, info card and status
        // buttons become visible.
        binding.stepView.visibility = View.VISIBLE
        binding.cvStepInfoViewGroup.visibility = View.VISIBLE
        binding.clButtontreatmentStatus.visibility = View.VISIBLE
    }

    // Re-enables the toolbar buttons that the idle and prepare layouts disabled.
    binding.toolbar.rightBtn0?.isEnabled = true
    binding.toolbar.rightBtn?.isEnabled = true
    // Restores the normal title and button colors over the gray set by the idle and prepare
    // layouts.
    updatePageUIStyle()

}

/**
 * The card fades out in place over 300 ms, then onUpdated runs. The card then slides up from the
 * status-button area over 300 ms, after a 100 ms delay.
 */
internal fun GlobalAICommonTreatmentFragment.updateStepExpandableView(
    onUpdated: () -> Unit
) {

    animateFadeOutToButton(binding.cvStepInfoViewGroup, 0, 300) {
        // 只有动画完成后，才执行这里的操作
        onUpdated()

        animateMoveUpFromButton(binding.cvStepInfoViewGroup, binding.clButtontreatmentStatus, 100, 300) {
        }

    }
}

/**
 * 让目标视图从指定位置向上移动到最终位置的动画
 * @param moveView 要移动的视图
 * @param fixedView 起始位置视图，moveView 从这个视图的位置开始移动回原位
 * @param duration 动画时长
 * @param onEnd 动画完成时的回调
 */
internal fun GlobalAICommonTreatmentFragment.animateMoveUpFromButton(
    moveView: View,
    fixedView: View,
    startDelay: Long,
    duration: Long,
    onEnd: () -> Unit
) {
    // 获取视图在屏幕上的实际位置
    val moveViewLocation = IntArray(2)
    // getLocationOnScreen includes the current translationY. The start offset below is therefore
    // measured from where the view is currently drawn.
    moveView.getLocationOnScreen(moveViewLocation)
    val moveViewY = moveViewLocation[1]

    val fixedViewLocation = IntArray(2)
    fixedView.getLocationOnScreen(fixedViewLocation)
    val fixedViewY = fixedViewLocation[1]

    // 计算需要移动的距离（从 moveView 的 Y 坐标到 fixedView 的 Y 坐标）
    val deltaY = fixedViewY - moveViewY

    // 设置初始位置（透明且在 fixedView 处）
    moveView.alpha = 0f
    // The view is shifted so it starts at fixedView's vertical position and then animates back to
    // 0. For example, with moveViewY = 400 and fixedViewY = 1500, it starts 1100 px lower. The
    // view stays transparent until the animation raises its alpha.
    moveView.translationY = deltaY.toFloat()

    // 使用平移动画同时执行向上和渐显动画
    moveView.animate()
        .translationY(0f) // 移动到原始位置
        .alpha(1f) // 同时渐显
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .withStartAction {
            // 确保动画开始时 View 是可见的
            moveView.visibility = View.VISIBLE
        }
        .withEndAction {
            // 动画完成后的回调
            onEnd()
        }
        .start()
}

/**
 * 渐隐动画，视图原地渐隐消失
 * @param moveView 要渐隐的视图
 * @param duration 动画时长（毫秒）
 * @param onEnd 动画完成时的回调
 */
internal fun GlobalAICommonTreatmentFragment.animateFadeOutToButton(moveView: View, startDelay: Long, duration: Long, onEnd: () -> Unit) {
    // Only alpha is animated, so the view keeps its visibility and its space in the layout. onEnd
    // runs when the fade ends.
    moveView.animate()
        .alpha(0f)
        .setStartDelay(startDelay)
        .setDuration(duration)
        .setInterpolator(LinearInterpolator())
        .withEndAction {
            onEnd()
        }
        .start()
}

/**
 * 先把 targetView 的高度收起到 0，执行 onUpdated 后再展开到 137dp。
 *
 * @param onUpdated 收起完成后更新内容
 */
internal fun GlobalAICommonTreatmentFragment.animateResizeAndRefresh(
    targetView: View,
    onUpdated: () -> Unit,
    onEnd: () -> Unit
) {
    // The expanded height is always 137dp, whatever the view's height was before. For example, a
    // card 400 px tall collapses to 0 and then grows to dp2px(137).
    val deltaHeight = DensityUtils.dp2px(137).toDouble()

    // Step 1: 高度变为 0，动画时长 500ms，延时 0ms
    animateHeight(
        view = targetView,
        startHeight = targetView.height,
        endHeight = 0,
        duration = 500,
        delay = 0,
        onEnd = {
            onUpdated()
            targetView.visibility = View.INVISIBLE

            // Step 2: 恢复高度，动画时长 500ms，延时 0ms，并显示 View
            animateHeight(
                view = targetView,
                startHeight = targetView.height,
                endHeight = deltaHeight.toInt(),
                duration = 500,
                delay = 0,
                onStart = {
                    targetView.visibility = View.VISIBLE
                },
                onEnd = {
                    onEnd()
                }
            )
        }
    )
}

/**
 * 从 0 高度开始，逐渐恢复到 137dp；动画开始时显示 View，结束时执行 refreshLogic。
 */
internal fun GlobalAICommonTreatmentFragment.restoreHeightFromZero(
    targetView: View,
    duration: Long,
    refreshLogic: () -> Unit
) {
    // Starts from 0 rather than the current height and ends at 137dp. refreshLogic runs when the
    // animation ends.
    animateHeight(
        view = targetView,
        startHeight = 0,
        endHeight = DensityUtils.dp2px(137),
        duration = duration,
        delay = 0,
        onStart = {
            targetView.visibility = View.VISIBLE
        },
        onEnd = refreshLogic
    )
}

/**
 * 平滑修改 View 高度
 */
private fun animateHeight(
    view: View,
    startHeight: Int,
    endHeight: Int,
    duration: Long,
    delay: Long,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
) {
    // Interpolates whole pixel heights between the two values using an accelerate-decelerate
    // curve.
    val animator = ValueAnimator.ofInt(startHeight, endHeight)
    animator.startDelay = delay
    animator.duration = duration
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        // Writes the height straight into the existing layout params. requestLayout is needed,
        // because without it the new height would not be applied until some other layout pass.
        view.layoutParams.height = value
        view.requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            onStart.invoke()
        }
        // ValueAnimator also calls onAnimationEnd when an animation is cancelled. A cancelled
        // collapse still runs onEnd, and with it the chained refresh and expand.
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onEnd.invoke()
        }
    })
    animator.start()
}
