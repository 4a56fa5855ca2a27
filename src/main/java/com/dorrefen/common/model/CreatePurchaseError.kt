/*
 * One Gson-mapped error entry, a code and message, both nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class CreatePurchaseError(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?
)
