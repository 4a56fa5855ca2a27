/*
 * Defines the 1 MiB Binder ceiling and classifies a byte size against it and a policy.
 */
@file:JvmName("ParcelBudgetPolicyKt")

package com.dorrefen.foundation.databridge

/**
 * Android Binder 事务共享缓冲区的平台上限（1 MiB）。
 */
val ANDROID_BINDER_TRANSACTION_BUFFER_SIZE = 1.mebibytes

/**
 * Checks run in order and the first match wins: the ceiling (reached at exactly 1 MiB), then the
 * hard limit unless PLATFORM_COMPATIBLE, then the warning threshold. For example, 600 KiB is
 * Exceeded with POLICY_LIMIT under productionSafe but only Warning under platformCompatible.
 */
fun ByteSize.evaluateParcelBudget(policy: ParcelBudgetPolicy): ParcelBudgetResult = when {
    this >= ANDROID_BINDER_TRANSACTION_BUFFER_SIZE -> ParcelBudgetResult.Exceeded(
        actual = this,
        limit = ANDROID_BINDER_TRANSACTION_BUFFER_SIZE,
        reason = ParcelBudgetExceededReason.PLATFORM_CEILING,
    )
    policy.mode != ParcelBudgetMode.PLATFORM_COMPATIBLE && this > policy.hardLimit -> ParcelBudgetResult.Exceeded(
        actual = this,
        limit = policy.hardLimit,
        reason = ParcelBudgetExceededReason.POLICY_LIMIT,
    )
    this > policy.warningThreshold -> ParcelBudgetResult.Warning(
        actual = this,
        warningThreshold = policy.warningThreshold,
    )
    else -> ParcelBudgetResult.Safe(this)
}
