package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * Use to assist house the details and formats for converting complex data into simple types
 */
class KeyIngredientConverters {

    /**
     * 将String转换为SomeObjectList
     * we need to provide a method that Room can use to turn the String column data into POJOs
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<KeyIngredient> {

        // SQL NULL and the literal "null" in any case read as an empty list. Blank text is not
        // caught here and goes to the JSON parser. Locale.ENGLISH keeps the lowercasing
        // locale-independent.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return emptyList()
        }
        return GsonUtil.jsonToList(data, KeyIngredient::class.java)
    }

    /**
     * 将SomeObjectList转换为String
     * need to provide the inverse method so that we can persist our POJOs as Strings
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<KeyIngredient>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
