/*
 * Holds at most one debug panel session at a time, keyed by a random UUID string. Install replaces
 * any earlier session and returns the new id, and get and clear act only when given that same id.
 */
package com.dorrefen.foundation.databridge

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

object DebugPanelSessionStore {

    const val EXTRA_SESSION_ID: String = "com.dorrefen.foundation.databridge.DEBUG_SESSION_ID"

    private val current = AtomicReference<Record?>()

    fun install(
        bridge: DataBridge,
        inspector: DataBridgeDebugInspector,
        registry: DataBridgeDebugRegistry,
    ): String {
        val sessionId = UUID.randomUUID().toString()
        current.set(
            Record(
                id = sessionId,
                session = DebugPanelSession(bridge, inspector, registry),
            ),
        )
        return sessionId
    }

    fun get(id: String): DebugPanelSession? {
        val record = current.get() ?: return null
        // An id from an earlier install yields null once a newer session has replaced it.
        return record.session.takeIf { record.id == id }
    }

    fun clear(id: String) {
        // The atomic update clears only on a matching id, so a stale id never removes a newer
        // session.
        current.getAndUpdate { record -> if (record?.id == id) null else record }
    }

    private data class Record(
        val id: String,
        val session: DebugPanelSession,
    )
}
