/*
 * Turns action-details maps into JSON text and back through one Moshi adapter for Map<String,
 * Any>, built once and shared by both functions. A null or empty input gives null. Any parse or
 * write error also gives null and logs a warning.
 */
package com.salesforce.android.smi.database.room.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Simple converter function for action details maps to and from JSON strings
 */
object ActionDetailsConverter {

    private const val TAG = "ActionDetailsConverter"
    private val logger = Logger.getLogger(TAG)

    private val moshi = Moshi.Builder().build()
    private val mapType = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    private val adapter: JsonAdapter<Map<String, Any>> = moshi.adapter(mapType)

    /**
     * Moshi reads untyped JSON numbers as Double, so {"n":1} comes back with the value 1.0.
     */
    @JvmStatic
    fun stringToMap(data: String?): Map<String, Any>? = if (data.isNullOrEmpty()) null else try {
        adapter.fromJson(data)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Error converting string to action details map", e)
        null
    }

    /**
     * An empty map is stored as null rather than "{}", so it reads back as null.
     */
    @JvmStatic
    fun mapToString(map: Map<String, Any>?): String? = if (map.isNullOrEmpty()) null else try {
        adapter.toJson(map)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Error converting action details map to string", e)
        null
    }
}
