/*
 * Converts FeedbackPayload objects to and from JSON objects with the keys id, feedback, text and
 * details, using Moshi adapters for each field type. fromJson reads keys in any order, keeps a bit
 * mask of which defaulted parameters appeared, and then calls either the normal constructor or
 * Kotlin's synthetic defaults constructor. That second constructor is looked up by reflection once
 * and cached in constructorRef. toJson writes all four keys in a fixed order; actionType and tags
 * are never written or read.
 */
package com.salesforce.android.smi.network.data.domain.conversationAction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConversationActionPayload_FeedbackPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConversationActionPayload.FeedbackPayload>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "feedback", "text",
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val feedbackTypeAdapter: JsonAdapter<FeedbackType> =
      moshi.adapter(FeedbackType::class.java, emptySet(), "feedback")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Built as a parameterized Map<String, Any> type so Moshi reads details into a map of string
   * keys to plain values.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "details")

  /**
   * Marked volatile so that a constructor cached by one thread is seen by other threads. If two
   * threads race on the first lookup, each does its own lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<ConversationActionPayload.FeedbackPayload>? = null

  /**
   * The capacity 63 is the exact length of the built text: 21 characters of prefix, 41 of class
   * name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ConversationActionPayload.FeedbackPayload").append(')')
    }

  override fun fromJson(reader: JsonReader): ConversationActionPayload.FeedbackPayload? {
    var id: String? = null
    var feedback: FeedbackType? = null
    var text: String? = null
    var details: Map<String, Any?>? = null
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice overwrites the earlier value. Keys that are not in options, such as
    // actionType, are skipped along with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and feedback reject an explicit JSON null here. A missing key is only reported after
        // the object is closed.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          // feedback
          feedback = feedbackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback",
              "feedback", reader)
        }
        2 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 (the text parameter's index) even when the value is an explicit null, so
          // a present-but-null key counts as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // details
          details = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means bits 2 and 3 are both cleared, so text and details were both present. For
    // JSON with only id, feedback and text, mask0 is 0xfffffffb, which leads to the reflective
    // path, and details falls back to its default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConversationActionPayload.FeedbackPayload(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
          text = text,
          details = details
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConversationActionPayload.FeedbackPayload> =
          this.constructorRef ?:
          ConversationActionPayload.FeedbackPayload::class.java.getDeclaredConstructor(String::class.java,
              FeedbackType::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as is. Bits 0 and 1 stay set, but id and feedback have no defaults, so
      // the synthetic constructor applies defaults only where bits 2 or 3 are still set. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
          text,
          details,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, so callers that may pass null need the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationActionPayload.FeedbackPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("feedback")
    feedbackTypeAdapter.toJson(writer, value_.feedback)
    // text and details are written even when null. Whether a null is actually emitted depends on
    // the writer's null settings.
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("details")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
