package com.dorrefen.foreoapp.shop.api.model

/**
 * Represents the order
 */
data class Order(
    val amount: Int,
    val currency: String,
    val minorUnitsAmount: Int
)
