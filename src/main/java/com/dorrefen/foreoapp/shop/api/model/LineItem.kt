/*
 * Describes one billed line with integer amounts, quantity and tax percentage; no field is
 * nullable.
 */
package com.dorrefen.foreoapp.shop.api.model

data class LineItem(
    val amountExcludingTax: Int,
    val amountIncludingTax: Int,
    val description: String,
    val id: String,
    val quantity: Int,
    val taxAmount: Int,
    val taxPercentage: Int
)
