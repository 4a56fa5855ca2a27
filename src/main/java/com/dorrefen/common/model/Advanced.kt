/*
 * Gson-mapped device settings grouped by output type. The ems field also reads the JSON key
 * microcurrent, and the helpers report which light or current block is present.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Advanced(
    @SerializedName(value = "ems",alternate = ["microcurrent"])
    val ems: Ems?,
    @SerializedName("laser")
    val laser: Ems?,
    @SerializedName("red_led")
    val redLed: Ems?,
    @SerializedName("ems_old")
    val emsOld: Ems?,

    @SerializedName("motor")
    val motor: Motor?,
    @SerializedName("motor_old")
    val motorOld: Motor?,

    @SerializedName("rf")
    val rf: RfCmd?,
    @SerializedName("rf_old")
    val rfOld: RfCmd?,

    @SerializedName("advance_setting_available")
    val advanceSettingAvailable: Int?,
    @SerializedName("fwVersion")
    val fwVersion: List<String>?,
) : Serializable {
    /**
     * Returns the first non-null of ems, redLed and laser in that order. If both ems and laser are
     * set, ems is returned; if all three are missing, the result is null.
     */
    fun getEmsBeanData(): Ems? {
        return ems ?: redLed ?: laser
    }

    fun isEmsType():Boolean{
        return ems!=null
    }

    fun isRedLedType():Boolean{
        return redLed!=null
    }

    fun isLaserype():Boolean{
        return laser!=null
    }
}
