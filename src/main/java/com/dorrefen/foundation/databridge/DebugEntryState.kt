/*
 * Four entry states reported through DebugEntryInfo.state, with UNKNOWN as one option.
 */
package com.dorrefen.foundation.databridge

enum class DebugEntryState {
    READY,
    CLAIMED,
    RECOVERY_REQUIRED,
    UNKNOWN,
}
