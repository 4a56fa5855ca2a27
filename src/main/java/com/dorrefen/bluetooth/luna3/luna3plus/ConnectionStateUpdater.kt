package com.dorrefen.bluetooth.luna3.luna3plus

import com.dorrefen.common.state.ConnectionState
import kotlinx.coroutines.delay

/**
 * Publishes a new connection state and notifies about the change,
 * waiting briefly first when the device becomes ready.
 */
internal suspend fun Luna3Plus.applyConnectionState(newState: ConnectionState) {
    if (newState == ConnectionState.DeviceReady) {
        // DeviceReady is published 500 ms late; other states are published at once.
        delay(500)
    }
    connectionStateFlow.value = newState
    notifyConnectionStateChange(newState)
}
