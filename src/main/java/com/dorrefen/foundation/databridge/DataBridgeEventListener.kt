/*
 * Single-method callback that receives each DataBridgeEvent; NONE ignores every event.
 */
package com.dorrefen.foundation.databridge

fun interface DataBridgeEventListener {
    fun onEvent(event: DataBridgeEvent)

    companion object {
        val NONE: DataBridgeEventListener = DataBridgeEventListener {}
    }
}
