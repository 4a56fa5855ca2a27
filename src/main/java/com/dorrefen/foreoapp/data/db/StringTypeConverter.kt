package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * String类型的convertor
 * Use to assist house the details and formats for converting complex data into simple types
 */
class StringTypeConverter {

    /**
     * 将String转换为SomeObjectList
     * we need to provide a method that Room can use to turn the String column data into POJOs
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {

        // SQL NULL and "null" in any case give an empty list. Blank text is passed on to the JSON
        // parser here. Locale.ENGLISH keeps the check locale-independent.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return emptyList()
        }

        return GsonUtil.jsonToList(data, String::class.java)
    }

    /**
     * 将SomeObjectList转换为String
     * need to provide the inverse method so that we can persist our POJOs as Strings
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<String>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
