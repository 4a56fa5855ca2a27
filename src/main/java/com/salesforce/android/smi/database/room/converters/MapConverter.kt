/*
 * Stores string-to-string maps as JSON objects through one Moshi adapter. Neither function catches
 * errors, so malformed text throws to the caller.
 */
package com.salesforce.android.smi.database.room.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object MapConverter {

    private val moshi = Moshi.Builder().build()
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
    )

    @JvmStatic
    fun stringToMap(data: String): Map<String, String> = mapOfStringsAdapter.fromJson(data).orEmpty()

    @JvmStatic
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)
}
