/*
 * Runs one device session through three injected suspend callbacks: opening the remote link,
 * starting a run with a command sequence, updating it, stopping it, handling disconnects and
 * closing once. The execution mutex serializes state changes and command sequences, while the
 * transport mutex serializes each single callback call to the device. A generation counter is
 * bumped by invalidatePendingUpdates, stop, onDisconnected and close, so in-flight start and
 * update calls that captured an older value give up. requiresStopRecovery blocks further starts
 * until stops or close succeed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class Luna5SmartControlSession(
    private val openRemote: suspend () -> Boolean,
    private val write: suspend (Luna5BuiltCommand) -> Boolean,
    private val allOff: suspend () -> Boolean
) {
    private val execution = Mutex()
    private val transport = Mutex()
    private val generationRef = AtomicInteger(0)
    private val closed = AtomicBoolean(false)
    private val remoteOpen = AtomicBoolean(false)
    /**
     * Value that stop returns once the session is closed; close overwrites it with the allOff
     * result.
     */
    private var closeResult = true
    /**
     * Completed at most once. Later complete calls, including the one in close's finally, do
     * nothing.
     */
    private val closeDone = CompletableDeferred<Boolean>()

    @Volatile
    var requiresStopRecovery = false
        private set
    var state: Luna5RunState = Luna5RunState.Idle
        private set
    val generation: Int get() = generationRef.get()

    fun invalidatePendingUpdates() {
        generationRef.incrementAndGet()
    }

    suspend fun open(): Boolean = openIfNeeded(generation)

    /**
     * The checks run again after openRemote because the callback suspends, and close or a
     * generation bump may happen meanwhile. A late success is then reported as false and
     * remoteOpen stays unset.
     */
    private suspend fun openIfNeeded(expectedGeneration: Int): Boolean {
        return transport.withLock {
            if (closed.get() || generation != expectedGeneration) return@withLock false
            if (remoteOpen.get()) return@withLock true
            val opened = safely(openRemote)
            if (opened && !closed.get() && generation == expectedGeneration) remoteOpen.set(true)
            opened && !closed.get() && generation == expectedGeneration
        }
    }

    suspend fun start(
        commands: List<Luna5BuiltCommand>,
        rollbackStops: List<Luna5BuiltCommand>
    ): Boolean {
        if (closed.get()) return false
        val expectedGeneration = generation
        execution.withLock {
            // A start is refused while earlier commands still need stopping or while a run is in
            // progress.
            if (closed.get() || generation != expectedGeneration || requiresStopRecovery) return false
            if (state == Luna5RunState.Starting || state == Luna5RunState.Running || state == Luna5RunState.Stopping) return false
            state = Luna5RunState.Starting
        }
        // The link is opened outside the execution lock, so stop or onDisconnected can still take
        // it meanwhile.
        if (!remoteOpen.get() && !openIfNeeded(expectedGeneration)) {
            execution.withLock {
                if (state == Luna5RunState.Starting) state = Luna5RunState.Failed
            }
            return false
        }
        for (command in commands) {
            // Each command re-checks under the lock, so a stop or disconnect between commands
            // aborts the loop. A null result means the command was skipped, and any non-true
            // result triggers rollback.
            val written = execution.withLock {
                if (generation != expectedGeneration || state != Luna5RunState.Starting || closed.get()) return@withLock null
                transport.withLock { safely { write(command) } }.also { ok ->
                    // Once a command reached the device, it has to be stopped before another start.
                    if (ok) requiresStopRecovery = true
                }
            }
            if (written != true) {
                rollback(rollbackStops)
                return false
            }
        }
        val started = execution.withLock {
            if (generation != expectedGeneration || state != Luna5RunState.Starting || closed.get()) {
                false
            } else {
                state = Luna5RunState.Running
                true
            }
        }
        // A start cancelled after its last write still sends the rollback stops.
        if (!started) rollback(rollbackStops)
        return started
    }

    /**
     * The write happens only when every earlier check passes. An update carrying a generation read
     * before a stop, for example 3 against a current 4, returns false without writing.
     */
    suspend fun update(snapshotGeneration: Int, command: Luna5BuiltCommand): Boolean {
        return execution.withLock {
            !closed.get() &&
                state == Luna5RunState.Running &&
                snapshotGeneration == generation &&
                transport.withLock { safely { write(command) } }
        }
    }

    suspend fun stop(
        stops: List<Luna5BuiltCommand>,
        stopConfigValid: Boolean = true
    ): Boolean {
        // The counter is bumped before waiting on the lock, so a start loop in progress sees the
        // mismatch at its next command.
        generationRef.incrementAndGet()
        return execution.withLock {
            if (closed.get()) return@withLock closeResult
            if (state == Luna5RunState.Disconnected) return@withLock false
            state = Luna5RunState.Stopping
            val results = writeStops(stops)
            // A false stopConfigValid reports failure even when every write succeeds. Results such
            // as [true, false] also give false and leave the session Failed.
            val allStopsSucceeded = stopConfigValid && results.all { it }
            requiresStopRecovery = !allStopsSucceeded
            state = if (allStopsSucceeded) Luna5RunState.Idle else Luna5RunState.Failed
            allStopsSucceeded
        }
    }

    suspend fun onDisconnected() {
        generationRef.incrementAndGet()
        execution.withLock {
            if (!closed.get()) {
                remoteOpen.set(false)
                state = Luna5RunState.Disconnected
            }
        }
    }

    suspend fun onConnectionRestored() {
        execution.withLock {
            if (!closed.get() && state == Luna5RunState.Disconnected) {
                // A disconnect that interrupted an unstopped run comes back as Failed rather than
                // Idle.
                state = if (requiresStopRecovery) Luna5RunState.Failed else Luna5RunState.Idle
            }
        }
    }

    suspend fun close(): Boolean {
        // Only the first caller runs allOff. Later callers wait for the stored result.
        if (!closed.compareAndSet(false, true)) return closeDone.await()
        generationRef.incrementAndGet()
        return try {
            execution.withLock {
                state = Luna5RunState.Stopping
                val ok = transport.withLock { safely(allOff) }
                requiresStopRecovery = !ok
                state = if (ok) Luna5RunState.Idle else Luna5RunState.Failed
                closeResult = ok
                closeDone.complete(ok)
                closeResult
            }
        } finally {
            // If the locked block throws or is cancelled, this releases waiting callers with
            // false.
            closeDone.complete(false)
        }
    }

    /**
     * The work runs in three separately locked steps, so another call can change state between
     * them. Results are applied only if the state is still Stopping and the session is not closed.
     */
    private suspend fun rollback(stops: List<Luna5BuiltCommand>) {
        val shouldRollback = execution.withLock {
            if (closed.get() || state == Luna5RunState.Disconnected) return@withLock false
            state = Luna5RunState.Stopping
            true
        }
        if (!shouldRollback) return
        val results = execution.withLock { writeStops(stops) }
        execution.withLock {
            if (!closed.get() && state == Luna5RunState.Stopping) {
                val stopsSucceeded = results.all { it }
                requiresStopRecovery = !stopsSucceeded
                state = if (stopsSucceeded) Luna5RunState.Idle else Luna5RunState.Failed
            }
        }
    }

    /**
     * Every stop is written even after an earlier one fails. An empty list yields no results,
     * which all treats as success.
     */
    private suspend fun writeStops(stops: List<Luna5BuiltCommand>): List<Boolean> = buildList {
        for (stop in stops) add(transport.withLock { safely { write(stop) } })
    }

    // Treats any failure other than cancellation as an unsuccessful operation.
    private suspend fun safely(block: suspend () -> Boolean): Boolean = try { block() } catch (e: CancellationException) { throw e } catch (e: Exception) { false }
}
