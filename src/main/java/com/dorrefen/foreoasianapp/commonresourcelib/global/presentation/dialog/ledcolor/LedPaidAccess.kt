/*
 * Device subscription and purchase state read by LedPaidAccessRules; globalOrFaq sets how a
 * missing availability is read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

internal data class LedPaidAccess(
    val subscriptionActive: Boolean,
    val testing: Boolean,
    val purchaseEntranceVisible: Boolean,
    val supportsPurchase: Boolean,
    val globalOrFaq: Boolean = true,
    val planIconUrl: String? = null,
    val planType: String? = null
)
