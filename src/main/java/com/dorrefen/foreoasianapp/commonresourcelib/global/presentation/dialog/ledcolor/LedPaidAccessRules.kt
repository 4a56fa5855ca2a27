/*
 * Maps an availability code to paid-colour decisions; null becomes 2 when globalOrFaq is true,
 * else 0. Codes 0 and unknown lock, 1 unlocks, and 2 unlocks only when subscribed, testing, or no
 * purchase path exists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

internal object LedPaidAccessRules {
    fun isPaidColorUnlocked(
        advanceSettingAvailableV2: Int?,
        access: LedPaidAccess
    ): Boolean {
        val availability = advanceSettingAvailableV2
            ?: if (access.globalOrFaq) 2 else 0

        return when (availability) {
            0 -> false
            1 -> true
            2 -> {
                val purchased = access.subscriptionActive || access.testing
                purchased || !(access.supportsPurchase && access.purchaseEntranceVisible)
            }

            else -> false
        }
    }

    fun isPaidGroupVisible(
        advanceSettingAvailableV2: Int?,
        access: LedPaidAccess
    ): Boolean {
        val availability = advanceSettingAvailableV2
            ?: if (access.globalOrFaq) 2 else 0

        // The group appears only for code 2, and then for an active subscription or when purchase
        // support and the entrance are both present; testing alone never shows it.
        if (availability != 2) {
            return false
        }
        if (access.subscriptionActive) {
            return true
        }
        return access.supportsPurchase && access.purchaseEntranceVisible
    }
}
