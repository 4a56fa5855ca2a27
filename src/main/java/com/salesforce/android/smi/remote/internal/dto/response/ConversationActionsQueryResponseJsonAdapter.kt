/*
 * Reads and writes ConversationActionsQueryResponse as a JSON object whose one required key,
 * "actions", holds an array. A list adapter that Moshi builds for QueryConversationActionResponse
 * decodes that array element by element. Unknown keys are skipped. A null "actions" value throws
 * as soon as it is read, and an absent one throws once the object is closed.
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
internal class ConversationActionsQueryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationActionsQueryResponse>() {
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("ConversationActionsQueryResponse").append(')')
  }


  /**
   * Index 0 here is the branch in fromJson that reads the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions")


  // java.util.List<com.salesforce.android.smi.remote.internal.dto.response.QueryConversationActionResponse>
  private val listOfQueryConversationActionResponseAdapter:
      JsonAdapter<List<QueryConversationActionResponse>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, QueryConversationActionResponse::class.java), emptySet(), "actions")

  override fun fromJson(reader: JsonReader): ConversationActionsQueryResponse {
    var actions: List<QueryConversationActionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, while an empty array is accepted and yields an empty
        // list.
        0 -> actions = listOfQueryConversationActionResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actions", "actions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the object is closed, so if "actions" never appeared, the
    // missing-property error is thrown here.
    return ConversationActionsQueryResponse(
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  /**
   * A null value throws; wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value: ConversationActionsQueryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    listOfQueryConversationActionResponseAdapter.toJson(writer, value.actions)
    writer.endObject()
  }
}
