/*
 * Gson fills data and success from the JSON keys given in @SerializedName.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class UpdateNorverexAccountInfoBilling(@SerializedName("data") val data: GetNorverexAccountInfoBilling?,
                                            @SerializedName("success") val success: Boolean?)
