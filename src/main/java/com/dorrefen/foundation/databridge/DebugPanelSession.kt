/*
 * Groups a bridge with its inspector and registry so they travel as one value.
 */
package com.dorrefen.foundation.databridge

data class DebugPanelSession(
    val bridge: DataBridge,
    val inspector: DataBridgeDebugInspector,
    val registry: DataBridgeDebugRegistry,
)
