/*
 * Reads and writes ConversationEntriesQueryResponse as a JSON object with one required key,
 * "conversationEntries". Its value is an array whose elements are decoded by a list adapter Moshi
 * builds for ConversationEntrySerializedPayloadResponse. fromJson ignores any other key and fails
 * at once on a null array. It fails after the closing brace if the key never appeared, and toJson
 * refuses a null value.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Code is generated!
 */
internal class ConversationEntriesQueryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationEntriesQueryResponse>() {
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("ConversationEntriesQueryResponse").append(')')
  }


  /**
   * selectName returns 0 for "conversationEntries" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationEntries")


  // java.util.List<com.salesforce.android.smi.remote.internal.dto.response.ConversationEntrySerializedPayloadResponse>
  private val listOfConversationEntrySerializedPayloadResponseAdapter:
      JsonAdapter<List<ConversationEntrySerializedPayloadResponse>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          ConversationEntrySerializedPayloadResponse::class.java), emptySet(),
          "conversationEntries")

  /**
   * The local stays null until the key is read, which is how absence is detected after the loop;
   * if the key appears twice, the last array is kept.
   */
  override fun fromJson(reader: JsonReader): ConversationEntriesQueryResponse {
    var conversationEntries: List<ConversationEntrySerializedPayloadResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Every element must decode through the element adapter, so one entry that fails to decode
        // fails the whole response.
        0 -> conversationEntries =
            listOfConversationEntrySerializedPayloadResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversationEntries", "conversationEntries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's value, whatever its shape, so extra fields from the server do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is valid here and yields an empty list.
    return ConversationEntriesQueryResponse(
        conversationEntries = conversationEntries ?: throw
            Util.missingProperty("conversationEntries", "conversationEntries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationEntriesQueryResponse?) {
    // A null value throws rather than being written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationEntries")
    listOfConversationEntrySerializedPayloadResponseAdapter.toJson(writer,
        value.conversationEntries)
    writer.endObject()
  }
}
