/*
 * Converts AttachmentsFormat to and from a JSON object with the keys text, attachments and
 * attachmentIds. Each value goes through an adapter taken from the Moshi instance when this
 * adapter is built. fromJson accepts the keys in any order and skips unknown ones. It then builds
 * the object through the plain constructor, or, when attachmentIds is absent, through a reflected
 * defaults constructor cached in constructorRef. toJson writes all three names in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_AttachmentsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentsFormat>() {
  /**
   * The order fixes the indices that selectName returns: 0 is text, 1 is attachments, 2 is
   * attachmentIds.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments",
      "attachmentIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * The type is a non-nullable list, so fromJson rejects a JSON null for attachments instead of
   * storing it.
   */
  private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
      emptySet(), "attachments")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attachmentIds")

  @Volatile
  private var constructorRef: Constructor<AttachmentsFormat>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentsFormat {
    var text: String? = null
    var attachments: List<FileAsset>? = null
    var attachmentIds: List<String>? = null
    // Cleared bits mark defaulted constructor parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // An explicit null fails here with unexpectedNull; a missing key is caught later with
        // missingProperty.
        1 -> attachments = listOfFileAssetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attachments", "attachments", reader)
        2 -> {
          attachmentIds = nullableListOfStringAdapter.fromJson(reader)
          // -5 is the inverse of 4, so this clears bit 2, which belongs to the third constructor
          // parameter, attachmentIds; text and attachments never change the mask.
          mask0 = mask0 and -5
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if attachmentIds is present, -1 and -5 gives -5, so the direct constructor runs. If
    // it is absent, the mask stays -1 and the else branch applies the declared default for
    // attachmentIds.
    return if (mask0 == -5) {
      AttachmentsFormat(
        text = text,
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        attachmentIds = attachmentIds
      )
    } else {
      // The Kotlin defaults constructor takes the normal parameters plus an Int mask and a marker.
      // A set bit makes it use the parameter's declared default, so the null passed for
      // attachmentIds is ignored.
      val localConstructor = this.constructorRef ?:
          AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          text,
          attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
          attachmentIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentsFormat?) {
    // Null is refused here; callers must use nullSafe() to write a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("attachments")
    listOfFileAssetAdapter.toJson(writer, value_.attachments)
    writer.name("attachmentIds")
    nullableListOfStringAdapter.toJson(writer, value_.attachmentIds)
    writer.endObject()
  }
}
