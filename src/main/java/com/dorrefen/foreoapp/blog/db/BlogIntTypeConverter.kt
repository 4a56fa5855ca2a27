/*
 * Lets Room store a list of Ints as a JSON string in one TEXT column and read it back.
 */
package com.dorrefen.foreoapp.blog.db

import androidx.room.TypeConverter
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

class BlogIntTypeConverter {

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<Int> {
        // Null, blank, or "null" in any letter case gives an empty list instead of being parsed.
        return if (data.isNullOrBlank() || "null" == data.lowercase(Locale.ENGLISH)) {
            listOf()
        } else GsonUtil.jsonToList(data, Int::class.javaObjectType)
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<Int>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
