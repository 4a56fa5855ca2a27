/*
 * Converts lists of MaskFeature to and from JSON text with Gson, so Room can store each list in a
 * single column.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.MaskFeature
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MaskFeatureConverters {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<MaskFeature> {

        if (data == null || "null" == data.lowercase()) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type, which Gson needs to build
        // MaskFeature objects rather than plain maps.
        val listType = object : TypeToken<List<MaskFeature>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<MaskFeature>): String {
        return gson.toJson(someObjects)
    }
}
