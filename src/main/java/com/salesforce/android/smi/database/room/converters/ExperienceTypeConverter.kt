/*
 * Converts lists of JSON objects to a JSON array string and back, never returning null. Null,
 * empty, unreadable or failing input becomes an empty list on read and "[]" on write. Both
 * adapters come from the same list-of-maps type. One is typed for non-null values and used for
 * reading; the other accepts maps with null values and is used for writing.
 */
package com.salesforce.android.smi.database.room.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Simple converter function for [List] of [Map<String,Any>]
 */
object ExperienceTypeConverter {

    private const val TAG = "MapListConverter"
    private val logger = Logger.getLogger(TAG)

    private val moshi = Moshi.Builder().build()
    private val mapListType = Types.newParameterizedType(
        List::class.java,
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val adapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(mapListType)
    private val writeAdapter: JsonAdapter<List<Map<String, Any?>>> = moshi.adapter(mapListType)

    @JvmStatic
    fun stringToMaps(data: String?): List<Map<String, Any>> =
        if (data.isNullOrEmpty()) emptyList() else try {
            // fromJson gives null for the JSON literal null, which is turned into an empty list
            // here.
            adapter.fromJson(data) ?: emptyList()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Error converting string to maps", e)
            emptyList()
        }

    @JvmStatic
    fun mapsToString(values: List<Map<String, Any?>>?): String = if (values.isNullOrEmpty()) "[]" else try {
        writeAdapter.toJson(values) ?: "[]"
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Error converting maps to string", e)
        "[]"
    }
}
