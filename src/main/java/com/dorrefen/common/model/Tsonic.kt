/*
 * Serializable motor data read by Gson, with current and old motors, a type, a sort value and a
 * technical description.
 */
package com.dorrefen.common.model

import com.dorrefen.common.model.common.Technical
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tsonic(
    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("motor_old")
    val motorOld: Motor?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("sort")
    val sort: Int?,
    val technical_desc: Technical?
) : Serializable
