package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview

import com.dorrefen.common.state.ConnectionState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reconnect controller for a BLE connection.
 *
 * Reconnect only starts after the connection has reached [ConnectionState.DeviceReady]
 * at least once in its lifetime. Each connect attempt is only made while the
 * connection is lost.
 */
class BleWebReconnectController(
    private val scope: CoroutineScope,
    private val connectionState: StateFlow<ConnectionState>,
    private val canConnect: () -> Boolean,
    private val connect: suspend () -> Unit,
    private val cancelConnectionAttempt: () -> Unit,
    private val onError: (Exception) -> Unit,
) {
    private var retryJob: Job? = null
    private var stopped = false
    /**
     * A controller created while the device is already ready can retry on the first loss.
     */
    private var hasBeenReady = connectionState.value == ConnectionState.DeviceReady

    /** Starts a retry loop when the connection is lost, unless one is already running. */
    fun onConnectionStateChanged(state: ConnectionState) {
        if (state == ConnectionState.DeviceReady) {
            hasBeenReady = true
        }
        if (stopped || !hasBeenReady || !state.isConnectionLost()) return
        // At most one retry loop runs at a time.
        if (retryJob?.isActive == true) return

        retryJob = scope.launch {
            while (isActive && !stopped && connectionState.value != ConnectionState.DeviceReady) {
                delay(RETRY_DELAY_MS)
                // The state may have moved out of a lost state during the 3 s wait, so this round
                // is skipped.
                if (!connectionState.value.isConnectionLost()) continue

                val allowed = try {
                    canConnect()
                } catch (e: SecurityException) {
                    onError(e)
                    false
                }
                if (!allowed) continue

                try {
                    val result = withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
                        connect()
                        // Waits until the attempt settles. If the state stays in between for 30 s,
                        // the result is null and the loop tries again.
                        connectionState.first { it == ConnectionState.DeviceReady || it.isConnectionLost() }
                    }
                    if (result == ConnectionState.DeviceReady) return@launch
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation from stop() or the scope ends the loop instead
                    // of reaching onError. A timeout never lands here, because withTimeoutOrNull
                    // returns null instead.
                    throw e
                } catch (e: Exception) {
                    onError(e)
                } finally {
                    // Abort a pending attempt that did not end in a ready device
                    if (connectionState.value != ConnectionState.DeviceReady) {
                        cancelConnectionAttempt()
                    }
                }
            }
        }
    }

    fun stop() {
        stopped = true
        retryJob?.cancel()
        retryJob = null
    }

    private fun ConnectionState.isConnectionLost(): Boolean =
        this == ConnectionState.Disconnected || this == ConnectionState.ConnectFail

    private companion object {
        const val RETRY_DELAY_MS = 3_000L
        const val CONNECT_TIMEOUT_MS = 30_000L
    }
}
