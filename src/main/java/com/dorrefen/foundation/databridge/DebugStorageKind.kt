/*
 * Names where an entry's data is kept, with UNKNOWN when that cannot be told.
 */
package com.dorrefen.foundation.databridge

enum class DebugStorageKind {
    MEMORY,
    DATABASE,
    FILE,
    UNKNOWN,
}
