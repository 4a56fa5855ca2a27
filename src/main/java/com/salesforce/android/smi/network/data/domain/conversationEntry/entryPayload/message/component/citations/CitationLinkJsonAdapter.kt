/*
 * Reads and writes a citation link as a JSON object with a single required string key, url.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitationLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitationLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "url")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CitationLink").append(')') }

  override fun fromJson(reader: JsonReader): CitationLink {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are ignored together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for url throws unexpectedNull here.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    // If no url key was seen at all, this throws missingProperty, so a link always has a non-null
    // url.
    return CitationLink(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * A null link throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CitationLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
