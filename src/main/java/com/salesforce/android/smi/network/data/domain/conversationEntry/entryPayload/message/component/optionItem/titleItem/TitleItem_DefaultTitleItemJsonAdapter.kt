/*
 * Converts a DefaultTitleItem to and from JSON with a required title and an optional subTitle.
 * fromJson records in a bit mask whether subTitle appeared. If it did, fromJson calls the ordinary
 * constructor. If not, it calls the Kotlin default-arguments constructor, found by reflection and
 * cached, so the class's own subTitle default applies. toJson writes both keys every time.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class TitleItem_DefaultTitleItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<TitleItem.DefaultTitleItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subTitle")

  /**
   * Set on the first parse that lacks subTitle and reused afterwards; it is volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<TitleItem.DefaultTitleItem>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TitleItem.DefaultTitleItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): TitleItem.DefaultTitleItem {
    var title: String? = null
    var subTitle: String? = null
    // Starts with every bit set, and a set bit tells the default-arguments constructor to use that
    // parameter's default. Bit 1 stands for subTitle, the second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3, which is 0xfffffffd. An explicit JSON null also
          // clears the bit, so a null in the JSON overrides the class default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when subTitle was read; otherwise mask0 stays -1 and the reflective path
    // runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return TitleItem.DefaultTitleItem(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subTitle = subTitle
      )
    }
    // Missing optional values go through the synthetic default-arguments constructor.
    val localConstructorRef = constructorRef
        ?: TitleItem.DefaultTitleItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    val title_chk = title ?: throw Util.missingProperty("title", "title", reader)
    // The trailing null fills the DefaultConstructorMarker slot of the synthetic constructor.
    return localConstructorRef.newInstance(title_chk,
        subTitle,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: TitleItem.DefaultTitleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
