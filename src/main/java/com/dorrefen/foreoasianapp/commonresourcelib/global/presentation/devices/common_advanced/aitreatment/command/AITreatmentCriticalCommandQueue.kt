/*
 * Runs commands one after another on a coroutine scope by chaining jobs. Each enqueue launches a
 * job that first joins the current tail, then runs its command, and then becomes the new tail
 * itself. The monitor guards tail and closed, so concurrent enqueues are linked in a single order.
 * closeAfterPending stops new enqueues and cancels the scope once the last queued job finishes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.command

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs accepted commands one at a time in enqueue order.
 *
 * Each command runs in [NonCancellable] and is bounded by [commandTimeoutMillis], so a stalled
 * command cannot block the queue forever.
 */
internal class AITreatmentCriticalCommandQueue(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val commandTimeoutMillis: Long = DEFAULT_CRITICAL_COMMAND_TIMEOUT_MILLIS,
    private val onCommandError: (Throwable) -> Unit = {},
    private val onCommandTimeout: () -> Unit = {}
) {
    private val monitor = Any()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var tail: Job? = null
    private var closed = false

    fun enqueue(command: suspend () -> Unit): Job? = synchronized(monitor) {
        // After closeAfterPending has run, enqueue returns null instead of a job.
        if (closed) return null

        val previous = tail
        val job = scope.launch(start = CoroutineStart.LAZY) {
            withContext(NonCancellable) {
                // The timeout covers both the wait on the previous job and this command's own run.
                // A long wait behind a slow predecessor therefore uses up this command's budget.
                val completed = withTimeoutOrNull(commandTimeoutMillis) {
                    previous?.join()
                    try {
                        command()
                        true
                    } catch (exception: CancellationException) {
                        throw exception
                    } catch (exception: Exception) {
                        onCommandError(exception)
                        false
                    }
                }
                // Both a timeout and a failed command are reported here.
                if (completed != true) onCommandTimeout()
            }
        }
        tail = job
        job.start()
        job
    }

    fun pendingJob(): Job? = synchronized(monitor) { tail }

    fun closeAfterPending() {
        val pending = synchronized(monitor) {
            // A second call returns here without touching the scope.
            if (closed) return
            closed = true
            tail
        }
        if (pending == null || pending.isCompleted) {
            scope.cancel()
        } else {
            pending.invokeOnCompletion { scope.cancel() }
        }
    }

    companion object {
        internal const val DEFAULT_CRITICAL_COMMAND_TIMEOUT_MILLIS = 60_000L
    }
}
