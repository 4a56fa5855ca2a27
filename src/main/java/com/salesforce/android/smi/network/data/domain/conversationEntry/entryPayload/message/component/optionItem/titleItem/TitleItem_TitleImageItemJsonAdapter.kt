/*
 * Converts a TitleImageItem to and from JSON with required imageId and title strings and an
 * optional subTitle. Parsing collects values by key and tracks in a bit mask whether subTitle was
 * present. After the object closes, it picks either the plain constructor or the cached Kotlin
 * default-arguments constructor, so the class default fills a missing subTitle. Writing emits all
 * three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TitleItem_TitleImageItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<TitleItem.TitleImageItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageId", "title", "subTitle")

  /**
   * imageId and title share this adapter, and its non-null type makes a JSON null for either of
   * them an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  @Volatile
  private var constructorRef: Constructor<TitleItem.TitleImageItem>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TitleItem.TitleImageItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): TitleItem.TitleImageItem {
    var imageId: String? = null
    var title: String? = null
    var subTitle: String? = null
    // Bit 2 stands for subTitle, the third constructor parameter, and a set bit means use its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageId",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffffb leaves -5. So mask0 equals 0xfffffffb only once subTitle has been
          // read, even as a JSON null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // imageId and title have no defaults, so their bits are never cleared and do not affect the
    // choice of constructor; their absence is checked separately.
    if (mask0 == 0xfffffffb.toInt()) {
      return TitleItem.TitleImageItem(
          imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subTitle = subTitle
      )
    }
    // Missing optional values go through the synthetic default-arguments constructor.
    val localConstructorRef = constructorRef
        ?: TitleItem.TitleImageItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    val imageId_chk = imageId ?: throw Util.missingProperty("imageId", "imageId", reader)
    val title_chk = title ?: throw Util.missingProperty("title", "title", reader)
    // The arguments follow the reflected signature: three strings, the Int mask, then null for the
    // marker slot.
    return localConstructorRef.newInstance(imageId_chk,
        title_chk,
        subTitle,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: TitleItem.TitleImageItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
