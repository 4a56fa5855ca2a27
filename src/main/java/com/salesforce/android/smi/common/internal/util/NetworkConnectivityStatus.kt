package com.salesforce.android.smi.common.internal.util

/**
 * Whether the device can reach the network.
 */
public enum class NetworkConnectivityStatus {
    Connected,
    Disconnected
}
