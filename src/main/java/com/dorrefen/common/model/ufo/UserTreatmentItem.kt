/*
 * Serializable user treatment entry: a treatment key with an optional id, sort number and device
 * name.
 */
package com.dorrefen.common.model.ufo

import java.io.Serializable

data class UserTreatmentItem(
    val id: Int?,
    var treatmentKey: String,
    var sortNum: Int?,
    var deviceName: String?
):Serializable
