/*
 * Holds access flags and optional plan details; only the last three fields have defaults, so the
 * four flags must always be passed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

data class Luna5Access(
    val subscriptionActive: Boolean,
    val testing: Boolean,
    val purchaseEntranceVisible: Boolean,
    val supportsPurchase: Boolean,
    val globalOrFaq: Boolean = true,
    val planIconUrl: String? = null,
    val planType: String? = null,
)
