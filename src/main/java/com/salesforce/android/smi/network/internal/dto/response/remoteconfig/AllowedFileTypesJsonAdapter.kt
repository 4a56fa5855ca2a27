/*
 * Converts AllowedFileTypes to and from a JSON object with Moshi. fromJson reads the five known
 * keys through one shared List<String> adapter, skips unknown keys, and clears one mask bit per
 * key seen. When all five appear it calls the constructor directly. Otherwise a cached reflective
 * defaults constructor fills each missing list from its declared default. toJson always writes all
 * five keys.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AllowedFileTypesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedFileTypes>() {
  /**
   * Key order sets selectName's indexes 0 to 4, matching mask bits 0 to 4 and the constructor's
   * parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "video", "audio", "text",
      "other")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "image")

  /**
   * Looked up once on the defaults path; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AllowedFileTypes>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AllowedFileTypes").append(')')
  }

  public override fun fromJson(reader: JsonReader): AllowedFileTypes {
    // Nulls stand in for missing lists; the defaults constructor ignores them because their mask
    // bits remain set.
    var image: List<String>? = null
    var video: List<String>? = null
    var audio: List<String>? = null
    var text: List<String>? = null
    var other: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null list throws rather than defaulting; a later duplicate key replaces the
          // earlier list.
          image = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
              "image", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          video = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
              "video", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          audio = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audio",
              "audio", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          text = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          other = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other",
              "other", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys clear bits 0 to 4, leaving 0xffffffe0; e.g. only image and text leave
    // 0xfffffff6, so video, audio and other take their defaults.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AllowedFileTypes(
          image = image!!,
          video = video!!,
          audio = audio!!,
          text = text!!,
          other = other!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AllowedFileTypes> = this.constructorRef ?:
          AllowedFileTypes::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Argument order must match the looked-up constructor: five lists, then the mask, then null
      // for the marker.
      return localConstructor.newInstance(
          image,
          video,
          audio,
          text,
          other,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AllowedFileTypes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, all five every time.
    writer.beginObject()
    writer.name("image")
    listOfStringAdapter.toJson(writer, value_.image)
    writer.name("video")
    listOfStringAdapter.toJson(writer, value_.video)
    writer.name("audio")
    listOfStringAdapter.toJson(writer, value_.audio)
    writer.name("text")
    listOfStringAdapter.toJson(writer, value_.text)
    writer.name("other")
    listOfStringAdapter.toJson(writer, value_.other)
    writer.endObject()
  }
}
