/*
 * Tells whether a parcel size broke the fixed Binder ceiling or the policy's own hard limit.
 */
package com.dorrefen.foundation.databridge

enum class ParcelBudgetExceededReason {
    PLATFORM_CEILING,
    POLICY_LIMIT,
}
