/*
 * Converts CancelActionFormat to and from a JSON object with an int sequenceId and a long
 * timestamp. fromJson notes which of the two keys appeared in a bitmask. If both appeared, it
 * calls the plain constructor; otherwise it calls a reflected defaults constructor, so missing
 * keys take their declared defaults. toJson always writes both keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.CancelActionFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_CancelActionFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelActionFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceId", "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sequenceId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<CancelActionFormat>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.CancelActionFormat").append(')') }

  override fun fromJson(reader: JsonReader): CancelActionFormat {
    // These values are only placeholders: if a key is missing, its mask bit stays set and the
    // constructor's own default replaces the value.
    var sequenceId: Int? = 0
    var timestamp: Long? = 0L
    // Cleared bits mark defaulted constructor parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sequenceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceId",
              "sequenceId", reader)
          // -2 is the inverse of 1, so this clears bit 0, which belongs to sequenceId.
          mask0 = mask0 and -2
        }
        1 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          // -3 is the inverse of 2, so this clears bit 1, which belongs to timestamp.
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives -1 and -2 and -3 = -4. Example: with only sequenceId present the mask
    // is -2, so the reflected path runs and timestamp takes its declared default.
    return if (mask0 == -4) {
      CancelActionFormat(
        sequenceId = sequenceId!!,
        timestamp = timestamp!!
      )
    } else {
      // The lookup uses primitive int and long to match the parameter types, then the Int mask and
      // the marker type. The result is cached after the first call.
      val localConstructor = this.constructorRef ?:
          CancelActionFormat::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          sequenceId,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelActionFormat?) {
    // Null is refused here; callers must use nullSafe() to write a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequenceId")
    intAdapter.toJson(writer, value_.sequenceId)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
