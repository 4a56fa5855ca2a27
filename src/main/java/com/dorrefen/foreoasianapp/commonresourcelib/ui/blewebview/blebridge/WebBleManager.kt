/*
 * Bridges requests from a web page to a Bluetooth LE device and sends events back to it. handle
 * picks an action by the request's method name, runs device calls under timeouts and wraps each
 * result in a response that carries the request's callbackId. Events such as notification data,
 * connection changes, back presses and power state go out through eventListener. Notification
 * subscriptions are tracked in notificationRequests, which holds what restoreNotifications
 * replays, and notificationCallbacks, which holds the UUIDs still allowed to emit. handle and
 * restoreNotifications change both under notificationMutex. release sets isReleased, so setNotify
 * and restoreNotifications then do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.blebridge

import android.util.Log
import com.clj.fastble.BleManager
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.utils.AppUtils
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Either constructor value may be null. Device methods then answer with result false or omitted
 * fields instead of throwing.
 */
internal class WebBleManager(
    val device: Device?,
    val commonDevice: CommonDevice?
) {

    /**
     * Host-supplied hooks. The closePage and openSystemSettings methods report only whether a hook
     * was set, not what it did.
     */
    var closePageAction: (() -> Unit)? = null
    var openSettingsAction: (() -> Unit)? = null
    var beforeDisconnectAction: (() -> Unit)? = null
    var eventListener: ((BleBridgeEvent) -> Unit)? = null
    /**
     * Set by the setBackPressIntercept method and read by shouldInterceptBackPress.
     */
    private var backPressInterceptEnabled = false
    /**
     * Keyed by characteristic UUID, so a later successful enable for the same UUID replaces the
     * stored request.
     */
    private val notificationRequests = mutableMapOf<UUID, BleBridgeRequest>()
    /**
     * The notify lambda checks membership before emitting, so removing a UUID here silences it
     * even if the device keeps delivering data.
     */
    private val notificationCallbacks = mutableSetOf<UUID>()
    private val notificationMutex = Mutex()
    private var isReleased = false

    /**
     * Validating charUuid up front means later getCharUuid calls in those branches see input that
     * already parsed once.
     */
    suspend fun handle(request: BleBridgeRequest): BleBridgeResponse {
        // A missing or malformed charUuid gets a failed response too, instead of an exception.
        if (request.method in setOf("writeData", "readData", "verifyWriteData", "setNotify") &&
            runCatching { request.getCharUuid() }.isFailure
        ) {
            return BleBridgeResponse(
                callbackId = request.callbackId,
                success = false,
                message = "Invalid charUuid"
            )
        }
        return when (request.method) {
            "writeData" -> {
                // The timeout is in milliseconds, 3000 by default. A timeout and a null
                // commonDevice both yield null, which is reported as result false.
                val timeout = request.params.optInt("timeout", 3000).toLong()
                val data = request.params.optString("hexData", "")
                val uuid = request.getCharUuid()

                val result = withTimeoutOrNull(timeout) {
                    commonDevice?.writeDataToDevice(uuid, data)
                }
                // The response itself is always success true; the write outcome lives only in
                // data.result.
                request.success(jsonOf("result" to (result ?: false)))
            }

            "readData" -> {
                val timeout = request.params.optInt("timeout", 3000).toLong()
                val uuid = request.getCharUuid()

                val result = withTimeoutOrNull(timeout) {
                    commonDevice?.readDataFromDevice(uuid)
                }
                // Because jsonOf drops null values, hexData is absent from the data when the read
                // fails or times out.
                request.success(
                    jsonOf(
                        "result" to (result is BaseResult.Success),
                        "hexData" to if (result is BaseResult.Success) Utils.byte2String(result.value) else null
                    )
                )
            }

            "readRssi" -> {
                // Unlike reads and writes, the RSSI read has no timeout and waits as long as the
                // device call takes.
                val result = commonDevice?.readRssi()
                request.success(
                    jsonOf(
                        "result" to (result is BaseResult.Success),
                        "rssi" to if (result is BaseResult.Success) result.value else null
                    )
                )
            }

            "clearCache" -> {
                val bleDevice = commonDevice?.bleDevice
                val success = if (commonDevice == null || bleDevice == null) {
                    false
                } else {
                    // This runs under the mutex so it cannot interleave with setNotify. Clearing
                    // both collections also means restoreNotifications has nothing left to
                    // re-enable.
                    notificationMutex.withLock {
                        notificationRequests.clear()
                        notificationCallbacks.clear()
                        BleManager.getInstance().clearCharacterCallback(bleDevice)
                    }
                    true
                }
                request.success(jsonOf("result" to success))
            }

            "verifyWriteData" -> {
                val timeout = request.params.optInt("timeout", 3000).toLong()
                val data = request.params.optString("hexData", "")
                val uuid = request.getCharUuid()

                val result = withTimeoutOrNull(timeout) {
                    commonDevice?.writeDataToDeviceAndVerify(uuid, data)
                }
                request.success(jsonOf("result" to (result ?: false)))
            }

            "getConnectionStatus" -> {
                // Only STATE_CONNECTED counts as connected; connecting, disconnecting or no device
                // all give false.
                val isConnected = commonDevice?.bleDevice?.let { bleDevice ->
                    BleManager.getInstance().getConnectState(bleDevice) ==
                        android.bluetooth.BluetoothProfile.STATE_CONNECTED
                } ?: false
                request.success(jsonOf("connected" to isConnected))
            }

            "openSystemSettings" -> {
                openSettingsAction?.invoke()
                request.success(jsonOf("result" to (openSettingsAction != null)))
            }

            "closePage" -> {
                closePageAction?.invoke()
                request.success(jsonOf("result" to (closePageAction != null)))
            }

            "requestMtu" -> {
                // Defaults to 23 and is capped at 247, so 512 becomes 247. There is no lower
                // bound, so 10 passes through unchanged.
                val requestedMtu = request.params.optInt("mtu", 23).coerceAtMost(247)
                val result = commonDevice?.setMtu(requestedMtu)
                request.success(
                    jsonOf(
                        "result" to (result is BaseResult.Success),
                        "currentMtu" to if (result is BaseResult.Success) result.value else null
                    )
                )
            }

            "disconnectDevice" -> {
                val bleDevice = commonDevice?.bleDevice
                val success = if (commonDevice == null || bleDevice == null) {
                    false
                } else {
                    // The hook runs before the disconnect. The 3001 event is emitted right away
                    // rather than waiting for the stack to report the link down.
                    beforeDisconnectAction?.invoke()
                    BleManager.getInstance().disconnect(bleDevice)
                    emitConnectionState(
                        connected = false,
                        code = 3001,
                        message = "Disconnected by Android."
                    )
                    true
                }
                request.success(jsonOf("result" to success))
            }

            "setNotify" -> {
                val uuid = request.getCharUuid()
                // The isReleased check sits inside the lock so a request racing release cannot
                // subscribe afterwards.
                val success = notificationMutex.withLock {
                    if (isReleased) {
                        false
                    } else if (request.params.optBoolean("enable", false)) {
                        val enabled = enableNotification(request)
                        // Only successful subscriptions are stored, so restoreNotifications
                        // replays nothing that failed the first time.
                        if (enabled) notificationRequests[uuid] = request
                        enabled
                    } else {
                        // The stored request is dropped even when commonDevice is null, so a later
                        // restore will not bring it back.
                        notificationRequests.remove(uuid)
                        if (commonDevice == null) {
                            false
                        } else {
                            removeNotificationCallback(uuid)
                            true
                        }
                    }
                }
                request.success(jsonOf("result" to success))
            }

            "getDeviceInfo" -> {
                val name = commonDevice?.bleDevice?.name
                val mac = commonDevice?.bleDevice?.mac
                val chipId = commonDevice?.bleDevice?.mac?.let { Utils.macToChipID(it) }
                val softwareVersion = commonDevice?.softwareRevision?.value
                request.success(
                    jsonOf(
                        "name" to name,
                        "mac" to mac,
                        "chipId" to chipId,
                        "serialNumber" to device?.serialNumber,
                        "softwareVersion" to softwareVersion
                    )
                )
            }

            "setBackPressIntercept" -> {
                // A missing enable flag turns interception off.
                backPressInterceptEnabled = request.params.optBoolean("enable", false)
                request.success(jsonOf("result" to true))
            }

            "getPlatformInfo" -> {
                val context = BleManager.getInstance().context
                request.success(
                    jsonOf(
                        "companyId" to (CommonLibConfig.groupVersion.value ?: ""),
                        "platform" to "android",
                        "version" to AppUtils.getVersionName(context),
                        "languageCode" to AppResourcePhilologyRepositoryFactory.getLanguage()
                    )
                )
            }

            "getBluetoothStatus" -> {
                // Only STATE_ON counts; turning-on and turning-off states report false.
                val enabled = BleManager.getInstance().bluetoothAdapter.state ==
                    android.bluetooth.BluetoothAdapter.STATE_ON
                request.success(jsonOf("enabled" to enabled))
            }

            else -> BleBridgeResponse(
                callbackId = request.callbackId,
                success = false,
                code = 4004,
                message = "Unknown method: ${request.method}"
            )
        }
    }

    /**
     * Callers hold notificationMutex. The UUID is registered before subscribing so data that
     * arrives while the call is still pending already passes the lambda's check.
     */
    private suspend fun enableNotification(request: BleBridgeRequest): Boolean {
        if (isReleased) return false

        val uuid = request.getCharUuid()
        notificationCallbacks.add(uuid)
        var enabled = false

        try {
            // The timeout is clamped to 1..30000 ms, so 0 becomes 1 and 60000 becomes 30000.
            val timeout = request.params.optLong("timeout", 3000L).coerceIn(1L, 30_000L)
            val result = withTimeoutOrNull(timeout) {
                commonDevice?.notifyDataFromDevice(uuid.toString()) { data ->
                    if (!isReleased && notificationCallbacks.contains(uuid)) {
                        emitCharacteristicNotify(request, Utils.byte2String(data))
                    }
                }
            }
            // Re-checking isReleased makes a release during the wait count as failure, which then
            // triggers cleanup.
            enabled = result is BaseResult.Success && !isReleased
        } catch (throwable: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels, and the finally
            // block still cleans up.
            throw throwable
        } catch (throwable: Exception) {
            Log.w("WebBleManager", "Could not enable notification", throwable)
        } finally {
            // On timeout, a non-success result, an exception or cancellation, the UUID registered
            // above is unregistered and unsubscribed.
            if (!enabled && notificationCallbacks.contains(uuid)) {
                removeNotificationCallback(uuid)
            }
        }
        return enabled
    }

    /**
     * Re-enables every stored subscription, for example after a reconnect. Requests whose restore
     * fails stay stored for a later call.
     */
    suspend fun restoreNotifications() {
        notificationMutex.withLock {
            if (isReleased) return
            // Iteration runs over a copy of the stored requests.
            notificationRequests.values.toList().forEach { request ->
                if (commonDevice?.connectionStateFlow?.value != ConnectionState.DeviceReady) return
                if (!enableNotification(request)) {
                    Log.w("WebBleManager", "Could not restore notification: ${request.getCharUuid()}")
                }
            }
        }
    }

    /**
     * This does not take notificationMutex. isReleased stops new subscriptions and silences any
     * lambda still registered.
     */
    fun release() {
        isReleased = true
        eventListener = null
        closePageAction = null
        openSettingsAction = null
        beforeDisconnectAction = null
        // Iterating a copy is required because removeNotificationCallback removes from the same
        // set.
        notificationCallbacks.toList().forEach(::removeNotificationCallback)
        notificationRequests.clear()
    }

    private fun removeNotificationCallback(uuid: UUID) {
        // The UUID is removed first so emitting stops even if the unsubscribe below throws.
        notificationCallbacks.remove(uuid)
        try {
            commonDevice?.let {
                BleManager.getInstance().removeNotifyCallback(it.bleDevice, uuid.toString())
                it.stopNotify(uuid.toString())
            }
        } catch (error: SecurityException) {
            Log.w("WebBleManager", "Bluetooth permission unavailable while releasing notify", error)
        }
    }

    // A 4-character value is a short characteristic id; anything else is a full UUID.
    private fun BleBridgeRequest.getCharUuid(): UUID {
        // A short id is upper-cased first, e.g. "ff01" becomes "FF01". Other input goes to
        // UUID.fromString, which throws on malformed text; handle catches that case up front.
        val raw = params.optString("charUuid", "")
        return if (raw.length == 4) {
            UUIDUtils.characteristicUuid(raw.uppercase())
        } else {
            UUID.fromString(raw)
        }
    }

    fun emitBridgeReady() {
        eventListener?.invoke(BleBridgeEvent("onBridgeReady", JSONObject()))
    }

    fun emitBluetoothPowerState(enabled: Boolean) {
        eventListener?.invoke(
            BleBridgeEvent(
                eventType = "onBluetoothPowerState",
                data = jsonOf("state" to if (enabled) "poweredOn" else "poweredOff")
            )
        )
    }

    /**
     * Reflects the last setBackPressIntercept call, false until one arrives.
     */
    fun shouldInterceptBackPress(): Boolean = backPressInterceptEnabled

    fun emitBackPress(source: String) {
        eventListener?.invoke(
            BleBridgeEvent(
                eventType = "onBackPress",
                data = jsonOf("source" to source)
            )
        )
    }

    /**
     * code and message are added only when given, so plain state changes carry just connected.
     */
    fun emitConnectionState(connected: Boolean, code: Int? = null, message: String? = null) {
        eventListener?.invoke(
            BleBridgeEvent(
                eventType = "onConnectionStateChange",
                data = jsonOf("connected" to connected).apply {
                    if (code != null) put("code", code)
                    if (message != null) put("message", message)
                }
            )
        )
    }

    private fun emitCharacteristicNotify(request: BleBridgeRequest, hexData: String) {
        eventListener?.invoke(
            BleBridgeEvent(
                eventType = "onCharacteristicNotify",
                data = jsonOf("charUuid" to request.getCharUuid(), "hexData" to hexData)
            )
        )
    }

    /**
     * success is always true here; each method's outcome goes in data.
     */
    private fun BleBridgeRequest.success(data: JSONObject): BleBridgeResponse =
        BleBridgeResponse(callbackId = callbackId, success = true, data = data)

    private fun jsonOf(vararg values: Pair<String, Any?>): JSONObject =
        JSONObject().apply {
            // org.json's put with a null value removes the key, so null entries never appear in
            // the output.
            values.forEach { (key, value) -> put(key, value) }
        }
}
