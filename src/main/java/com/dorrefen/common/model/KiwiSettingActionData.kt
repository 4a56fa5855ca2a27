/*
 * Gson maps this settings payload: current and default blueLight and motor values, all typed
 * BlueLight, an auto-off limit from the capitalized "MaxAutoOffTime" key, and slots. Every field
 * is nullable.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class KiwiSettingActionData(
    @SerializedName("blueLight")
    val blueLight: BlueLight?,
    @SerializedName("motor")
    val motor: BlueLight?,
    @SerializedName("defaultBlueLight")
    val defaultBlueLight: BlueLight?,
    @SerializedName("defaultMotor")
    val defaultMotor: BlueLight?,
    @SerializedName("MaxAutoOffTime")
    val maxAutoOffTime: Int?,
    @SerializedName("slot")
    val slot: List<KiwiSlot>?
)
