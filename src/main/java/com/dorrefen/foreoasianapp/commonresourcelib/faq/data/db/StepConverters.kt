/*
 * Maps a list of UfoTreatmentStep to a JSON string and back with Gson, so Room can persist the
 * whole list in one text column.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StepConverters {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<UfoTreatmentStep> {

        if (data == null || "null" == data.lowercase()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<UfoTreatmentStep>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    /**
     * One Gson instance, created with the converter, serves both directions and is declared after
     * its first use.
     */
    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<UfoTreatmentStep>): String {
        return gson.toJson(someObjects)
    }
}
