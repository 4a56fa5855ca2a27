/*
 * Holds scan and connection state together so a screen renders both from one value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.connection

import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState

data class LeloConnectionViewState(
    val scanState: ScanState,
    val connectionState: ConnectionState,
)
