/*
 * Converts between JSON objects and FallbackMessageConfiguration, mapping the wire keys
 * isFallbackMessageEnabled and fallbackMessageContent to isEnabled and content. fromJson clears a
 * mask bit for each key it reads, then calls the primary constructor when both keys were present
 * and the cached Kotlin defaults constructor otherwise; toJson emits the keys in the same order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FallbackMessageConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FallbackMessageConfiguration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isFallbackMessageEnabled",
      "fallbackMessageContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<FallbackMessageConfiguration>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FallbackMessageConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): FallbackMessageConfiguration {
    // Bit 0 tracks isEnabled and bit 1 tracks content; a set bit means the key never appeared.
    var mask0 = -1
    var isEnabled: Boolean? = false
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for isEnabled fails rather than becoming false.
          isEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnabled", "isFallbackMessageEnabled", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          // Content is nullable, so an explicit null is kept and still counts as present.
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means both bits are cleared; a body with only fallbackMessageContent leaves -2, so bit 0
    // makes the defaults constructor set isEnabled to false.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST") return FallbackMessageConfiguration(
          isEnabled = isEnabled!!,
          content = content
      )
    } else {
      val localConstructor: Constructor<FallbackMessageConfiguration> =
          this.constructorRef ?: FallbackMessageConfiguration::class.java.getDeclaredConstructor(
          Boolean::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val localResult: FallbackMessageConfiguration = localConstructor.newInstance(isEnabled,
          content, mask0, null)
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: FallbackMessageConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isFallbackMessageEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("fallbackMessageContent")
    // With a null content, JsonWriter drops this name and value unless serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
