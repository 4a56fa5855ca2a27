/*
 * Error entry with a code and message, both nullable, mapped by Gson.
 */
package com.dorrefen.common.model.faqcare

import com.google.gson.annotations.SerializedName

data class NorverexError(
    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?
)
