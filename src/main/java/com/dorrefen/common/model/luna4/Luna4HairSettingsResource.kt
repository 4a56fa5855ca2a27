/*
 * Holds the premium and regular settings variants; either may be absent.
 */
package com.dorrefen.common.model.luna4

import com.dorrefen.common.model.faq300.SettingsPremium
import com.dorrefen.common.model.faq300.SettingsRegular

data class Luna4HairSettingsResource(
    val premium: SettingsPremium?,
    val regular: SettingsRegular?
)
