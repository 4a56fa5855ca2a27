/*
 * Reads and writes CoreConversationContextParamMap as a JSON object with sessionId and
 * sessionStatus, using one shared nullable String adapter for both fields.
 */
package com.salesforce.android.smi.network.data.domain.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoreConversationContextParamMapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreConversationContextParamMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "sessionStatus")
  /**
   * One adapter serves both fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("CoreConversationContextParamMap").append(')')
  }

  override fun fromJson(reader: JsonReader): CoreConversationContextParamMap {
    var sessionId: String? = null
    var sessionStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for sessionId, 1 for sessionStatus, or -1
      // for any other key.
      when (reader.selectName(options)) {
        0 -> sessionId = nullableStringAdapter.fromJson(reader)
        1 -> sessionStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key missing from the JSON leaves its field null, and a key that appears twice keeps its
    // last value.
    reader.endObject()
    return CoreConversationContextParamMap(
        sessionId = sessionId,
        sessionStatus = sessionStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoreConversationContextParamMap?) {
    // A null model is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("sessionStatus")
    nullableStringAdapter.toJson(writer, value_.sessionStatus)
    writer.endObject()
  }
}
