package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * Int类型的convertor
 * Use to assist house the details and formats for converting complex data into simple types
 */
class IntTypeConverter {

    /**
     * 将String转换为SomeObjectList
     * we need to provide a method that Room can use to turn the String column data into POJOs
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<Int> {

        // SQL NULL, blank text and the literal "null" in any case all read as an empty list.
        // Locale.ENGLISH keeps the lowercasing the same in every device locale.
        if (data == null || data.isBlank() || "null" == data.lowercase(Locale.ENGLISH)) {
            return emptyList()
        }

        return GsonUtil.jsonToList(data, Int::class.java)
    }

    /**
     * 将SomeObjectList转换为String
     * need to provide the inverse method so that we can persist our POJOs as Strings
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<Int>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
