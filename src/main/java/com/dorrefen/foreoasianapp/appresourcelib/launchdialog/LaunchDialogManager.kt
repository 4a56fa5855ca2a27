package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Shows the launch dialogs one at a time, highest priority first. An event is handed out only
 * when no source still running could report a higher one; the next waits until the shown one is
 * dismissed, and a policy End or a dismissal that left the app ends the round.
 */
@Singleton
class LaunchDialogManager @Inject constructor(
    private val coordinator: LaunchDialogCoordinator,
    application: Application,
    @Named("launchDialogHostFragment") hostFragmentClass: Class<out Fragment>
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val channel = Channel<LaunchDialogEvent>(Channel.BUFFERED)
    private val _triggerEvent = MutableStateFlow<LaunchDialogEvent?>(null)

    private var job: Job? = null
    private val candidates = mutableListOf<LaunchDialogEvent>()
    private val reportedKeys = mutableSetOf<String>()
    private var ended = false

    /**
     * Each event to show, delivered once to the host that collects it.
     */
    val events: Flow<LaunchDialogEvent> = channel.receiveAsFlow()

    /**
     * The event whose dialog is showing, or null.
     */
    val triggerEvent: StateFlow<LaunchDialogEvent?> = _triggerEvent

    fun start(context: LaunchDialogContext) {
        job?.cancel()
        candidates.clear()
        reportedKeys.clear()
        ended = false
        _triggerEvent.value = null
        job = scope.launch {
            coordinator.observe(context)
                .catch { Log.e(TAG, "launch dialog source failed", it) }
                .collect { event ->
                    reportedKeys.add(event.key)
                    if (event.shouldShow) candidates.add(event)
                    dispatchIfReady()
                }
            reportedKeys.addAll(coordinator.sources.map { it.key })
            dispatchIfReady()
        }
    }

    fun isEventAlive(key: String): Boolean = _triggerEvent.value?.key == key

    fun onDialogDismissed(key: String, outcome: LaunchDialogDismissOutcome = LaunchDialogDismissOutcome.CLOSED) {
        val shown = _triggerEvent.value ?: return
        if (shown.key != key) return
        _triggerEvent.value = null
        if (shown.policy == LaunchDialogPolicy.End || outcome == LaunchDialogDismissOutcome.NAVIGATED_AWAY) {
            ended = true
            candidates.clear()
            return
        }
        dispatchIfReady()
    }

    private fun dispatchIfReady() {
        if (ended || _triggerEvent.value != null) return
        val best = candidates.maxByOrNull { it.priority } ?: return
        val stillPossible = coordinator.sources
            .filter { it.key !in reportedKeys }
            .maxOfOrNull { it.maxPossiblePriority }
        if (stillPossible != null && stillPossible > best.priority) return
        candidates.remove(best)
        _triggerEvent.value = best
        channel.trySend(best)
    }

    companion object {
        private const val TAG = "LaunchDialogManager"
    }
}
