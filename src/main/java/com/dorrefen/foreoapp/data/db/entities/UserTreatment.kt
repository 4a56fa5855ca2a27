/*
 * Holds one treatment entry with its sort position and device name, and converts it to the domain
 * UserTreatmentItem by a JSON round trip through GsonUtil, matching fields by name.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.ufo.UserTreatmentItem
import com.dorrefen.common.utils.GsonUtil
import java.io.Serializable

data class  UserTreatment(
    val id:Int?,
    var treatmentKey: String,
    var sortNum:Int?,
    var deviceName: String?
) : Serializable {

    companion object{

        fun toDomainTreamentsItem(userTreatment: UserTreatment?) : UserTreatmentItem?{
            return GsonUtil.jsonToBean(GsonUtil.toJsonString(userTreatment),UserTreatmentItem::class.java)
        }


    }

}
