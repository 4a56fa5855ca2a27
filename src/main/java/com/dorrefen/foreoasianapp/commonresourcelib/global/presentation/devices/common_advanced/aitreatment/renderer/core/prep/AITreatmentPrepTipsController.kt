/*
 * Shows the prep tips dialog for the host fragment once conditions allow, and retries whenever the
 * view lifecycle reaches STARTED. show marks tips pending and bumps requestGeneration. attemptShow
 * then runs a single coroutine that loads the Lottie animation on IO and commits the dialog.
 * cancel and view destruction bump the generation again so a running coroutine gives up. A dialog
 * found under its fixed tag counts as visible. init reads viewLifecycleOwner, so the controller
 * must be created while the fragment has a view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.dorrefen.common.model.TreatmentPrepTips
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.dialog.TreatmentPrepTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Delay before showing the prep tips dialog.
 */
private const val PREP_TIPS_SHOW_DELAY_MS: Long = 320L

internal class AITreatmentPrepTipsController(
    private val fragment: GlobalAICommonTreatmentFragment,
) {

    /**
     * Tips waiting to be shown; cleared once the dialog exists, on cancel and on view destruction.
     */
    private var pendingPrepTips: TreatmentPrepTips? = null

    // Bumped on every new request or cancellation so stale coroutines do not commit a dialog.
    private var requestGeneration: Long = 0L
    private var showJob: Job? = null

    init {
        // onStart retries a show that was deferred, for example because the state was saved or the
        // view was not started. onDestroy invalidates every request tied to the dead view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                attemptShow()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                requestGeneration += 1L
                pendingPrepTips = null
                showJob?.cancel()
                showJob = null
            }
        })
    }

    fun show(prepTips: TreatmentPrepTips) {
        // An existing dialog means nothing remains pending, so the request is dropped rather than
        // queued.
        if (isDialogVisible()) {
            pendingPrepTips = null
            return
        }
        // Repeated calls with equal tips keep the in-flight job instead of restarting its
        // animation load.
        if (pendingPrepTips == prepTips && showJob?.isActive == true) return

        pendingPrepTips = prepTips
        // Bumping the generation before cancelling makes the old coroutine's canCommit fail and
        // stops its finally block from clearing newer state.
        requestGeneration += 1L
        showJob?.cancel()
        showJob = null
        attemptShow()
    }

    private fun attemptShow() {
        val prepTips = pendingPrepTips ?: return
        if (showJob?.isActive == true || !canShowDialog()) return

        val generation = requestGeneration
        showJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (fragment.isPageReplacementEntry) {
                    // Load the animation while the page transition finishes; the dialog is shown
                    // right after the transition and picks up the animation once it is ready.
                    var loadedAnimationCacheKey: String? = null
                    val animationLoad = launch {
                        loadedAnimationCacheKey = loadAnimationCacheKey()
                    }
                    awaitPageTransitionCompletion()
                    // The request, prepare state or lifecycle may have changed during the
                    // transition, so everything is rechecked before committing.
                    if (!canCommit(generation, prepTips)) {
                        animationLoad.cancel()
                        return@launch
                    }
                    val prepDialog = showDialog(
                        prepTips = prepTips,
                        animationCacheKey = loadedAnimationCacheKey,
                        showImmediately = true,
                    )
                    // If the animation is still loading, a child coroutine waits for it and passes
                    // the key to the dialog already shown. A failed load leaves the key null, so
                    // nothing is passed.
                    if (animationLoad.isActive) {
                        launch {
                            animationLoad.join()
                            loadedAnimationCacheKey?.let { prepDialog.showCachedAnimation(it) }
                        }
                    }
                } else {
                    // In this branch the animation is fully loaded first, then 320 ms pass before
                    // the recheck and show.
                    val cacheReady: String? = loadAnimationCacheKey()
                    delay(320L)
                    if (!canCommit(generation, prepTips)) return@launch
                    showDialog(
                        prepTips = prepTips,
                        animationCacheKey = cacheReady,
                        showImmediately = false,
                    )
                }
            } finally {
                // Tips are cleared only when this request is still current and its dialog exists.
                // Otherwise they stay pending for the next onStart retry.
                if (generation == requestGeneration && isDialogVisible()) {
                    pendingPrepTips = null
                }
                // Only the job still recorded clears the field, so a finishing stale job cannot
                // erase its replacement.
                if (showJob === coroutineContext[Job]) {
                    showJob = null
                }
            }
        }
    }

    /**
     * Unlike show, this also tears down a dialog already on screen.
     */
    fun cancel() {
        requestGeneration += 1L
        pendingPrepTips = null
        showJob?.cancel()
        showJob = null
        val existingDialog = fragment.childFragmentManager.findFragmentByTag(
            "treatment_prep_tips_dialog"
        ) as? TreatmentPrepTipsDialogFragment
        existingDialog?.cancelAndReleaseInput()
    }

    /**
     * A missing file or any parse failure returns null, and the dialog then opens without a cached
     * animation. Otherwise the composition is cached under the key before the key is returned.
     */
    private suspend fun loadAnimationCacheKey(): String? = withContext(Dispatchers.IO) {
        val animationFile = fragment.mViewModelGlobal.getTreatmentPrepTipsAnimationFile()
            ?: return@withContext null
        val cacheKey = animationFile.toAnimationCacheKey()
        val composition = runCatching {
            FileInputStream(animationFile).use { inputStream ->
                LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey).value
            }
        }.getOrNull() ?: return@withContext null

        TreatmentPrepTipsDialogFragment.cacheAnimation(cacheKey, composition)
        cacheKey
    }

    private suspend fun awaitPageTransitionCompletion() {
        // The isActive check keeps a late callback from resuming a continuation that was already
        // cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            fragment.runAfterPageReplacementTransition {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    private fun canShowDialog(): Boolean {
        val viewLifecycleOwner = fragment.viewLifecycleOwnerLiveData.value ?: return false
        return AITreatmentPrepTipsRetryPolicy.shouldAttempt(
            hasPendingTips = pendingPrepTips != null,
            isFragmentAdded = fragment.isAdded,
            isLifecycleStarted = viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED),
            isPrepareState = fragment.mViewModelGlobal.runState.value == AITreatmentStatus.STATE_PREPARE,
            isFragmentManagerStateSaved = fragment.childFragmentManager.isStateSaved,
            isDialogVisible = isDialogVisible(),
        )
    }

    private fun canCommit(generation: Long, prepTips: TreatmentPrepTips): Boolean {
        return generation == requestGeneration && pendingPrepTips == prepTips && canShowDialog()
    }

    private fun showDialog(
        prepTips: TreatmentPrepTips,
        animationCacheKey: String?,
        showImmediately: Boolean,
    ): TreatmentPrepTipsDialogFragment {
        // An existing tagged dialog is returned instead of adding a second one. showNow commits
        // synchronously, so the returned dialog is attached before showCachedAnimation may be
        // called on it.
        val fragmentManager = fragment.childFragmentManager
        (fragmentManager.findFragmentByTag("treatment_prep_tips_dialog") as? TreatmentPrepTipsDialogFragment)
            ?.let { return it }

        return TreatmentPrepTipsDialogFragment.newInstance(prepTips, animationCacheKey)
            .also { dialog ->
                if (showImmediately) {
                    dialog.showNow(fragmentManager, "treatment_prep_tips_dialog")
                } else {
                    dialog.showDialog(fragmentManager, "treatment_prep_tips_dialog")
                }
            }
    }

    private fun isDialogVisible(): Boolean {
        return fragment.childFragmentManager.findFragmentByTag("treatment_prep_tips_dialog") != null
    }

    /**
     * Modification time and size are part of the key, so a replaced file at the same path gets a
     * new cache entry.
     */
    private fun File.toAnimationCacheKey(): String {
        return "treatment-prep:${absolutePath}:" +
            "${lastModified()}:${length()}"
    }
}
