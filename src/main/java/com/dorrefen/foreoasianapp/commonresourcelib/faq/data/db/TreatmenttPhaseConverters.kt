/*
 * Round-trips a list of TreatmentPhase through JSON text so Room can hold it in one column, with
 * writing and reading sharing one Gson instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.TreatmentPhase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TreatmenttPhaseConverters {
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<TreatmentPhase> {

        if (data == null || "null" == data.lowercase()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<TreatmentPhase>>() {

        }.type

        return gson.fromJson(data, listType)
    }

    var gson = Gson()

    @TypeConverter
    fun someObjectListToString(someObjects: List<TreatmentPhase>): String {
        // A list of two phases becomes a JSON array of two objects, one for each phase, in list
        // order.
        return gson.toJson(someObjects)
    }
}
