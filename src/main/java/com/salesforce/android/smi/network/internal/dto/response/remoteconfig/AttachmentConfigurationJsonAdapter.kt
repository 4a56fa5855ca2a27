/*
 * Converts between JSON objects and AttachmentConfiguration. fromJson reads keys in any order,
 * decodes each value with the adapter for its type, and clears one mask bit per field read; toJson
 * writes all four fields in a fixed order. A complete object goes straight to the primary
 * constructor, while a partial one goes through the Kotlin defaults constructor, which is looked
 * up by reflection once and kept in constructorRef.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentConfiguration>() {
  /**
   * selectName returns an index into this list, so this order must match branches 0 to 3 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endUserToAgent", "allowedFileTypes",
      "maxFileSize", "maxAttachments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "endUserToAgent")

  private val allowedFileTypesAdapter: JsonAdapter<AllowedFileTypes> =
      moshi.adapter(AllowedFileTypes::class.java, emptySet(), "allowedFileTypes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "maxFileSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxAttachments")

  @Volatile
  private var constructorRef: Constructor<AttachmentConfiguration>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("AttachmentConfiguration").append(')')
  }

  override fun fromJson(reader: JsonReader): AttachmentConfiguration {
    // Bit i stays set while the field at options index i is unread; a duplicate key just
    // overwrites the value and clears the same bit again.
    var mask0 = -1
    var endUserToAgent: Boolean? = false
    var allowedFileTypes: AllowedFileTypes? = null
    var maxFileSize: Long? = 0L
    var maxAttachments: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails with a JsonDataException rather than falling back to the
          // default.
          endUserToAgent = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endUserToAgent", "endUserToAgent", reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          allowedFileTypes = allowedFileTypesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowedFileTypes", "allowedFileTypes", reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          maxFileSize = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxFileSize", "maxFileSize", reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          maxAttachments = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxAttachments", "maxAttachments", reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so all four fields were read; if only maxFileSize is
    // missing the mask is -12, bit 2 stays set and the else branch runs.
    if (mask0 == -16) {
      @Suppress("UNCHECKED_CAST") return AttachmentConfiguration(
          endUserToAgent = endUserToAgent!!,
          allowedFileTypes = allowedFileTypes!!,
          maxFileSize = maxFileSize!!,
          maxAttachments = maxAttachments!!
      )
    } else {
      val localConstructor: Constructor<AttachmentConfiguration> =
          this.constructorRef ?:
      AttachmentConfiguration::class.java.getDeclaredConstructor(Boolean::class.java,
          AllowedFileTypes::class.java, Long::class.java, Int::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor uses the declared default for each parameter whose mask bit is
      // set, so the initial false, null, 0L and 0 are ignored there; the final null fills the
      // marker slot.
      val localResult: AttachmentConfiguration = localConstructor.newInstance(endUserToAgent,
          allowedFileTypes, maxFileSize, maxAttachments, mask0, null)
      return localResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endUserToAgent")
    booleanAdapter.toJson(writer, value_.endUserToAgent)
    writer.name("allowedFileTypes")
    allowedFileTypesAdapter.toJson(writer, value_.allowedFileTypes)
    writer.name("maxFileSize")
    longAdapter.toJson(writer, value_.maxFileSize)
    writer.name("maxAttachments")
    intAdapter.toJson(writer, value_.maxAttachments)
    writer.endObject()
  }
}
