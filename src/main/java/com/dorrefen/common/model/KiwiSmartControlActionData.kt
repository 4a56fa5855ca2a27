/*
 * Gson maps this smart-control payload: blueLight, motor and pump are all typed BlueLight and may
 * each be null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class KiwiSmartControlActionData(
    @SerializedName("blueLight")
    val blueLight: BlueLight?,
    @SerializedName("motor")
    val motor: BlueLight?,
    @SerializedName("pump")
    val pump: BlueLight?
)
