/*
 * Immutable record of payment reference details; every property is nullable, and Serializable lets
 * instances pass through Java serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

/**
 * Expiry is held both raw and preformatted, so no date handling happens here.
 */
data class MultibancoDataBean(

    val bank_icon: String?,

    val entity: String?,

    val expiresAt: String?,

    val expiresAtFormatted: String?,

    val initialAmount: InitialAmount?,

    val merchantName: String?,

    val merchantReference: String?,

    val passCreationToken: String?,

    val paymentMethodType: String?,

    val reference: String?,

    val totalAmount: TotalAmount?,

    val type: String?,

) : Serializable
