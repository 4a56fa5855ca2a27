/*
 * Stores a list of TreatmentPhase in one text column as JSON and parses it back, both ways through
 * GsonUtil.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * TreatmentPhase 类型转换
 */
class TreatmenttPhaseConverters {
/**
 * String 字符串转TreatmentPhase 集合
 */
@TypeConverter
fun stringToSomeObjectList(data: String?): List<TreatmentPhase> {

    // A null column, or "null" in any letter case, gives an empty list. Blank text is not caught
    // and reaches jsonToList.
    if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
        return listOf()
    }
    return GsonUtil.jsonToList(data, TreatmentPhase::class.java)
}

/**
 * TreatmentPhase 集合转String 字符串
 */
@TypeConverter
fun someObjectListToString(someObjects: List<TreatmentPhase>?): String {
    return GsonUtil.toJsonString(someObjects)
}
}
