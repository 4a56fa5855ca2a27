/*
 * Carries the fields of a product registration request as an immutable data class.
 */
package com.dorrefen.common.model.registerdevice

/**
 * No defaults are given, so every argument must be passed, though each may be null.
 */
data class RequestAddProductRegisterBean(
    val heardSource: String?,
    val heardDesc: String?,
    val acceptLanguage: String?,
    val device: String?,
    val productId: String?,
    val firmware: String?,
    val mac: String?,
    val purchaseDate: Long?,
    val purchaseEvidence: String?,
    val purchaseSource: String?,
    val serialNumber: String?,
    val userId: String?
)
