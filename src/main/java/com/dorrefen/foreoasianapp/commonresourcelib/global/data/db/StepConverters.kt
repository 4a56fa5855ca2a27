/*
 * Keeps a list of UfoTreatmentStep in one text column as JSON, parsed back with
 * GsonUtil.jsonToList and written with GsonUtil.toJsonString.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * Step 类型转换
 */
class StepConverters {
    /**
     * String 字符串转Step 集合
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<UfoTreatmentStep> {

        // Null or "null" in any letter case becomes an empty list. Blank text is not caught here,
        // unlike in IntTypeConverter.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        return GsonUtil.jsonToList(data, UfoTreatmentStep::class.java)
    }

    /**
     * Step 集合转String 字符串
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<UfoTreatmentStep>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
