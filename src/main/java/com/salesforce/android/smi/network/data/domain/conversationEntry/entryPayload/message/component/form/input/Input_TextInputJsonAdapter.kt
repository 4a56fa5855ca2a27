/*
 * Reads and writes Input.TextInput as a JSON object of ten keys. Only id and label are required;
 * the other eight are nullable and have defaults. The constructor resolves one Moshi adapter per
 * value type, and hintText, placeholder and prefixText share a single string adapter. fromJson
 * records in mask0 which defaulted keys were present, builds the object directly when all eight
 * were, and otherwise uses a reflective default-argument constructor cached in constructorRef.
 * toJson emits the ten keys in the same order as the key table.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
@Suppress("unused")
class Input_TextInputJsonAdapter : JsonAdapter<Input.TextInput> {
    /**
     * Index order here must match the numbered branches in fromJson; for example, index 7 is
     * maximumCharacterCount.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem>

    /**
     * Also used for placeholder and prefixText, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    private val nullableTextInputTypeAdapter:
        JsonAdapter<Input.TextInput.TextInputType?>

    /**
     * Uses the boxed Int type so a JSON null can be read and written for maximumCharacterCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableTextContentTypeAdapter:
        JsonAdapter<Input.TextInput.TextContentType?>

    private val nullableTextKeyboardTypeAdapter:
        JsonAdapter<Input.TextInput.TextKeyboardType?>

    /**
     * Holds the reflective constructor after its first lookup; the field is volatile so the cached
     * value is visible across threads, and concurrent first calls may each look it up and store an
     * equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Input.TextInput>? = null

    constructor(
        moshi: Moshi
    ) {
        this.options = JsonReader.Options.of("id", "label", "hintText", "required", "textInputType",
            "placeholder", "prefixText", "maximumCharacterCount", "textContentType",
            "keyboardType")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        this.defaultTitleItemAdapter = moshi.adapter(TitleItem.DefaultTitleItem::class.java,
            emptySet(), "label")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "hintText")
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "required")
        this.nullableTextInputTypeAdapter = moshi.adapter(Input.TextInput.TextInputType::class.java,
            emptySet(), "textInputType")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "maximumCharacterCount")
        this.nullableTextContentTypeAdapter =
            moshi.adapter(Input.TextInput.TextContentType::class.java, emptySet(), "textContentType")
        this.nullableTextKeyboardTypeAdapter =
            moshi.adapter(Input.TextInput.TextKeyboardType::class.java, emptySet(), "keyboardType")
    }

    /**
     * Capacity 37 is the exact length of the text built, so the builder never grows.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("Input.TextInput")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Input.TextInput {
        var id: String? = null
        var label: TitleItem.DefaultTitleItem? = null
        var hintText: String? = null
        var required: Boolean? = null
        var textInputType: Input.TextInput.TextInputType? = null
        var placeholder: String? = null
        var prefixText: String? = null
        var maximumCharacterCount: Int? = null
        var textContentType: Input.TextInput.TextContentType? = null
        var keyboardType: Input.TextInput.TextKeyboardType? = null
        // Begins as -1 with every bit set; bits 2 through 9 stand for hintText through
        // keyboardType, in key-table order, and each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the table are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null id or label throws at once, naming the key and the reader path; a
                    // later duplicate key replaces the earlier value.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    label = this.defaultTitleItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    hintText = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared on any read, including null, so an explicit JSON null
                    // overrides the class default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    required = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    textInputType = this.nullableTextInputTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    placeholder = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    prefixText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    maximumCharacterCount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    textContentType = this.nullableTextContentTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    keyboardType = this.nullableTextKeyboardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc03 is -1 with bits 2 through 9 cleared, meaning all eight defaulted keys were
        // read. Example: a payload with only id, label and placeholder clears just bit 5, giving
        // 0xffffffdf, so the reflective path fills the other seven from defaults.
        if (mask0 == 0xfffffc03.toInt()) {
            return Input.TextInput(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                hintText = hintText,
                required = required,
                textInputType = textInputType,
                placeholder = placeholder,
                prefixText = prefixText,
                maximumCharacterCount = maximumCharacterCount,
                textContentType = textContentType,
                keyboardType = keyboardType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Input.TextInput>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the ten properties in order, followed by the int mask
                // and the marker type; the boxed Boolean and Int classes must match the nullable
                // parameters, or getDeclaredConstructor throws.
                localConstructor = Input.TextInput::class.java.getDeclaredConstructor(String::class.java,
                    TitleItem.DefaultTitleItem::class.java, String::class.java,
                    Boolean::class.javaObjectType, Input.TextInput.TextInputType::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Input.TextInput.TextContentType::class.java,
                    Input.TextInput.TextKeyboardType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            }
            // Nulls for absent defaulted values only fill their argument slots, because the set
            // mask bits make the constructor use defaults there; a missing id or label throws
            // before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                hintText,
                required,
                textInputType,
                placeholder,
                prefixText,
                maximumCharacterCount,
                textContentType,
                keyboardType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Input.TextInput?) {
        // Throws instead of writing null; nullable values need a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten names are written for every value; the writer's null setting decides whether
        // null-valued fields are written or dropped.
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        this.defaultTitleItemAdapter.toJson(writer, value_.label)
        writer.name("hintText")
        this.nullableStringAdapter.toJson(writer, value_.hintText)
        writer.name("required")
        this.nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("textInputType")
        this.nullableTextInputTypeAdapter.toJson(writer, value_.textInputType)
        writer.name("placeholder")
        this.nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("prefixText")
        this.nullableStringAdapter.toJson(writer, value_.prefixText)
        writer.name("maximumCharacterCount")
        this.nullableIntAdapter.toJson(writer, value_.maximumCharacterCount)
        writer.name("textContentType")
        this.nullableTextContentTypeAdapter.toJson(writer, value_.textContentType)
        writer.name("keyboardType")
        this.nullableTextKeyboardTypeAdapter.toJson(writer, value_.keyboardType)
        writer.endObject()
    }
}
