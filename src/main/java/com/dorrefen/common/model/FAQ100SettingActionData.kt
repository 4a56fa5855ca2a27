/*
 * Groups settings read from JSON: nested EMS level lists, RF level lists, LED pulse values, and
 * motor and unlock objects, each left null by Gson when its key is absent.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

data class FAQ100SettingActionData(
    @SerializedName("BasicEmsLevel")
    val basicEmsLevel: List<List<Int>>?,
    @SerializedName("BasicRFLevel")
    val basicRFLevel: List<Int>?,
    @SerializedName("ledPulse")
    val ledPulse: List<Int>?,
    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("ProEmsLevel")
    val proEmsLevel: List<List<Int>>?,
    @SerializedName("ProRFLevel")
    val proRFLevel: List<Int>?,
    @SerializedName("unlock")
    val unlock: Unlock?
)
