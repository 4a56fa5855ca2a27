/*
 * Holds merchant, public key and store ids, plus an untyped region.
 */
package com.dorrefen.foreoapp.shop.api.model

data class AmazonConfiguration(
    val merchantId: String,
    val publicKeyId: String,
    val region: Any,
    val storeId: String
)
