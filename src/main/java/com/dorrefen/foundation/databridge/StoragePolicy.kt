/*
 * Three storage choices for a payload, with no fields or behaviour.
 */
package com.dorrefen.foundation.databridge

/** payload 的存储策略。 */
enum class StoragePolicy {
    MEMORY_ONLY,
    HYBRID,
    PERSISTENT,
}
