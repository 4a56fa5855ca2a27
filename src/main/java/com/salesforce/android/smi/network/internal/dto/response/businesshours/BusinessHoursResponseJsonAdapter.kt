/*
 * Converts BusinessHoursResponse to and from JSON with Moshi, handing the nested info object and
 * the primitive timestamp to adapters obtained from the Moshi instance. Reading matches keys
 * against a precomputed options list, gathers each field into a nullable local, then requires both
 * once the object closes. Writing emits both fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BusinessHoursResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessHoursResponse>() {
    /**
     * The order here must match the when branches in fromJson, where 0 is businessHoursInfo and 1
     * is timestamp.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessHoursInfo", "timestamp")

    private val businessHoursInfoAdapter: JsonAdapter<BusinessHoursInfo> = moshi.adapter(BusinessHoursInfo::class.java, emptySet(), "businessHoursInfo")
    /**
     * Because this adapter is for the primitive long, fromJson rejects a JSON null for timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BusinessHoursResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessHoursResponse {
        var businessHoursInfo: BusinessHoursInfo? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated known key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    businessHoursInfo = businessHoursInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessHoursInfo", "businessHoursInfo", reader)
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key raises an exception here rather than falling back to a default. For
        // example, an object holding only timestamp fails on businessHoursInfo.
        businessHoursInfo = businessHoursInfo ?: throw Util.missingProperty("businessHoursInfo", "businessHoursInfo", reader)
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        return BusinessHoursResponse(
            businessHoursInfo = businessHoursInfo,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHoursResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessHoursInfo")
        businessHoursInfoAdapter.toJson(writer, value_.businessHoursInfo)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
