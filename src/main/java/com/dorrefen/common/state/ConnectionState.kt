/*
 * Sealed set of connection states, each a singleton carrying human-readable status text.
 */
package com.dorrefen.common.state

/**
 * value is display text only; the helpers in ConnectionStateKt compare the objects themselves, not
 * this string.
 */
sealed class ConnectionState(val value: String) {
    object Connecting : ConnectionState("Connecting...")
    object Connected : ConnectionState("Connected.")
    object DiscoveringServices : ConnectionState("Discovering services.")
    object ServicesDiscovered : ConnectionState("Services discovered.")
    object ConnectedNeedOTA : ConnectionState("Connected Need OTA.")
    object PerformingAdditionalSetup : ConnectionState("Performing additional setup.")
    object DeviceReady : ConnectionState("Device ready.")
    object Disconnecting : ConnectionState("Disconnecting...")
    object Disconnected : ConnectionState("Disconnected.")
    object ConnectFail : ConnectionState("ConnectFail.")

    /**
     * Charging is counted as neither ready nor connecting by the helpers.
     */
    object Charging : ConnectionState("Charging.")
}
