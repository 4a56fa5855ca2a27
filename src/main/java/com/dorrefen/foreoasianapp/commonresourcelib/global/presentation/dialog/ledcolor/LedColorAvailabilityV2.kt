/*
 * Computes LedColorAvailability from an LED's advanceSettingAvailableV2 and paid_patterns plus a
 * LedPaidAccess built from the device. buildAccess gathers subscription, testing and
 * purchase-entrance state, and LedPaidAccessRules turns availability and access into the
 * decoration and unlock flags.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig

internal object LedColorAvailabilityV2 : LedColorAvailabilityStrategy {
    override fun resolve(
        device: Device?,
        led: Led?,
        entranceSource: String?
    ): LedColorAvailability {
        val availability = led?.advanceSettingAvailableV2
        val hasPatterns = led?.paid_patterns.isNullOrEmpty()
        val access = buildAccess(device, entranceSource)
        // The paid colour group shows when availability is anything but 0, null included, and
        // paid_patterns holds at least one entry; hasPatterns is true when that list is null or
        // empty.
        val hasValidAvailability = availability != 0 && !hasPatterns
        return LedColorAvailability(
            paidColorGroupVisible = hasValidAvailability,
            paidDecorationVisible = hasValidAvailability &&
                LedPaidAccessRules.isPaidGroupVisible(availability, access),
            paidColorAllowed = LedPaidAccessRules.isPaidColorUnlocked(availability, access)
        )
    }

    private fun buildAccess(
        device: Device?,
        entranceSource: String?
    ): LedPaidAccess {
        // Without a device nothing is subscribed or purchasable, and globalOrFaq keeps its default
        // of true, so a null availability is read as 2. The colours then end up unlocked while the
        // paid decoration stays hidden.
        device ?: return LedPaidAccess(
            subscriptionActive = false,
            testing = false,
            purchaseEntranceVisible = false,
            supportsPurchase = false
        )
        val index = device.planIndexOfFirst(entranceSource)
        return LedPaidAccess(
            subscriptionActive = device.isSubscriptionActive(),
            testing = device.isTesting(),
            purchaseEntranceVisible = device.showPlanPurchaseEntrance(entranceSource),
            supportsPurchase = device.isSupportSubscription(),
            globalOrFaq = CommonLibConfig.isGlobalType() || CommonLibConfig.isFaqType(),
            planIconUrl = device.getPlanIconUrl(index),
            planType = device.getPlanType(index)
        )
    }
}
