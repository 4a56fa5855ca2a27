/*
 * Holds the smart control action sections for Gson mapping. Each of the five sections is nullable,
 * so any one of them can be left null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class FAQ100SmartControlActionData(
    @SerializedName("ems")
    val ems: Ems?,
    @SerializedName("ledLight")
    val ledLight: LedLight?,
    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("rf")
    val rf: Rf?,
    @SerializedName("unlock")
    val unlock: Unlock?
)
