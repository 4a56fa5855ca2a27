/*
 * Gson-mapped wrapper that nests a purchase response as errorData alongside type, path, url,
 * headers and an untyped jsonPayload; every field is nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class CreatePurchaseEntityParent(
    @SerializedName("errorData") val errorData: CreatePurchaseEntity?,
    @SerializedName("jsonPayload") val jsonPayload: Any?,
    @SerializedName("type") val type: String?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("path") val path: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("headers") val headers: Map<String, String>?
)
