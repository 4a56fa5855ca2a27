/*
 * Reads and writes the inline-metadata variant of cited details as a JSON object with one key,
 * inlineMetadata, whose array goes to a list adapter built from the Moshi instance. Unknown keys
 * are skipped, and the key must be present and non-null or parsing throws.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitedDetails_InlineMetadataCitedDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitedDetails.InlineMetadataCitedDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inlineMetadata")

  /**
   * Requesting a parameterized MutableList of CitedInlineMetadata makes Moshi supply a collection
   * adapter, which reads each element with Moshi's adapter for CitedInlineMetadata.
   */
  private val listOfCitedInlineMetadataAdapter: JsonAdapter<List<CitedInlineMetadata>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CitedInlineMetadata::class.java),
      setOf(), "inlineMetadata")

  /**
   * The capacity 61 matches the length of the built string.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CitedDetails.InlineMetadataCitedDetails").append(')')
      }

  override fun fromJson(reader: JsonReader): CitedDetails.InlineMetadataCitedDetails {
    var inlineMetadata: List<CitedInlineMetadata>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> inlineMetadata = listOfCitedInlineMetadataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("inlineMetadata", "inlineMetadata", reader)
      }
    }
    reader.endObject()
    // A missing key throws missingProperty here; an explicit null has already thrown
    // unexpectedNull in the loop.
    return CitedDetails.InlineMetadataCitedDetails(
      inlineMetadata = inlineMetadata ?: throw Util.missingProperty("inlineMetadata",
          "inlineMetadata", reader)
    )
  }

  /**
   * Only inlineMetadata is written, so citedDetailsType never appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: CitedDetails.InlineMetadataCitedDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inlineMetadata")
    listOfCitedInlineMetadataAdapter.toJson(writer, value_.inlineMetadata)
    writer.endObject()
  }
}
