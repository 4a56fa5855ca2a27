/*
 * Selects how parcel sizes are judged; only PLATFORM_COMPATIBLE skips the policy hard limit during
 * evaluation.
 */
package com.dorrefen.foundation.databridge

enum class ParcelBudgetMode {
    PLATFORM_COMPATIBLE,
    PRODUCTION_SAFE,
    STRICT,
}
