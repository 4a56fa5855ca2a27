/*
 * Holds one user treatment entry with a required key and nullable id, sort number and device name.
 * It maps to UserTreatmentItem by serializing to JSON and parsing back, so properties with
 * matching names carry over.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities

import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable

data class UserTreatment(
        val id: Int?,
        var treatmentKey: String,
        var sortNum: Int?,
        var deviceName: String?
) : Serializable {
    companion object {
        const val TABLE_USER_TREATMENT = "userTreatment"
        // Converts through a JSON round trip
        fun toDomainTreamentsItem(userTreatment: UserTreatment?): UserTreatmentItem? =
                GsonUtil.jsonToBean(GsonUtil.toJsonString(userTreatment), UserTreatmentItem::class.java)


    }
}
