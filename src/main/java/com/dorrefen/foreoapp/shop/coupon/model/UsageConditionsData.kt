/*
 * Holds optional usage-condition text and a text key, both null by default.
 */
package com.dorrefen.foreoapp.shop.coupon.model

data class UsageConditionsData(
    val text: String? = null,
    val textKey: String? = null
)
