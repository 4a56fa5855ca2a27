/*
 * Stores a list of ReleaseNote in one text column as JSON and parses it back through GsonUtil.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ReleaseNote
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 *  ReleaseNote 类型转换
 */
class ReleaseNotesConverters {
    /**
     * String 字符串转 ReleaseNote 集合
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<ReleaseNote> {

        // Null or "null" in any letter case yields an empty list. Blank text is not checked and is
        // passed to jsonToList.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        return GsonUtil.jsonToList(data, ReleaseNote::class.java)
    }

    /**
     *  ReleaseNote 集合转String 字符串
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<ReleaseNote>): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
