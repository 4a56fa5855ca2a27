/*
 * Converts EstimatedWaitTime to and from a JSON object with Moshi. fromJson starts both fields at
 * the class defaults, overwrites each only when its name appears, and skips any other name. toJson
 * writes both names in a fixed order. The two nullable adapters are looked up once from the
 * supplied Moshi and shared by both directions.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EstimatedWaitTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstimatedWaitTime>() {
    /**
     * selectName returns indexes into this list, so the 0 and 1 branches in fromJson must stay
     * matched to these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEWTRequested", "estimatedWaitTimeInSeconds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEWTRequested")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "estimatedWaitTimeInSeconds")

    override fun toString(): String = "GeneratedJsonAdapter(EstimatedWaitTime)"

    override fun fromJson(reader: JsonReader): EstimatedWaitTime {
        // Starting values mirror the constructor defaults: {"estimatedWaitTimeInSeconds":120}
        // yields false and 120, while an explicit null for either name stores null instead.
        var isEWTRequested_: Boolean? = false
        var estimatedWaitTimeInSeconds: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEWTRequested_ = nullableBooleanAdapter.fromJson(reader)
                1 -> estimatedWaitTimeInSeconds = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EstimatedWaitTime(
            isEWTRequested = isEWTRequested_,
            estimatedWaitTimeInSeconds = estimatedWaitTimeInSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value_: EstimatedWaitTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEWTRequested")
        nullableBooleanAdapter.toJson(writer, value_.isEWTRequested)
        writer.name("estimatedWaitTimeInSeconds")
        nullableIntAdapter.toJson(writer, value_.estimatedWaitTimeInSeconds)
        writer.endObject()
    }
}
