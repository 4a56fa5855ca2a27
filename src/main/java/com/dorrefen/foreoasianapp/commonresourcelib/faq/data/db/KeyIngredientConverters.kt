/*
 * Lets Room keep a list of KeyIngredient in one text column: Gson writes the list as JSON and
 * reads it back through a generic list type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.KeyIngredient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class KeyIngredientConverters {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<KeyIngredient> {

        // Gson would return null for the text null, so a null column or that word in any letter
        // case gives an empty list.
        if (data == null || "null" == data.lowercase()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<KeyIngredient>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<KeyIngredient>): String {
        return gson.toJson(someObjects)
    }
}
