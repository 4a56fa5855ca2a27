/*
 * Holds an optional LED level and an optional motor level, both null until set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.smartcontrol

data class GlobalFaqSmartControlViewState(
	val ledLevel: Int? = null,
	val motorLevel: Int? = null,

	)
