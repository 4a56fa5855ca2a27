/*
 * Carries two string flags, both defaulting to "false".
 */
package com.dorrefen.foreoapp.shop.checkout.service.paymentRequest

data class AdditionalData(
    val allow3DS2: String = "false",
    val executeThreeD: String = "false"
)
