/*
 * Slides a destination view in from the right while the source view slides out to the left, both
 * by the source view's width. `start` registers the transition in a shared map keyed by the
 * destination view, then runs `navigate`. It then waits for one pre-draw pass and either animates
 * both views or completes at once. The animation end listener, a delayed fallback runnable, or the
 * no-animation path each lead to `complete`. The `isRunning` guard in `complete` lets only the
 * first of these take effect. `complete` and `cancel` both drop listeners, animators and view
 * references, unregister the transition, and run any actions queued through `runAfterTransition`.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Path
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat
import java.util.WeakHashMap

/**
 * `durationMillis` sets the length of both animations and, plus a fixed grace period, the delay of
 * the completion fallback.
 */
class PageReplacementTransition(
    private val durationMillis: Long = DEFAULT_DURATION_MILLIS,
) {

    /**
     * Both view references are set only while a transition runs; `complete` and `cancel` clear
     * them.
     */
    private var sourceView: View? = null
    private var destinationView: View? = null
    private var sourceAnimator: ViewPropertyAnimator? = null
    private var destinationAnimator: ViewPropertyAnimator? = null
    /**
     * The observer is kept so the listener is removed from the same `ViewTreeObserver` it was
     * added to.
     */
    private var preDrawObserver: ViewTreeObserver? = null
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var completionFallback: Runnable? = null
    private var completionFallbackHost: View? = null
    /**
     * `runAfterTransition` fills this list, and `finishRegisteredTransition` drains it under the
     * shared map's lock.
     */
    private val completionActions = mutableListOf<() -> Unit>()

    var isRunning: Boolean = false
        private set

    fun start(
        sourceView: View,
        destinationView: View,
        canContinue: () -> Boolean = { true },
        navigate: () -> Unit,
        removeSource: () -> Unit,
    ): Boolean {
        // A second `start` on a running instance is rejected without changing any state.
        if (isRunning) return false

        isRunning = true
        this.sourceView = sourceView
        this.destinationView = destinationView
        // Registration happens before the no-animation path, so actions queued while `navigate`
        // runs still run when the transition completes.
        registerActiveTransition(destinationView, this)

        // Without a positive width or with either view detached, `navigate` and `removeSource` run
        // at once with no animation, and `start` still returns true.
        val transitionWidth = sourceView.width.toFloat()
        if (
            transitionWidth <= 0f ||
            !sourceView.isAttachedToWindow ||
            !destinationView.isAttachedToWindow
        ) {
            runWithoutAnimation(navigate, removeSource)
            return true
        }

        // Pending property animations are cancelled first so they cannot fight the new one. The
        // destination is then parked one width to the right, for example at `translationX` 1080
        // for a source width of 1080.
        sourceView.animate().cancel()
        destinationView.animate().cancel()
        sourceView.translationX = 0f
        destinationView.translationX = transitionWidth

        // If `navigate` throws, translations are reset and the transition is unregistered before
        // the exception is rethrown.
        try {
            navigate()
        } catch (throwable: Throwable) {
            cancel()
            throw throwable
        }
        // The fallback is posted before waiting for pre-draw, so completion still happens even if
        // no frame arrives. At the default duration it fires 450 + 500 = 950 ms later.
        scheduleCompletionFallback(destinationView, removeSource)

        // `canContinue` is checked only once the frame after `navigate` is ready to draw. If it
        // returns false, the transition completes without animating.
        awaitNextPreDraw(destinationView) {
            if (canContinue()) {
                startPairedAnimation(transitionWidth, removeSource)
            } else {
                complete(removeSource)
            }
        }
        return true
    }

    /**
     * Unlike `complete`, `cancel` never calls `removeSource`, but it still runs the queued
     * completion actions. Each step tolerates null fields, so calling it while idle only resets
     * `isRunning`.
     */
    fun cancel() {
        isRunning = false
        removePreDrawListener()
        clearAnimations()
        removeCompletionFallback()
        resetViews()
        clearViewReferences()
        finishRegisteredTransition()
    }

    private fun runWithoutAnimation(
        navigate: () -> Unit,
        removeSource: () -> Unit,
    ) {
        try {
            navigate()
        } catch (throwable: Throwable) {
            cancel()
            throw throwable
        }
        complete(removeSource)
    }

    private fun awaitNextPreDraw(
        destinationView: View,
        onReady: () -> Unit,
    ) {
        val observer = destinationView.viewTreeObserver
        // With a dead observer no listener can be added, so `onReady` runs synchronously instead.
        if (!observer.isAlive) {
            onReady()
            return
        }

        val listener = object : ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself on first use and returns true so the frame still draws.
            // If the transition was cancelled meanwhile, it does not start.
            override fun onPreDraw(): Boolean {
                removePreDrawListener()
                if (isRunning) {
                    onReady()
                }
                return true
            }
        }

        preDrawObserver = observer
        preDrawListener = listener
        observer.addOnPreDrawListener(listener)
        // `postInvalidateOnAnimation` requests a frame so a pre-draw pass actually follows.
        destinationView.postInvalidateOnAnimation()
    }

    private fun startPairedAnimation(
        transitionWidth: Float,
        removeSource: () -> Unit,
    ) {
        // If either view reference was already cleared, the transition is cancelled instead of
        // animated.
        val sourceView = sourceView ?: return cancel()
        val destinationView = destinationView ?: return cancel()
        val interpolator = createSystemNavigationInterpolator()

        // Both animators share duration and interpolator so the views move in lockstep. Only the
        // destination animator has a listener, so completion follows its end.
        sourceAnimator = sourceView.animate()
            .translationX(-transitionWidth)
            .setDuration(durationMillis)
            .setInterpolator(interpolator)
            .withLayer()

        destinationAnimator = destinationView.animate()
            .translationX(0f)
            .setDuration(durationMillis)
            .setInterpolator(interpolator)
            .withLayer()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isRunning) {
                        complete(removeSource)
                    }
                }
            })

        sourceAnimator?.start()
        destinationAnimator?.start()
    }

    private fun clearAnimations() {
        // The listener is detached before cancelling so cancellation cannot reach the end handler.
        sourceAnimator?.setListener(null)?.cancel()
        destinationAnimator?.setListener(null)?.cancel()
        sourceAnimator = null
        destinationAnimator = null
    }

    private fun complete(removeSource: () -> Unit) {
        // This guard makes completion happen once, whichever of the end listener, fallback or
        // direct call arrives first.
        if (!isRunning) return
        // `sourceView` is captured locally because `clearViewReferences` nulls the field before
        // `removeSource` runs.
        val sourceView = sourceView
        isRunning = false
        removePreDrawListener()
        clearAnimations()
        removeCompletionFallback()
        destinationView?.translationX = 0f
        clearViewReferences()

        // The `finally` block resets the source and runs queued actions even if `removeSource`
        // throws; the exception still propagates.
        try {
            removeSource()
        } finally {
            sourceView?.translationX = 0f
            finishRegisteredTransition()
        }
    }

    private fun removePreDrawListener() {
        val observer = preDrawObserver
        val listener = preDrawListener
        // Removal is skipped on a dead observer, whose methods throw `IllegalStateException`.
        if (observer != null && observer.isAlive && listener != null) {
            observer.removeOnPreDrawListener(listener)
        }
        preDrawObserver = null
        preDrawListener = null
    }

    // Completes the transition even if the animation end callback never arrives.
    private fun scheduleCompletionFallback(
        host: View,
        removeSource: () -> Unit,
    ) {
        // The `isRunning` check stops a late run from completing a transition that has already
        // finished.
        val fallback = Runnable {
            if (isRunning) {
                complete(removeSource)
            }
        }
        // The host and runnable are stored so `removeCompletionFallback` can remove exactly this
        // posting.
        completionFallbackHost = host
        completionFallback = fallback
        host.postDelayed(
            fallback,
            durationMillis + COMPLETION_FALLBACK_GRACE_MILLIS,
        )
    }

    private fun removeCompletionFallback() {
        val host = completionFallbackHost
        val fallback = completionFallback
        if (host != null && fallback != null) {
            host.removeCallbacks(fallback)
        }
        completionFallbackHost = null
        completionFallback = null
    }

    private fun resetViews() {
        sourceView?.translationX = 0f
        destinationView?.translationX = 0f
    }

    private fun clearViewReferences() {
        sourceView = null
        destinationView = null
    }

    private fun addCompletionAction(action: () -> Unit) {
        completionActions += action
    }

    private fun createSystemNavigationInterpolator(): Interpolator {
        val path = Path().apply {
            moveTo(0f, 0f)
            // The first cubic segment reaches 40% of the distance at about a sixth of the
            // duration; the second eases the remainder to the end.
            cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f)
            cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f)
        }
        return PathInterpolatorCompat.create(path)
    }

    private fun finishRegisteredTransition() {
        // The entry is found by identity, so if a newer transition has since registered for the
        // same view, its entry is left in place.
        val actions = synchronized(activeTransitions) {
            activeTransitions.entries.firstOrNull { (_, transition) ->
                transition === this
            }?.let { (view, _) ->
                activeTransitions.remove(view)
            }
            // Actions are copied and cleared under the lock, then run outside it. `runCatching`
            // lets each action run even if an earlier one throws, and any exception is discarded.
            completionActions.toList().also {
                completionActions.clear()
            }
        }

        actions.forEach { action ->
            runCatching { action() }
        }
    }

    companion object {
        const val DEFAULT_DURATION_MILLIS = 450L

        private const val COMPLETION_FALLBACK_GRACE_MILLIS = 500L

        /**
         * Weak keys keep a discarded destination view from being held in memory by this map. Each
         * view maps to one transition, and a later `start` replaces the entry.
         */
        private val activeTransitions = WeakHashMap<View, PageReplacementTransition>()

        private fun registerActiveTransition(
            destinationView: View,
            transition: PageReplacementTransition,
        ) {
            synchronized(activeTransitions) {
                activeTransitions[destinationView] = transition
            }
        }

        /**
         * Returns true only if a registered transition exists for this view and is still running.
         */
        fun isRunning(destinationView: View): Boolean {
            return synchronized(activeTransitions) {
                activeTransitions[destinationView]?.isRunning == true
            }
        }

        /**
         * A false result means nothing is running for this view and the action was not queued, so
         * the caller must run it itself.
         */
        fun runAfterTransition(
            destinationView: View,
            action: () -> Unit,
        ): Boolean {
            return synchronized(activeTransitions) {
                val transition = activeTransitions[destinationView]
                if (transition?.isRunning != true) {
                    return@synchronized false
                }
                transition.addCompletionAction(action)
                true
            }
        }
    }
}
