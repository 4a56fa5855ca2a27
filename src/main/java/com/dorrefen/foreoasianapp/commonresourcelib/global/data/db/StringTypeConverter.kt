/*
 * Stores a list of String in one text column as JSON and reads it back through GsonUtil.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

class StringTypeConverter {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {

        // Null or "null" in any letter case returns an empty list, and blank text goes on to Gson.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        return GsonUtil.jsonToList(data, String::class.java)
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
