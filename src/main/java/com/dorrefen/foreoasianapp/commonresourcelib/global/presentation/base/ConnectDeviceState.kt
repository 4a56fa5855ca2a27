/*
 * Wraps a single ConnectionState in an immutable data class with value equality.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import com.dorrefen.common.state.ConnectionState

data class ConnectDeviceState(
    val connectionState: ConnectionState
)
