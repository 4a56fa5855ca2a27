/*
 * Converts a PDF file asset to and from a JSON object with the keys id, url, name, mimeType and
 * attachmentUploadResult, using value adapters taken from the Moshi instance at construction.
 * While reading, the adapter fills local variables and records in a bit mask which keys appeared.
 * When all five appeared, it calls the data class constructor directly. Otherwise it finds the
 * Kotlin default-argument constructor by reflection once, caches it, and passes it the mask so
 * that absent parameters take their defaults.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class FileAsset_PdfAssetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FileAsset.PdfAsset>() {
  /**
   * selectName returns an index in this order, so the when branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "name", "mimeType",
      "attachmentUploadResult")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "url")

  private val nullableAttachmentUploadResultAdapter: JsonAdapter<AttachmentUploadResult?> =
      moshi.adapter(AttachmentUploadResult::class.java, setOf(), "attachmentUploadResult")

  /**
   * This is filled the first time a read misses a key. It is volatile so other threads see the
   * cached constructor; a concurrent first use only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FileAsset.PdfAsset>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FileAsset.PdfAsset").append(')') }

  override fun fromJson(reader: JsonReader): FileAsset.PdfAsset {
    var id: String? = null
    var url: String? = null
    var name: String? = null
    var mimeType: String? = null
    var attachmentUploadResult: AttachmentUploadResult? = null
    // All bits start set, and each key found clears its parameter's bit, which under Kotlin's
    // default-argument convention means the passed value is used. Bits 1 and 6 are never cleared,
    // so the second and seventh constructor parameters always take their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id, name or mimeType throws, while url and
          // attachmentUploadResult accept null.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        3 -> {
          mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
              "mimeType", reader)
          mask = mask and 0xffffffef.toInt()
        }
        4 -> {
          attachmentUploadResult = nullableAttachmentUploadResultAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // When all five keys are read, the mask is -1 with bits 0, 2, 3, 4 and 5 cleared, which is
    // 0xffffffc2. If url and attachmentUploadResult are absent, the mask is 0xffffffe6 and the
    // reflective path runs.
    if (mask == 0xffffffc2.toInt()) {
      // Every JSON property was present, so the constructor can be called directly
      return FileAsset.PdfAsset(
        id = id as String,
        url = url,
        name = name as String,
        mimeType = mimeType as String,
        attachmentUploadResult = attachmentUploadResult
      )
    }
    // Some properties were missing, so the cached synthetic constructor applies their defaults
    val localConstructor = constructorRef ?: FileAsset.PdfAsset::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, AttachmentUploadResult::class.java, File::class.java, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The arguments follow the parameter order: the first two nulls fill the parameters this
    // adapter never reads, and the last null fills the marker slot.
    return localConstructor.newInstance(
        id,
        null,
        url,
        name,
        mimeType,
        attachmentUploadResult,
        null,
        mask,
        null)
  }

  /**
   * Only the five option keys are written, in a fixed order; the two parameters that are never
   * read are not emitted.
   */
  override fun toJson(writer: JsonWriter, value_: FileAsset.PdfAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("attachmentUploadResult")
    nullableAttachmentUploadResultAdapter.toJson(writer, value_.attachmentUploadResult)
    writer.endObject()
  }
}
