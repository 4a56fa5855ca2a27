package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * 流程StepConverter Use to assist house the details and formats for converting complex data into
 * simple types
 */
class StepConverters {

    /**
     * 将String转换为SomeObjectList we need to provide a method that Room can use to turn the String
     * column data into POJOs
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<UfoTreatmentStep> {

        // SQL NULL and the literal "null" in any case read as an empty list. Blank text is not
        // caught here and reaches the JSON parser. Locale.ENGLISH keeps the lowercasing
        // locale-independent.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return emptyList()
        }

        return GsonUtil.jsonToList(data, UfoTreatmentStep::class.java)
    }

    /**
     * 将SomeObjectList转换为String need to provide the inverse method so that we can persist our POJOs
     * as Strings
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<UfoTreatmentStep>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
