/*
 * Converts ConversationEntrySerializedPayloadResponse to and from JSON by hand, using Moshi's
 * streaming reader and writer. fromJson stores each known key in a nullable local and checks the
 * required ones after the object closes. So keys may come in any order, and a repeated key
 * overwrites the earlier value. toJson writes all seven keys in declaration order.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [ConversationEntrySerializedPayloadResponse]; every key but "messageId" is
 * required. Unknown keys are skipped.
 */
internal class ConversationEntrySerializedPayloadResponseJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) :
    JsonAdapter<ConversationEntrySerializedPayloadResponse>() {
  /**
   * The order of these names fixes the indexes matched in fromJson: entryId is 0 and timestamp is
   * 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryId", "messageId", "text",
      "senderRole", "senderSubject", "senderDisplayName", "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(ConversationEntrySerializedPayloadResponse)"

  override fun fromJson(reader: JsonReader): ConversationEntrySerializedPayloadResponse {
    var entryId: String? = null
    var messageId: String? = null
    var text: String? = null
    var senderRole: String? = null
    var senderSubject: String? = null
    var senderDisplayName: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entryId = reader.nextString()
        // Only messageId accepts JSON null; a null for any other key makes nextString or nextLong
        // throw.
        1 -> messageId = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
        2 -> text = reader.nextString()
        3 -> senderRole = reader.nextString()
        4 -> senderSubject = reader.nextString()
        5 -> senderDisplayName = reader.nextString()
        // nextLong also throws for a value that can't be read as a Long, such as 1.5.
        6 -> timestamp = reader.nextLong()
        -1 -> {
          // selectName returns -1 for names not in options; skipping the name and its value
          // ignores unknown keys.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key throws a JsonDataException that names it; only messageId may stay
    // null.
    return ConversationEntrySerializedPayloadResponse(
        entryId = entryId ?: throw Util.missingProperty("entryId", "entryId", reader),
        messageId = messageId,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        senderRole = senderRole ?: throw Util.missingProperty("senderRole", "senderRole", reader),
        senderSubject = senderSubject ?: throw Util.missingProperty("senderSubject", "senderSubject", reader),
        senderDisplayName = senderDisplayName ?: throw Util.missingProperty("senderDisplayName", "senderDisplayName", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: ConversationEntrySerializedPayloadResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryId").value(value.entryId)
    writer.name("messageId").value(value.messageId)
    writer.name("text").value(value.text)
    writer.name("senderRole").value(value.senderRole)
    writer.name("senderSubject").value(value.senderSubject)
    writer.name("senderDisplayName").value(value.senderDisplayName)
    writer.name("timestamp").value(value.timestamp)
    writer.endObject()
  }
}
