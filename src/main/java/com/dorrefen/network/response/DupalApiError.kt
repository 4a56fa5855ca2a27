/*
 * Models one API error; Gson also reads status from "code" and detail from "message".
 */
package com.dorrefen.network.response

import com.google.gson.annotations.SerializedName

data class DupalApiError constructor(
    @SerializedName(value = "status", alternate = ["code"])
    val status: String?,
    val title: String?,
    @SerializedName(value = "detail", alternate = ["message"])
    val detail: String?
)
