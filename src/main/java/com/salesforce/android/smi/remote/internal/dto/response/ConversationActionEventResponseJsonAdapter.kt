/*
 * Converts ConversationActionEventResponse to and from a JSON object with three required keys.
 * Each value goes to a type-specific adapter obtained from the Moshi instance given to the
 * constructor. fromJson gathers values in any key order into nullable locals and skips unknown
 * keys. It checks for absent keys only after endObject. toJson always writes the three keys in one
 * fixed order, whatever order they were read in.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class ConversationActionEventResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationActionEventResponse>() {
  /**
   * Indexes 0, 1 and 2 here must stay aligned with the when branches below; reordering this list
   * alone would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "channelType",
      "conversationAction")

  /**
   * Resolved through the supplied Moshi, so how a UUID is parsed depends on whatever adapter that
   * instance has registered for UUID.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "conversationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "channelType")

  /**
   * The nested object is parsed by its own adapter, so its own required fields are enforced there
   * before this method continues.
   */
  private val conversationActionResponseAdapter: JsonAdapter<ConversationActionResponse> =
      moshi.adapter<ConversationActionResponse>(ConversationActionResponse::class.java, emptySet(),
      "conversationAction")

  override fun toString(): String = "GeneratedJsonAdapter(ConversationActionEventResponse)"

  override fun fromJson(reader: JsonReader): ConversationActionEventResponse {
    var conversationId: UUID? = null
    var channelType: String? = null
    var conversationAction: ConversationActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its later value overwrites the earlier one, while a null value for any
      // known key fails immediately.
      when (reader.selectName(options)) {
        0 -> {
          conversationId = uUIDAdapter.fromJson(reader)
          if (conversationId == null) {
            throw Util.unexpectedNull("conversationId", "conversationId", reader)
          }
        }
        1 -> {
          channelType = stringAdapter.fromJson(reader)
          if (channelType == null) {
            throw Util.unexpectedNull("channelType", "channelType", reader)
          }
        }
        2 -> {
          conversationAction = conversationActionResponseAdapter.fromJson(reader)
          if (conversationAction == null) {
            throw Util.unexpectedNull("conversationAction", "conversationAction", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence checks run in declaration order, so {"channelType":"x"} reports conversationId as
    // missing, not conversationAction.
    if (conversationId == null) {
      throw Util.missingProperty("conversationId", "conversationId", reader)
    }
    if (channelType == null) {
      throw Util.missingProperty("channelType", "channelType", reader)
    }
    if (conversationAction == null) {
      throw Util.missingProperty("conversationAction", "conversationAction", reader)
    }
    return ConversationActionEventResponse(
        conversationId = conversationId,
        channelType = channelType,
        conversationAction = conversationAction
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConversationActionEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are emitted in declaration order, each through the same adapter used for reading, so
    // output can be read back by fromJson.
    writer.beginObject()
    writer.name("conversationId")
    uUIDAdapter.toJson(writer, value_.conversationId)
    writer.name("channelType")
    stringAdapter.toJson(writer, value_.channelType)
    writer.name("conversationAction")
    conversationActionResponseAdapter.toJson(writer, value_.conversationAction)
    writer.endObject()
  }
}
