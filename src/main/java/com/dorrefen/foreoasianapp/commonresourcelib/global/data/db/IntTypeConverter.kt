/*
 * Converts a Room text column to a list of Int and back, using GsonUtil's JSON helpers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 *
 * Int 数组类型转换
 */
class IntTypeConverter {
    /**
     * String 字符串转Int 集合
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<Int> {

        // Null, blank, or "null" in any letter case returns an empty list before Gson is reached.
        if (data == null || data.isBlank() || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        // javaObjectType passes the boxed Integer class rather than primitive int.
        return GsonUtil.jsonToList(data, Int::class.javaObjectType)
    }

    /**
     * Int 集合转String 字符串
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<Int>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
