/*
 * Wraps the account-info response as nullable data, a mutable error list and a success flag.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetNorverexAccountInfoEntity(@SerializedName("data") val data: GetNorverexAccountInfoData?,
                                       @SerializedName("errors") val errors: MutableList<GetNorverexAccountInfoError>?,
                                       @SerializedName("success") val success: Boolean?)
/**
 * True only when objectValue equals "APPLE_PAY" ignoring case; a null receiver or a null
 * objectValue gives false.
 */
fun PaymentMethod?.isApplePay() = this?.objectValue.equals("APPLE_PAY", true)
