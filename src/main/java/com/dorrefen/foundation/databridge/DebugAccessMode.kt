/*
 * Four debug access levels, declared in order from DISABLED up to READ_WRITE.
 */
package com.dorrefen.foundation.databridge

enum class DebugAccessMode {
    DISABLED,
    METADATA_ONLY,
    READ_ONLY,
    READ_WRITE,
}
