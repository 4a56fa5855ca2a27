/*
 * Gson-mapped Serializable record with current and previous Rf values (JSON keys rf, rf_old), plus
 * type and sort.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RadioFrequency(
    @SerializedName("rf")
    val rf: Rf?,
    @SerializedName("rf_old")
    val rfOld: Rf?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("sort")
    val sort: Int?
):Serializable
