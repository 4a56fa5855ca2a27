/*
 * Gson response wrapper; both fields stay null when JSON omits them.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetTargetVersionByAppNewBean(
    @SerializedName("data") val data: GetTargetVersionByAppNewData?,
    @SerializedName("success") val success: Boolean?
)
