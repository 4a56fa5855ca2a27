/*
 * Holds one error entry as a nullable code and message read by Gson.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class GetNorverexAccountInfoError(@SerializedName("code") val code: String?,
                                      @SerializedName("message") val message: String?)
