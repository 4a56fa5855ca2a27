/*
 * Selects same-process or persistent cross-process access for a payload.
 */
package com.dorrefen.foundation.databridge

enum class ProcessAccess {
    SAME_PROCESS,
    PERSISTENT_CROSS_PROCESS,
}
