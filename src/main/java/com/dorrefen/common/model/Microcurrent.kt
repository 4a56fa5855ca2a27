/*
 * Gson-mapped record of current and old Ems settings plus type and sort numbers; any field missing
 * from the JSON stays null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Microcurrent(
    @SerializedName("ems") val ems: Ems?,
    @SerializedName("ems_old") val emsOld: Ems?,
    @SerializedName("type") val type: Int?,
    @SerializedName("sort") val sort: Int?
) : Serializable
