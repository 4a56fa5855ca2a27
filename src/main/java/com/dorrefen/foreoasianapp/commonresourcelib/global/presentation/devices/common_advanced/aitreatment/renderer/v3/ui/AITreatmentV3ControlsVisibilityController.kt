/*
 * Shows and hides sets of overlay views by sliding them and, for controls, fading them, and keeps
 * their hidden offsets in step with layout changes. Most public calls go through transitionTo,
 * which gathers one ObjectAnimator per view property into a single AnimatorSet, and then
 * finishTransition snaps every view to its exact end state. A token that is bumped on each new or
 * cancelled transition stops stale end callbacks from applying. Auto-hide is a Runnable posted
 * with a delay on root and removed before each change. While a panel transition runs,
 * blocked-state requests are stored and replayed when it ends.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.max

/**
 * isEligible decides per view whether it takes part at all, and ineligible controls are set to
 * GONE. A durationMs of 0 makes every transition instant.
 */
internal class AITreatmentV3ControlsVisibilityController(
    private val root: View,
    private val topControls: List<View>,
    private val bottomControls: List<View>,
    private val persistentTopViews: List<View> = emptyList(),
    private val shouldMovePersistentTopView: (View) -> Boolean = { true },
    private val subtitleAnchoredViews: List<View> = emptyList(),
    private val subtitle: View,
    private val autoHideEnabled: Boolean = false,
    private val autoHideDelayMs: Long,
    private val disableAutoHideWhenPaused: Boolean = true,
    private val durationMs: Long,
    private val isEligible: (View) -> Boolean,
    private val onTransitionStarted: (Boolean) -> Unit,
    private val onTransitionFinished: (Boolean) -> Unit,
) {
    private val scheduler = root
    // A single Runnable instance is kept so that removeCallbacks can match and drop the pending
    // hide.
    private val hideRunnable = Runnable { transitionTo(shouldShow = false) }
    private val interpolator = FastOutSlowInInterpolator()

    private var blocked = false
    private var paused = false
    private var panelTransitionActive = false
    // The requested end state: it is set when a transition starts, not when its animation ends.
    private var targetVisible = true
    // Each transition captures this value, and finishTransition ignores any callback whose token
    // no longer matches.
    private var transitionToken = 0
    private var animator: AnimatorSet? = null
    // Only one kind of deferred request is held: storing one clears the other, and the latest call
    // wins.
    private var pendingBlockedState: Boolean? = null
    private var pendingClearBlockedKeepingVisibility = false

    // The hidden offsets depend on root.height and the subtitle's bounds, so a resize while hidden
    // must move the views again.
    private val geometryLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        synchronizeHiddenGeometry()
    }

    init {
        root.addOnLayoutChangeListener(geometryLayoutListener)
        subtitle.addOnLayoutChangeListener(geometryLayoutListener)
    }

    /**
     * Returns the new target visibility, or null while blocked or during a panel transition.
     */
    fun toggle(): Boolean? {
        // Toggling flips the requested state, not what is on screen, so a toggle during a hide
        // animation reverses it into a show.
        if (blocked || panelTransitionActive) return null
        val nextVisible = !targetVisible
        transitionTo(shouldShow = nextVisible)
        return nextVisible
    }

    fun showAndSchedule() {
        if (blocked || panelTransitionActive) return
        // If the controls are already shown and idle, transitionTo takes its early path, which
        // reapplies the state and restarts the auto-hide delay.
        transitionTo(shouldShow = true)
    }

    fun setPaused(value: Boolean) {
        // Pausing a second time still removes a pending hide when auto-hide is disabled while
        // paused.
        if (paused == value) {
            if (value && disableAutoHideWhenPaused) {
                scheduler.removeCallbacks(hideRunnable)
            }
            return
        }

        paused = value
        // scheduleAutoHide declines while paused with disableAutoHideWhenPaused, so pausing
        // cancels the timer and resuming restarts the full delay.
        scheduler.removeCallbacks(hideRunnable)
        if (targetVisible) {
            scheduleAutoHide()
        }
    }

    fun setBlocked(value: Boolean) {
        // Requests made during a panel transition are stored and replayed by its end callback.
        if (panelTransitionActive) {
            pendingClearBlockedKeepingVisibility = false
            pendingBlockedState = value
            return
        }

        if (blocked == value) return
        blocked = value
        scheduler.removeCallbacks(hideRunnable)
        if (blocked) {
            // Blocking hides without animation. blockedAfter defaults to the now-true blocked, so
            // controls end INVISIBLE or GONE and the subtitle ends GONE.
            transitionTo(shouldShow = false, animate = false)
        } else {
            // Unblocking animates the controls in, and the auto-hide is scheduled at the end.
            transitionTo(shouldShow = true)
        }
    }

    /**
     * Clears the blocked state without waking controls that are already hidden.
     */
    fun clearBlockedKeepingVisibility() {
        scheduler.removeCallbacks(hideRunnable)
        if (panelTransitionActive) {
            pendingBlockedState = null
            pendingClearBlockedKeepingVisibility = true
            return
        }

        // applyStableState keeps targetVisible, so hidden controls stay INVISIBLE while the
        // subtitle returns at its hidden offset.
        if (!blocked) return
        blocked = false
        applyStableState()
    }

    fun transitionForPanel(
        hideControls: Boolean,
        onFinished: () -> Unit,
    ) {
        // A second call during a panel transition is dropped, and its onFinished never runs.
        if (panelTransitionActive) return
        panelTransitionActive = true
        scheduler.removeCallbacks(hideRunnable)
        val showAfterPanel = !hideControls
        // When hiding for a panel, blocked keeps its value until finishTransition sets it to true.
        if (showAfterPanel) {
            blocked = false
        }

        // force makes this run even when the target is unchanged. Persistent top and
        // subtitle-anchored views stay where they are. The subtitle slides fully below root
        // instead of to its resting hidden offset.
        transitionTo(
            shouldShow = showAfterPanel,
            force = true,
            managePersistentTopViews = false,
            blockedAfter = hideControls,
            moveSubtitleOffscreen = true,
        ) {
            // The flag is cleared before the deferred request is replayed, so setBlocked or
            // clearBlockedKeepingVisibility act now instead of deferring again.
            panelTransitionActive = false
            onFinished()
            val deferredBlocked = pendingBlockedState
            when {
                deferredBlocked != null -> {
                    pendingBlockedState = null
                    setBlocked(deferredBlocked)
                }
                pendingClearBlockedKeepingVisibility -> {
                    pendingClearBlockedKeepingVisibility = false
                    clearBlockedKeepingVisibility()
                }
            }
        }
    }

    fun updateEligibility() {
        if (panelTransitionActive) return
        // A running animation will apply eligibility itself in finishTransition.
        if (animator?.isRunning == true) return
        applyStableState()
    }

    // Alpha and translation are reset, but visibility is left as it was.
    fun destroy() {
        scheduler.removeCallbacks(hideRunnable)
        root.removeOnLayoutChangeListener(geometryLayoutListener)
        subtitle.removeOnLayoutChangeListener(geometryLayoutListener)
        panelTransitionActive = false
        pendingBlockedState = null
        pendingClearBlockedKeepingVisibility = false
        cancelAnimator()
        (topControls + bottomControls + persistentTopViews + subtitleAnchoredViews + subtitle)
            .forEach {
                // This cancels any ViewPropertyAnimator on the view, which is separate from the
                // AnimatorSet cancelled above.
                it.animate().cancel()
                it.alpha = 1f
                it.translationY = 0f
            }
    }

    private fun synchronizeHiddenGeometry() {
        // Only a hidden, idle state needs this, because the shown state uses zero offsets that do
        // not depend on size.
        if (targetVisible || blocked || panelTransitionActive) return
        if (animator?.isRunning == true) return
        applyStableState()
    }

    private fun transitionTo(
        shouldShow: Boolean,
        animate: Boolean = true,
        force: Boolean = false,
        blockedAfter: Boolean = blocked,
        managePersistentTopViews: Boolean = true,
        moveSubtitleOffscreen: Boolean = false,
        onFinished: () -> Unit = {},
    ) {
        scheduler.removeCallbacks(hideRunnable)
        // Early path: the target is already reached and nothing is animating, so the views snap,
        // auto-hide is rescheduled and onFinished runs synchronously. onTransitionStarted and
        // onTransitionFinished are not called.
        if (!force && targetVisible == shouldShow && animator?.isRunning != true) {
            applyStableState()
            if (shouldShow) scheduleAutoHide()
            onFinished()
            return
        }

        targetVisible = shouldShow
        // cancelAnimator strips the old set's listeners and bumps the token, so the old set's end
        // never reaches finishTransition.
        cancelAnimator()
        onTransitionStarted(shouldShow)

        val token = ++transitionToken
        val animations = mutableListOf<Animator>()
        topControls.forEach { addControlAnimations(it, shouldShow, hiddenTopOffset(), animations) }
        bottomControls.forEach {
            addControlAnimations(it, shouldShow, hiddenBottomOffset(it), animations)
        }
        if (managePersistentTopViews) {
            persistentTopViews.forEach { addPersistentTopAnimation(it, shouldShow, animations) }
            subtitleAnchoredViews.forEach { addSubtitleAnchoredAnimation(it, shouldShow, animations) }
        }
        if (moveSubtitleOffscreen) {
            addPanelSubtitleAnimation(shouldShow, animations)
        } else {
            addSubtitleAnimation(shouldShow, animations)
        }

        // Animations can be empty when every view is ineligible or already hidden. The end state
        // is then applied synchronously with the same token.
        if (!animate || durationMs == 0L || animations.isEmpty()) {
            finishTransition(shouldShow, token, blockedAfter, managePersistentTopViews, onFinished)
            return
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(animations)
            duration = durationMs
            // Inside apply, a plain interpolator refers to the AnimatorSet's own property, so the
            // outer field must be named explicitly.
            interpolator = this@AITreatmentV3ControlsVisibilityController.interpolator
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        finishTransition(
                            shouldShow,
                            token,
                            blockedAfter,
                            managePersistentTopViews,
                            onFinished,
                        )
                    }
                },
            )
        }
        animatorSet.start()
        animator = animatorSet
    }

    private fun addControlAnimations(
        view: View,
        shouldShow: Boolean,
        hiddenOffset: Float,
        animations: MutableList<Animator>,
    ) {
        if (!isEligible(view)) {
            view.visibility = View.GONE
            return
        }
        if (shouldShow) {
            // Only a view that is not shown starts from the offset at alpha 0. A view that is
            // already VISIBLE, for example mid-hide, animates from its current values.
            if (view.visibility != View.VISIBLE) {
                view.translationY = hiddenOffset
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            animations += ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f)
            animations += ObjectAnimator.ofFloat(view, View.ALPHA, 1f)
        } else if (view.visibility == View.VISIBLE) {
            animations += ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, hiddenOffset)
            animations += ObjectAnimator.ofFloat(view, View.ALPHA, 0f)
        }
    }

    private fun addSubtitleAnimation(shouldShow: Boolean, animations: MutableList<Animator>) {
        // In normal transitions the subtitle stays visible and only slides. Its alpha is driven to
        // 1 in case a panel transition left it otherwise.
        if (blocked || !isEligible(subtitle)) {
            subtitle.visibility = View.GONE
            return
        }
        subtitle.visibility = View.VISIBLE
        animations += ObjectAnimator.ofFloat(
            subtitle,
            View.TRANSLATION_Y,
            if (shouldShow) 0f else hiddenSubtitleOffset(),
        )
        animations += ObjectAnimator.ofFloat(subtitle, View.ALPHA, 1f)
    }

    private fun addPanelSubtitleAnimation(
        shouldShow: Boolean,
        animations: MutableList<Animator>,
    ) {
        // This panel variant ignores blocked, and on hide it moves the subtitle without touching
        // its alpha.
        if (!isEligible(subtitle)) {
            subtitle.visibility = View.GONE
            return
        }

        val hiddenOffset = hiddenPanelSubtitleOffset()
        if (shouldShow) {
            if (subtitle.visibility != View.VISIBLE) {
                subtitle.translationY = hiddenOffset
                subtitle.alpha = 1f
                subtitle.visibility = View.VISIBLE
            }
            animations += ObjectAnimator.ofFloat(subtitle, View.TRANSLATION_Y, 0f)
            animations += ObjectAnimator.ofFloat(subtitle, View.ALPHA, 1f)
        } else if (subtitle.visibility == View.VISIBLE) {
            animations += ObjectAnimator.ofFloat(subtitle, View.TRANSLATION_Y, hiddenOffset)
        }
    }

    private fun addPersistentTopAnimation(
        view: View,
        shouldShow: Boolean,
        animations: MutableList<Animator>,
    ) {
        // Views the predicate excludes are pinned at translation 0 and never move.
        if (!shouldMovePersistentTopView(view)) {
            view.translationY = 0f
            return
        }
        if (view.visibility == View.GONE) return
        animations += ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            if (shouldShow) 0f else hiddenPersistentTopOffset(),
        )
    }

    private fun addSubtitleAnchoredAnimation(
        view: View,
        shouldShow: Boolean,
        animations: MutableList<Animator>,
    ) {
        if (view.visibility == View.GONE) return
        animations += ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            if (shouldShow) 0f else hiddenSubtitleAnchorOffset(),
        )
    }

    private fun finishTransition(
        shouldShow: Boolean,
        token: Int,
        blockedAfter: Boolean,
        managePersistentTopViews: Boolean,
        onFinished: () -> Unit,
    ) {
        if (token != transitionToken) return
        animator = null
        // blocked is set before the controls finish, so a blocked end state hides them even when
        // shouldShow is true.
        blocked = blockedAfter
        topControls.forEach { finishControl(it, shouldShow, hiddenTopOffset()) }
        bottomControls.forEach { finishControl(it, shouldShow, hiddenBottomOffset(it)) }
        if (managePersistentTopViews) {
            persistentTopViews.forEach { finishPersistentTop(it, shouldShow) }
            subtitleAnchoredViews.forEach { finishSubtitleAnchored(it, shouldShow) }
        }
        // After a panel hide, blockedAfter is true, so the subtitle becomes GONE and its offscreen
        // translation is reset.
        if (blocked || !isEligible(subtitle)) {
            subtitle.visibility = View.GONE
            subtitle.translationY = 0f
        } else {
            subtitle.visibility = View.VISIBLE
            subtitle.alpha = 1f
            subtitle.translationY = if (shouldShow) 0f else hiddenSubtitleOffset()
        }

        onTransitionFinished(shouldShow)
        // scheduleAutoHide itself rejects a blocked state, so a panel hide schedules nothing.
        if (shouldShow) scheduleAutoHide()
        onFinished()
    }

    private fun finishControl(view: View, shouldShow: Boolean, hiddenOffset: Float) {
        val eligible = isEligible(view)
        // An eligible but hidden view is INVISIBLE and keeps its layout slot. An ineligible view
        // is GONE.
        val visible = !blocked && shouldShow && eligible
        view.visibility = when {
            visible -> View.VISIBLE
            eligible -> View.INVISIBLE
            else -> View.GONE
        }
        view.alpha = if (visible) 1f else 0f
        view.translationY = if (visible) 0f else hiddenOffset
    }

    private fun finishPersistentTop(view: View, shouldShow: Boolean) {
        if (!shouldMovePersistentTopView(view)) {
            view.translationY = 0f
            return
        }
        if (view.visibility == View.GONE) return
        view.translationY = if (shouldShow) 0f else hiddenPersistentTopOffset()
    }

    private fun finishSubtitleAnchored(view: View, shouldShow: Boolean) {
        if (view.visibility == View.GONE) return
        view.translationY = if (shouldShow) 0f else hiddenSubtitleAnchorOffset()
    }

    // Snaps to targetVisible with no animation or callbacks. Unlike finishTransition, it always
    // includes persistent and anchored views.
    private fun applyStableState() {
        topControls.forEach { finishControl(it, targetVisible, hiddenTopOffset()) }
        bottomControls.forEach { finishControl(it, targetVisible, hiddenBottomOffset(it)) }
        persistentTopViews.forEach { finishPersistentTop(it, targetVisible) }
        subtitleAnchoredViews.forEach { finishSubtitleAnchored(it, targetVisible) }
        if (blocked || !isEligible(subtitle)) {
            subtitle.visibility = View.GONE
            subtitle.translationY = 0f
            return
        }
        subtitle.visibility = View.VISIBLE
        subtitle.alpha = 1f
        subtitle.translationY = if (targetVisible) 0f else hiddenSubtitleOffset()
    }

    private fun scheduleAutoHide() {
        if (!autoHideEnabled) return
        // A zero or negative delay disables auto-hide, as does being blocked or paused with
        // disableAutoHideWhenPaused.
        if (blocked || (paused && disableAutoHideWhenPaused) || autoHideDelayMs <= 0L) return
        scheduler.postDelayed(hideRunnable, autoHideDelayMs)
    }

    private fun cancelAnimator() {
        transitionToken++
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun hiddenTopOffset(): Float {
        return -dp(TOP_HIDDEN_OFFSET_DP).toFloat()
    }

    // Takes the larger of the distance that pushes the view's layout top past root's bottom and
    // the view's own height, each plus a margin. At density 2 with root.height 2000, view.top 1800
    // and height 150, the margin is 48, the first value 248 and the second 198, so the result is
    // 248.
    private fun hiddenBottomOffset(view: View): Float {
        return max(
            (root.height - view.top + dp(BOTTOM_EXTRA_OFFSET_DP)).toFloat(),
            (view.height + dp(BOTTOM_EXTRA_OFFSET_DP)).toFloat(),
        )
    }

    private fun hiddenSubtitleOffset(): Float {
        val bottomPaddingPx = dp(SUBTITLE_BOTTOM_MARGIN_DP)
        // The subtitle slides down until its bottom sits 20dp above root's bottom, and the result
        // is clamped at 0. At density 2 with root.height 2000 and subtitle.bottom 1700, it gives
        // 2000 - 40 - 1700 = 260.
        return max(0, root.height - bottomPaddingPx - subtitle.bottom).toFloat()
    }

    private fun hiddenSubtitleAnchorOffset(): Float {
        // Anchored views follow the subtitle when it is eligible. Otherwise they follow the first
        // eligible bottom control, and fall back to the subtitle offset if there is none.
        if (isEligible(subtitle)) return hiddenSubtitleOffset()
        val bottomControl = bottomControls.firstOrNull(isEligible)
        return bottomControl?.let(::hiddenBottomOffset) ?: hiddenSubtitleOffset()
    }

    private fun hiddenPanelSubtitleOffset(): Float {
        return max(
            (root.height - subtitle.top + dp(BOTTOM_EXTRA_OFFSET_DP)).toFloat(),
            (subtitle.height + dp(BOTTOM_EXTRA_OFFSET_DP)).toFloat(),
        )
    }

    private fun hiddenPersistentTopOffset(): Float {
        return -dp(PERSISTENT_TOP_OFFSET_DP).toFloat()
    }

    // The conversion truncates toward zero: 30 at density 1.5 gives 45, and 24 at density 2.625
    // gives 63.
    private fun dp(value: Int): Int = (value * root.resources.displayMetrics.density).toInt()

    private companion object {
        const val TOP_HIDDEN_OFFSET_DP = 32
        const val BOTTOM_EXTRA_OFFSET_DP = 24
        const val PERSISTENT_TOP_OFFSET_DP = 30
        const val SUBTITLE_BOTTOM_MARGIN_DP = 20
    }
}
