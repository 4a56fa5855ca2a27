/*
 * Switches the premium treatment screen between a camera-primary layout and a split layout, in
 * which the media pager ends at a guideline and the step-info preview fills the area below it. The
 * layout change can be animated with a snapshot of the current video frame. The mode-change
 * listener and restoreCameraLayout set currentLayout, then applyLayout either rewrites the
 * constraints at once or runs animateLayout. animateLayout applies the new constraints, waits for
 * the next pre-draw pass to measure the destination, slides an ImageView snapshot from the old
 * video bounds to the new ones and asks the step-info view to move the player. A generation
 * counter is shared by every deferred callback, so callbacks left over from an interrupted
 * transition return without touching any view. Panel and clear-screen state arrive through the
 * constructor lambdas, and updateRuntimeVisibility turns that state into view visibility before
 * reporting back through onBottomPanelVisibilityChanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentV2FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.updateSmarllPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2UiConfig

import kotlin.math.roundToInt

/**
 * Owns the v2-only premium media layout state machine while sharing the current player hosts.
 */
internal class AITreatmentV2PremiumMediaController(
    private val fragment: GlobalAICommonTreatmentFragment,
    private val binding: GlobalAiCommonTreatmentV2FragmentBinding,
    private val config: AITreatmentV2UiConfig,
    private val dp: (Int) -> Int,
    private val isPanelOpen: () -> Boolean,
    private val isPanelTransitionRunning: () -> Boolean,
    private val isClearScreenActive: () -> Boolean,
    private val isClearScreenRestoring: () -> Boolean,
    private val onBottomPanelVisibilityChanged: () -> Unit,
) {
    /**
     * Pager positions within vp2Content; isAICameraMode compares the current item against
     * CAMERA_PAGE.
     */
    private companion object {
        const val VIDEO_PAGE = 0
        const val CAMERA_PAGE = 1
    }

    /**
     * Only SPLIT changes the constraints, through isSplit. applyLayout reports camera mode as on
     * for every value except VIDEO_PRIMARY.
     */
    internal enum class Layout {
        CAMERA_PRIMARY,
        SPLIT,
        VIDEO_PRIMARY,
    }

    /**
     * Written only by the mode-change listener, restoreCameraLayout and onDestroy, which resets it
     * to CAMERA_PRIMARY.
     */
    private var currentLayout: Layout = Layout.CAMERA_PRIMARY

    val layout: Layout
        get() = currentLayout

    /**
     * Set at the start of animateLayout and cleared when both the snapshot slide and the player
     * switch have finished, or by cancelTransition. While it is set, mode changes and
     * restoreCameraLayout are ignored.
     */
    private var premiumLayoutAnimating = false
    private var transitionAnimator: ValueAnimator? = null
    private var transitionBitmap: Bitmap? = null
    /**
     * Every deferred callback in animateLayout captures this value and returns early once it has
     * changed. Both cancelTransition and each new animation increment it.
     */
    private var transitionGeneration = 0L
    /**
     * These fields hold the in-flight transition's snapshot view and the views it altered, so that
     * cancelTransition can remove the snapshot and restore the source visibility and target alpha.
     */
    private var transitionSnapshot: ImageView? = null
    private var transitionSourceView: View? = null
    private var transitionTargetView: View? = null
    /**
     * A screen-position buffer that is reused, so forwarding each touch event does not allocate a
     * new array.
     */
    private val clearScreenLocation = IntArray(2)

    /**
     * When this is false, setupModeChangeListener, applyLayout, restoreCameraLayout and
     * updateRuntimeVisibility return without doing anything.
     */
    val isActive: Boolean
        get() = config.enablePremiumCameraLayout && fragment.isPremiumMode() && fragment.needCameraOn

    val isSplit: Boolean
        get() = currentLayout == Layout.SPLIT

    val isAnimating: Boolean
        get() = premiumLayoutAnimating

    fun setupModeChangeListener() {
        if (!isActive) return
        // Mode changes are dropped while a layout animation, a panel transition or a clear-screen
        // state is in progress, so the layout cannot change under those transitions.
        fragment.binding.stepInfoViewGroup.onModeChangeListener = listener@{
            if (premiumLayoutAnimating
                || isPanelOpen()
                || isPanelTransitionRunning()
                || isClearScreenActive()
                || isClearScreenRestoring()
            ) {
                return@listener
            }
            // This is a toggle between camera-primary and split; VIDEO_PRIMARY always moves to
            // SPLIT.
            currentLayout = when (currentLayout) {
                Layout.CAMERA_PRIMARY -> Layout.SPLIT
                Layout.SPLIT -> Layout.CAMERA_PRIMARY
                Layout.VIDEO_PRIMARY -> Layout.SPLIT
            }
            applyLayout(animated = true)
        }
    }

    fun setupClearScreenGesture(view: View) {
        // The listener returns true in both branches, so the view consumes every event, including
        // those the policy blocks.
        view.setOnTouchListener { _, event ->
            if (!AITreatmentV2PremiumClearScreenGesturePolicy.shouldForward(
                    premiumLayoutAnimating,
                    isPanelOpen(),
                    isPanelTransitionRunning(),
                )
            ) {
                return@setOnTouchListener true
            }
            // The event is copied, so the original keeps its own coordinates. Raw screen
            // coordinates minus the layout's screen position give layout-local ones: rawX 540,
            // rawY 900 with clearScreenLayout at (0, 200) becomes (540, 700).
            val clearScreenEvent = MotionEvent.obtain(event)
            val clearScreenLayout = fragment.binding.clearScreenLayout
            clearScreenLayout.getLocationOnScreen(clearScreenLocation)
            clearScreenEvent.setLocation(
                event.rawX - clearScreenLocation[0],
                event.rawY - clearScreenLocation[1],
            )
            clearScreenLayout.dispatchTouchEvent(clearScreenEvent)
            // The copy from MotionEvent.obtain is recycled once dispatch returns; it must not be
            // used after this.
            clearScreenEvent.recycle()
            true
        }
    }

    /**
     * Hides the legacy toolbar, step and navigation controls and shows the v2 phase labels. The
     * step-info container is shown only outside split mode with the panel closed and clear screen
     * inactive.
     */
    fun prepareLegacyMediaContainer() {
        fragment.binding.apply {
            clearScreenLayout.visibility = View.VISIBLE
            clearScreenLayout.isEnabled = !isPanelOpen()
            toolbar.visibility = View.GONE
            stepView.visibility = View.GONE
            clButtontreatmentStatus.visibility = View.GONE
            ivPrevioutStep.visibility = View.GONE
            ivNextStep.visibility = View.GONE
            ivClearScreen.visibility = View.GONE
            cvStepInfoViewGroup.isVisible = !isSplit && !isPanelOpen() && !isClearScreenActive()
        }
        binding.apply {
            phaseTitle.visibility = View.VISIBLE
            phaseTime.visibility = View.VISIBLE
            nextPhase.visibility = View.VISIBLE
            hydrationPanel.visibility = View.GONE
            contactStatus.visibility = View.GONE
            // This is the same drawable that applyConstraints restores for the non-split layout
            // and removes for split.
            bottomPanel.setBackgroundResource(R.drawable.shape_ai_treatment_v2_bottom_panel)
        }
    }

    val isAICameraMode: Boolean
        get() = isActive && fragment.binding.vp2Content.currentItem == CAMERA_PAGE

    /**
     * The animated path hands off to animateLayout. The immediate path cancels any running
     * transition first, so a stale snapshot or a half-finished switch cannot outlive the new
     * constraints.
     */
    fun applyLayout(animated: Boolean = false) {
        if (!isActive) return
        val split = isSplit
        // The camera-mode flag is published before any animation starts, so observers see the new
        // state at once rather than when the transition ends.
        fragment.mViewModelGlobal.isAICameraModeEvent().value = currentLayout != Layout.VIDEO_PRIMARY
        if (animated) {
            animateLayout(split)
        } else {
            cancelTransition()
            applyConstraints(split)
            fragment.binding.stepInfoViewGroup.syncPremiumVideoTarget(split)
            fragment.updateSmarllPlayer()
        }
    }

    /**
     * Returns to camera-primary only from SPLIT, and only when no animation is running, the panel
     * is closed and clear screen is inactive.
     */
    fun restoreCameraLayout() {
        if (isActive && currentLayout == Layout.SPLIT && !premiumLayoutAnimating &&
            !isPanelOpen() && !isClearScreenActive()
        ) {
            currentLayout = Layout.CAMERA_PRIMARY
            applyLayout(animated = true)
        }
    }

    fun updateRuntimeVisibility() {
        if (!isActive) return
        // panelVisible and panelHidden are always opposites. A state hides the panel only once it
        // has settled: clear screen active and still restoring gives panelHidden false, so the
        // bottom panel is visible again during the restore.
        val panelVisible = !((isClearScreenActive() && !isClearScreenRestoring()) ||
            (isPanelOpen() && !isPanelTransitionRunning()))
        val panelHidden = (isClearScreenActive() && !isClearScreenRestoring()) ||
            (isPanelOpen() && !isPanelTransitionRunning())
        fragment.binding.cvStepInfoViewGroup.visibility =
            if (!panelHidden && !isSplit) View.VISIBLE else View.GONE
        binding.bottomPanel.visibility = if (panelVisible) View.VISIBLE else View.GONE
        binding.premiumSplitTopAction.visibility =
            if (panelVisible && isSplit) View.VISIBLE else View.GONE
        binding.premiumSplitRestoreIcon.visibility =
            if (panelVisible && isSplit) View.VISIBLE else View.GONE
        // The clear button stays visible while clear screen is active even though the panel is
        // hidden, so the user can leave that mode.
        binding.clearButton.visibility =
            if (isClearScreenActive() || panelVisible) View.VISIBLE else View.GONE
        // Fires on every call, including those from applyConstraints, so listeners recompute after
        // each constraint change.
        onBottomPanelVisibilityChanged()
    }

    /**
     * Detaches the mode listener and returns the player to the non-split target before the layout
     * is reset. The layout is reset before cancelTransition runs, so no pending callback can
     * finish against split state.
     */
    fun onDestroy() {
        binding.premiumSplitTopAction.setOnTouchListener(null)
        fragment.binding.stepInfoViewGroup.apply {
            onModeChangeListener = null
            cancelPremiumVideoTargetSwitch()
            setPremiumSplitPreview(isSplit = false)
            syncPremiumVideoTarget(useSplitTarget = false)
        }
        currentLayout = Layout.CAMERA_PRIMARY
        cancelTransition()
        // Removes every child of the transition layer, not just the snapshot that is currently
        // tracked.
        binding.transitionLayer.removeAllViews()
    }

    /**
     * Rewrites the constraints of the pager, the info container and the card in place. The final
     * layout is only known after the next layout pass, which is why animateLayout measures target
     * bounds in doOnPreDraw.
     */
    private fun applyConstraints(isSplitLayout: Boolean) {
        fragment.binding.apply {
            vp2Content.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (isSplitLayout) {
                    // The opposite bottom constraint is cleared each time, so bottomToTop and
                    // bottomToBottom are never both set after repeated toggles.
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = R.id.premiumMediaGuideline
                } else {
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            cvStepInfoViewGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                if (isSplitLayout) {
                    // Height 0 means match-constraints: the container stretches from
                    // premiumPreviewGuideline down to the parent bottom.
                    height = 0
                    topToTop = R.id.premiumPreviewGuideline
                    bottomMargin = 0
                } else {
                    height = dp(config.premiumInfoHeightDp)
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomMargin = dp(config.premiumControlsSpaceDp)
                }
            }
            stepInfoCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 0
                height = 0
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // The card fills its container, and the horizontal inset applies only outside
                // split mode.
                val horizontalMargin = if (isSplitLayout) 0 else dp(config.premiumInfoMarginDp)
                setMargins(horizontalMargin, 0, horizontalMargin, 0)
            }
            stepInfoViewGroup.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            stepInfoViewGroup.setPremiumSplitPreview(isSplit = isSplitLayout)
        }
        if (isSplitLayout) {
            binding.bottomPanel.background = null
        } else {
            binding.bottomPanel.setBackgroundResource(R.drawable.shape_ai_treatment_v2_bottom_panel)
        }
        fragment.binding.clearScreenLayout.isEnabled = !isPanelOpen()
        fragment.binding.stepInfoCard.setCardBackgroundColor(Color.TRANSPARENT)
        // Ends by recomputing visibility, which also calls onBottomPanelVisibilityChanged.
        updateRuntimeVisibility()
    }

    /**
     * Source bounds and the frame are captured before the constraints change, because afterwards
     * the views no longer sit where the video was shown.
     */
    private fun animateLayout(toSplit: Boolean) {
        cancelTransition()
        premiumLayoutAnimating = true
        val root = fragment.binding.rootView
        val target = fragment.binding.stepInfoViewGroup
        // The source is the target for the current layout, which is the opposite of toSplit.
        val sourceVideo = target.videoTargetView(useSplitTarget = !toSplit)
        val sourceBounds = boundsRelativeTo(sourceVideo, root)
        val frame = target.captureVideoFrame(useSplitTarget = !toSplit)
        val snapshot = frame?.let { createTransitionSnapshot(it, sourceBounds) }
        // The current playWhenReady is captured, so the player keeps the same playing or paused
        // state after it moves to the new target.
        val playbackWasActive = target.player?.playWhenReady == true
        // This runs after cancelTransition's own increment. For example, 4 becomes 5 and then 6,
        // and every callback in this run checks against 6.
        val generation = ++transitionGeneration
        transitionSnapshot = snapshot
        transitionBitmap = frame

        applyConstraints(toSplit)
        // Waits for the pass that measures the new constraints, so targetBounds reflects the
        // destination.
        root.doOnPreDraw {
            if (generation != transitionGeneration) return@doOnPreDraw
            val targetVideo = target.videoTargetView(useSplitTarget = toSplit)
            val targetBounds = boundsRelativeTo(targetVideo, root)
            animateCameraBounds(toSplit)

            // The snapshot slides only when a frame was captured and both rectangles are
            // non-empty; otherwise the switch happens without a slide.
            val animateSnapshot = snapshot != null &&
                sourceBounds.width() > 0 && sourceBounds.height() > 0 &&
                targetBounds.width() > 0 && targetBounds.height() > 0
            targetVideo.alpha = if (animateSnapshot) 0f else 1f
            transitionSourceView = if (animateSnapshot) sourceVideo else null
            transitionTargetView = if (animateSnapshot) targetVideo else null

            // The transition finishes only when both flags are true. Without a slide,
            // animationFinished starts as true, so only the player switch is awaited.
            var animationFinished = !animateSnapshot
            var targetReady = false
            var snapshotDisposed = false

            // Guarded so it runs at most once. The fields are cleared only if they still refer to
            // this transition's objects.
            fun disposeSnapshot() {
                if (snapshotDisposed) return
                snapshotDisposed = true
                snapshot?.let { binding.transitionLayer.removeView(it) }
                binding.transitionLayer.isVisible = false
                frame.recycleSafely()
                if (transitionSnapshot === snapshot) transitionSnapshot = null
                if (transitionBitmap === frame) transitionBitmap = null
            }

            // Runs from both the animator end and the switch callback, in whichever order they
            // arrive. Only the second arrival makes the target opaque and clears the animating
            // flag.
            fun finishWhenReady() {
                if (generation != transitionGeneration || !animationFinished || !targetReady) return
                targetVideo.alpha = 1f
                disposeSnapshot()
                transitionSourceView = null
                transitionTargetView = null
                premiumLayoutAnimating = false
                onBottomPanelVisibilityChanged()
            }

            // The switch callback is checked against the generation, so a switch completing after
            // a cancel does not mark a newer transition ready.
            fun startTargetSwitch() {
                if (generation != transitionGeneration) return
                target.switchPremiumVideoTarget(
                    useSplitTarget = toSplit,
                    playWhenReady = playbackWasActive,
                ) {
                    if (generation != transitionGeneration) return@switchPremiumVideoTarget
                    targetReady = true
                    finishWhenReady()
                }
            }

            if (animateSnapshot) {
                // INVISIBLE keeps the source's layout space while the snapshot stands in for it.
                sourceVideo.visibility = View.INVISIBLE
                snapshot!!.layout(
                    sourceBounds.left,
                    sourceBounds.top,
                    sourceBounds.right,
                    sourceBounds.bottom,
                )
                transitionAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = config.premiumLayoutAnimationDurationMs
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animator ->
                        if (generation != transitionGeneration) return@addUpdateListener
                        // Each edge is linearly interpolated between the source and target bounds,
                        // as computed by interpolate.
                        val progress = animator.animatedValue as Float
                        snapshot.layout(
                            interpolate(sourceBounds.left, targetBounds.left, progress),
                            interpolate(sourceBounds.top, targetBounds.top, progress),
                            interpolate(sourceBounds.right, targetBounds.right, progress),
                            interpolate(sourceBounds.bottom, targetBounds.bottom, progress),
                        )
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // ValueAnimator.cancel also calls onAnimationEnd. cancelTransition
                            // increments the generation first, so a cancelled slide returns here
                            // without starting a switch.
                            if (generation != transitionGeneration) return
                            transitionAnimator = null
                            snapshot.layout(
                                targetBounds.left,
                                targetBounds.top,
                                targetBounds.right,
                                targetBounds.bottom,
                            )
                            animationFinished = true
                            // The player moves only after the slide ends, so the real video
                            // appears where the snapshot stopped.
                            startTargetSwitch()
                            finishWhenReady()
                        }
                    })
                }
                transitionAnimator?.start()
            } else {
                // No slide: the switch starts immediately and the snapshot is removed at once.
                // finishWhenReady returns early here unless targetReady is already true.
                startTargetSwitch()
                disposeSnapshot()
                finishWhenReady()
            }
        }
    }

    /**
     * Increments the generation first, so callbacks queued by the interrupted transition ignore
     * the cleanup below. Every view it altered is then restored and the frame is recycled.
     */
    private fun cancelTransition() {
        transitionGeneration++
        fragment.binding.stepInfoViewGroup.cancelPremiumVideoTargetSwitch()
        transitionAnimator?.cancel()
        transitionAnimator = null
        fragment.binding.vp2Content.animate().cancel()
        transitionSourceView?.visibility = View.VISIBLE
        transitionTargetView?.alpha = 1f
        transitionSourceView = null
        transitionTargetView = null
        transitionSnapshot?.let { binding.transitionLayer.removeView(it) }
        transitionSnapshot = null
        transitionBitmap.recycleSafely()
        transitionBitmap = null
        premiumLayoutAnimating = false
    }

    /**
     * Scales the pager from its top edge back to 1 over the layout duration. Starting at 2 when
     * entering split, or 0.5 when leaving, offsets the change exactly when the split height is
     * half the full height.
     */
    private fun animateCameraBounds(toSplit: Boolean) {
        val content = fragment.binding.vp2Content
        content.animate().cancel()
        content.pivotY = 0f
        content.scaleY = if (toSplit) 2f else 0.5f
        content.animate()
            .scaleY(1f)
            .setDuration(config.premiumLayoutAnimationDurationMs)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun createTransitionSnapshot(bitmap: Bitmap, sourceRect: Rect): ImageView? {
        // Returns null for an empty source rectangle; animateLayout then falls back to the
        // no-slide path.
        if (sourceRect.width() <= 0 || sourceRect.height() <= 0) return null
        val snapshot = ImageView(fragment.requireContext()).apply {
            setImageBitmap(bitmap)
            scaleType = ImageView.ScaleType.CENTER_CROP
            pivotX = 0f
            pivotY = 0f
            // These layout params set the initial size and position. During the slide, explicit
            // layout calls override them.
            layoutParams = FrameLayout.LayoutParams(sourceRect.width(), sourceRect.height()).apply {
                leftMargin = sourceRect.left
                topMargin = sourceRect.top
            }
        }
        binding.transitionLayer.addView(snapshot)
        binding.transitionLayer.isVisible = true
        return snapshot
    }

    /**
     * Returns target bounds in root coordinates. Target at screen (0, 300) and root at (0, 100),
     * with target size 1080×600, gives Rect(0, 200, 1080, 800).
     */
    private fun boundsRelativeTo(target: View, root: View): Rect {
        val targetLocation = IntArray(2)
        val rootLocation = IntArray(2)
        target.getLocationOnScreen(targetLocation)
        root.getLocationOnScreen(rootLocation)
        val left = targetLocation[0] - rootLocation[0]
        val top = targetLocation[1] - rootLocation[1]
        return Rect(left, top, left + target.width, top + target.height)
    }

    private fun interpolate(start: Int, end: Int, progress: Float): Int {
        // Example: start 100, end 300 at progress 0.25 gives 150.
        return (start + (end - start) * progress).roundToInt()
    }

    private fun Bitmap?.recycleSafely() {
        // Skips null or already-recycled bitmaps, so disposeSnapshot and cancelTransition can both
        // run on the same frame.
        if (this != null && !isRecycled) recycle()
    }
}
