/*
 * Settings data read by Gson. Its JSON keys match the property names, and every field is nullable.
 */
package com.dorrefen.common.model.bear

import com.dorrefen.common.model.Motor
import com.google.gson.annotations.SerializedName

data class BearSettingsActionData(
    val BasicEmsLevel : List<List<Int>>?,
    val MaxAutoOffTime : Int?,
    val ProEmsLevel : List<List<Int>>?,
    @SerializedName("motor")
    val motor : Motor?
)
