/*
 * Holds only the optional premium setting resource, which may be null.
 */
package com.dorrefen.common.model.luna4playsmart

data class Luna4playSmartSettingTargetResource(
    val premium: PremiumSettingTargetResource?
)
