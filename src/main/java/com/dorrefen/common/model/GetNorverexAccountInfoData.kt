/*
 * Carries the account payload Gson reads from the annotated keys; every field is nullable with no
 * default, and only billing is var, so it can be replaced after parsing.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetNorverexAccountInfoData(@SerializedName("billing") var billing: GetNorverexAccountInfoBilling?,
                                     @SerializedName("isRegister") val isRegister: Int?,
                                     @SerializedName("accountCode") val accountCode: String?,
                                     @SerializedName("firstName") val firstName: String?,
                                     @SerializedName("lastName") val lastName: String?) : Serializable
