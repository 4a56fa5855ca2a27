/*
 * Chooses which of a treatment's two command resources to use on a device and bundles that choice
 * with a flag that says whether the treatment has any modern command lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment

object AITreatmentCommandResourceResolver {
    fun select(device: Device, treatment: Treatment): AITreatmentCommandResourceSelection {
        // ADVANCED is chosen when the subscription is active, when testing equals 1, or when the
        // advance setting flag equals 1; REGULAR is chosen only when all three checks fail.
        val tier = if (device.isSubscriptionActive() || device.testing == 1) {
            AITreatmentCommandResourceTier.ADVANCED
        } else if (treatment.getAdvanceSettingAvailable() == 1) {
            AITreatmentCommandResourceTier.ADVANCED
        } else {
            AITreatmentCommandResourceTier.REGULAR
        }

        val resource = when (tier) {
            AITreatmentCommandResourceTier.ADVANCED -> treatment.getAIAdvancedData(device.firmware)
            AITreatmentCommandResourceTier.REGULAR -> treatment.getAIRegularData(device.firmware)
        }

        // hasConfiguredModernLists does not depend on the tier: a treatment with only a regular
        // list still reports true when ADVANCED is chosen.
        return AITreatmentCommandResourceSelection(
            tier = tier,
            resource = resource,
            hasConfiguredModernLists = !treatment.advancedList.isNullOrEmpty() ||
                !treatment.regularList.isNullOrEmpty(),
        )
    }
}
