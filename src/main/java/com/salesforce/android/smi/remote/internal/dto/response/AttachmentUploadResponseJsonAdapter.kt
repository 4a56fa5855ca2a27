/*
 * Streams AttachmentUploadResponse to and from a JSON object with the single key attachmentId.
 * fromJson walks every key and hands the matching value to the String adapter taken from the
 * supplied Moshi. It skips all other keys and builds the object only after the closing brace, once
 * the id is known. toJson writes that one key back out.
 */
package com.salesforce.android.smi.remote.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AttachmentUploadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentUploadResponse>() {
  /**
   * Position in this list is the index selectName returns, so 0 means attachmentId and -1 means
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "attachmentId")

  override fun toString(): String = "GeneratedJsonAdapter(AttachmentUploadResponse)"

  override fun fromJson(reader: JsonReader): AttachmentUploadResponse {
    var attachmentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once with Moshi's data exception instead of leaving the
          // field unset.
          if (attachmentId == null) {
            throw Util.unexpectedNull("attachmentId", "attachmentId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared, e.g. for {} or {"other":1}, so no object is ever built
    // without an id.
    if (attachmentId == null) {
      throw Util.missingProperty("attachmentId", "attachmentId", reader)
    }
    return AttachmentUploadResponse(
        attachmentId = attachmentId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentId")
    stringAdapter.toJson(writer, value_.attachmentId)
    writer.endObject()
  }
}
