/*
 * Carries merchant, gateway, store and public-key identifiers plus a region of type Any.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Configuration(
    val gatewayMerchantId: String,
    val merchantId: String,
    val merchantName: String,
    val publicKeyId: String,
    val region: Any,
    val storeId: String
)
