/*
 * Maps the connectivity status to one of the two banner states, one to one.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus

/** What the feed's banner shows of the device's connection. */
object NetworkIndicatorManager {

    enum class NetworkIndicatorState { Connected, Disconnected }

    /**
     * An exhaustive when: a new status case won't compile until it gets a banner state.
     */
    fun indicatorState(status: NetworkConnectivityStatus): NetworkIndicatorState = when (status) {
        NetworkConnectivityStatus.Connected -> NetworkIndicatorState.Connected
        NetworkConnectivityStatus.Disconnected -> NetworkIndicatorState.Disconnected
    }
}
