package com.dorrefen.common.model.faq300

/**
 * Either tier may be absent, including both at once.
 */
data class Faq300SettingsResource(val premium: SettingsPremium?, val regular: SettingsRegular?)
