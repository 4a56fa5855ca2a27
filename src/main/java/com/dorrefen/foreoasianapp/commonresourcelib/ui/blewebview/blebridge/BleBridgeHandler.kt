/*
 * Connects JSON requests from the web side to a WebBleManager and returns results through two
 * string callbacks: callbackSender for replies to requests and eventSender for events the manager
 * pushes. Construction installs the manager's event listener, so from then on every event is
 * serialized and passed to eventSender. handleRequest parses the request, waits for the manager's
 * result and then sends it on the main dispatcher. The emit methods only forward to the manager.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BleBridgeHandler(
    private val bleManager: WebBleManager,
    private val callbackSender: (String) -> Unit,
    private val eventSender: (String) -> Unit,
) {

    init {
        // This assignment replaces any listener already set on this manager.
        bleManager.eventListener = { event ->
            eventSender(event.toJsonString())
        }
    }

    suspend fun handleRequest(jsonString: String) {
        val request = try {
            BleBridgeRequest.fromJson(jsonString)
        } catch (e: Exception) {
            // Parsing failed, so no callbackId can be read, and the error reply carries an empty
            // callbackId with code 4000.
            callbackSender(
                BleBridgeResponse(
                    callbackId = "",
                    success = false,
                    code = 4000,
                    message = "Invalid request json.",
                ).toJsonString()
            )
            return
        }

        // Suspends while the manager works and stays on the caller's dispatcher until the switch
        // below.
        val response = bleManager.handle(request)

        // 在 UI 线程分发回 callback。
        withContext(Dispatchers.Main) {
            callbackSender(response.toJsonString())
        }
    }

    fun emitInitialEvents() {
        bleManager.emitBridgeReady()
    }

    fun emitBluetoothPowerState(enabled: Boolean) {
        bleManager.emitBluetoothPowerState(enabled)
    }

    fun emitConnectionState(connected: Boolean, code: Int? = null, message: String? = null) {
        bleManager.emitConnectionState(connected, code, message)
    }

    fun shouldInterceptBackPress(): Boolean = bleManager.shouldInterceptBackPress()

    fun emitBackPress(source: String = "systemBack") {
        bleManager.emitBackPress(source)
    }
}
