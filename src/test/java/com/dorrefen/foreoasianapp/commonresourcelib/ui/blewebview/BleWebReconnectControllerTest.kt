/*
 * Drives BleWebReconnectController with a MutableStateFlow it reads and a connect block that
 * counts calls and sets the flow to DeviceReady. Each state is written to the flow before
 * onConnectionStateChanged is called, so the controller sees the same state both ways. The first
 * phase checks that a failure with no earlier ready state brings no connect within 3.5 s. The
 * second checks that a loss after DeviceReady brings exactly one connect within 6 s.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview

import com.dorrefen.common.state.ConnectionState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The web page keeps its device; a link that was ready once is connected again after it is
 * lost, one that never got ready is left alone.
 */
class BleWebReconnectControllerTest {

    @Test
    fun onlyALinkThatWasReadyIsConnectedAgainAfterItIsLost() {
        val scope = CoroutineScope(Dispatchers.Default)
        val state = MutableStateFlow<ConnectionState>(ConnectionState.Connecting)
        val connects = AtomicInteger()
        val controller = BleWebReconnectController(
            scope = scope,
            connectionState = state,
            canConnect = { true },
            connect = {
                connects.incrementAndGet()
                state.value = ConnectionState.DeviceReady
            },
            cancelConnectionAttempt = {},
            onError = { throw AssertionError(it) }
        )
        try {
            state.value = ConnectionState.ConnectFail
            controller.onConnectionStateChanged(ConnectionState.ConnectFail)
            Thread.sleep(3_500)
            assertEquals(0, connects.get())

            state.value = ConnectionState.DeviceReady
            controller.onConnectionStateChanged(ConnectionState.DeviceReady)
            state.value = ConnectionState.Disconnected
            controller.onConnectionStateChanged(ConnectionState.Disconnected)
            val end = System.currentTimeMillis() + 6_000
            // Polls every 20 ms until connect has set DeviceReady or six seconds pass, since the
            // reconnect runs on Dispatchers.Default.
            while (state.value != ConnectionState.DeviceReady && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals(ConnectionState.DeviceReady, state.value)
            assertEquals(1, connects.get())
        } finally {
            controller.stop()
            scope.cancel()
        }
    }
}
