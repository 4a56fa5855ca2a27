/*
 * Holds motor, EMS, LED and temperature settings as a Serializable bean, which Gson fills from
 * JSON by property name except where a key is annotated.
 */
package com.dorrefen.common.model.luna4

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Luna4MassageBean(
    var ems: Int?,
    var maxMotorValue: Int?,
    var minMotorValue: Int?,
    var pattern: MutableList<Int>?,
    var T1: Int?,
    var T2: Int?,
    var description: String?,
    var interval: Int?,
    var emsLevel: List<List<Int>>?,
    var ledLevel: List<List<Int>>,
    var minEmsValue: Int?,
    var maxEmsValue: Int?,
    val MaxTemperature: MutableList<Int>?,
    val TemperatureDetectionInterval: Int?,
    val TemperatureDuty: Int?,
    @SerializedName("tem_show_type")
    val tem_show_type: Int?,
    @SerializedName("3plus_temperature_on")
    val plus_temperature_on: String?,
    @SerializedName("plus_temperature_off")
    val plus_temperature_off: String?,
    @SerializedName("3plus_temperature_list")
    val plus_temperature_list: MutableList<Int>?
): Serializable
