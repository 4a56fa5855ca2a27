/*
 * Stores a list of strings in one Room column as a JSON array, such as ["a","b"], and parses it
 * back with Gson.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringTypeConverter {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<String> {

        // A stored [] parses back to an empty list as well; this check handles a null column or
        // the word null.
        if (data == null || "null" == data.lowercase()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<String>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<String>): String {
        return gson.toJson(someObjects)
    }
}
