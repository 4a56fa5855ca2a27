/*
 * Holds a Luna3 treatment configuration that Gson fills, with the JSON key "treatments" mapped to
 * luna3Treatments. The background image and EMS settings sit at top level, and override() pushes
 * them into each treatment, so it should run before treatments are read one by one.
 */
package com.dorrefen.common.model.luna3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Luna3TreatmentDataBean(
    var bgImage: String? = null,
    @SerializedName("treatments")
    var luna3Treatments: List<Luna3Treatment>? = null,
    val EMSSwitch: Int? = null,
    val EMSStopCmd: String? = null,
    val LED: List<String>? = null,
    val NIR: String? = null,
    val lightIntensity: List<Int>? = null,
    val AutoAdjustParameters: String? = null,
    val SlotPercentageSet: String? = null,
    val LightIntensityEnable: Int? = null,
    val fwVersion: String? = null
) : Serializable {
    // Copies the shared background and EMS settings onto every treatment
    fun override(){
        // A null list makes this a no-op, and each treatment's values are replaced even when the
        // shared value is null.
        luna3Treatments?.forEach {
            it.bgImage = bgImage
            it.EMSSwitch = EMSSwitch
            it.EMSStopCmd = EMSStopCmd
        }
    }
}
