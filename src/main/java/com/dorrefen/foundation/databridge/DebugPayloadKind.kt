/*
 * Classifies a payload as a snapshot, a reference, or UNKNOWN.
 */
package com.dorrefen.foundation.databridge

enum class DebugPayloadKind {
    SNAPSHOT,
    REFERENCE,
    UNKNOWN,
}
